/*
 * start writes a temporary JAD with two fixed profiles and the given Params, then launches
 * boot.CarM headless in MicroEmulator. Tests then poll with until, which shown builds on to wait
 * for the display to catch up with ScreenRouter.current, and read commands through command.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import boot.CarM;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Method;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.app.Headless;

/** Starts CarM in MicroEmulator as the phone does, and reads what it shows. */
final class Emulator {
  static void start(String params) throws Exception {
    File jad = File.createTempFile("carm", ".jad");
    jad.deleteOnExit();
    FileWriter out = new FileWriter(jad);
    // Items gives two profiles, so MenuRegistry.items ends at size 2; SiteURL is what StartTest
    // expects in CarM.url.
    out.write("MIDlet-1: CarM, , boot.CarM\nMIDlet-Name: CarM\nMIDlet-Vendor: CarM\nMIDlet-Version: 1.0\n"
        + "SiteURL: http://site.test\nParams: " + params + "\nItems: 1:ru:Russia,3:de:Germany\n");
    out.close();
    Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "boot.CarM",
        "--propertiesjad", jad.getPath()});
  }

  static void until(BooleanSupplier condition) throws InterruptedException {
    // i counts polls: the assert fails once 100 sleeps of 100 ms, about 10 s, pass without the
    // condition holding.
    for (int i = 0; !condition.getAsBoolean(); ++i) {
      assertTrue("timed out", i < 100);
      Thread.sleep(100);
    }
  }

  // waits until the display shows the screen that ScreenRouter made current
  static Displayable shown() throws InterruptedException {
    until(() -> Display.getDisplay(CarM.instance).getCurrent() == ScreenRouter.current);
    return ScreenRouter.current;
  }

  // the screen's own command of that type, or null
  static Command command(Displayable screen, int type) throws Exception {
    // The public API gives no way to read a screen's commands, so the stored Vector is read by
    // reflection; the first command of the type wins.
    Method commands = Displayable.class.getDeclaredMethod("getCommands");
    commands.setAccessible(true);
    Vector all = (Vector)commands.invoke(screen);
    for (int i = 0; i < all.size(); ++i) {
      if (((Command)all.elementAt(i)).getCommandType() == type) {
        return (Command)all.elementAt(i);
      }
    }
    return null;
  }
}
