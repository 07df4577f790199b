/*
 * Starts CarM with DELAY=5, then checks the hand-over to the canvas and what pausing does.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import boot.CarM;

import javax.microedition.lcdui.Display;

import org.junit.BeforeClass;
import org.junit.Test;

public class StartTest {
  @BeforeClass
  public static void start() throws Exception {
    Emulator.start("DELAY=5");
  }

  @Test
  public void handOverShowsCanvas() throws Exception {
    // Waits for the canvas to become current; CarM.url is expected to hold the JAD's SiteURL.
    Emulator.until(() -> Display.getDisplay(CarM.instance).getCurrent() == CarM.canvas);
    assertTrue(CarM.canvas instanceof MainCanvas);
    assertEquals("http://site.test", CarM.url);
  }

  @Test
  public void pauseFlagsState1AndSavesProfile() {
    Registry.profile = new MenuItem("3", "de", "Germany");
    // Pausing is expected to leave AppState.paused false with MainCanvas.state 0 and set it with
    // 1.
    MainCanvas.state = 0;
    CarM.instance.pauseApp();
    assertFalse(AppState.paused);
    MainCanvas.state = 1;
    CarM.instance.pauseApp();
    assertTrue(AppState.paused);

    // Clearing the profile and restoring it from the store shows that pausing saved Germany.
    Registry.profile = new MenuItem("-1", "", "");
    SessionManager.restore();
    assertEquals("Germany", Registry.profile.getLabel());
  }
}
