package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class AppInitializer {
  public static void init(MIDlet midlet) {
    Registry.settings = new Settings(midlet);
    SessionManager.restore();
    // The Display is made here, before the timer's thread asks for it too, so both share one.
    Display.getDisplay(midlet);
    (new ExitTimer(midlet, new MenuRegistry())).start();
  }
}
