/*
 * Maps integer screen ids to displayables and shows them on the MIDlet's Display. init must run
 * first, because it supplies the MIDlet used by setScreen, the base screen and the cache.
 * showScreen resolves an id to a screen from each class's getInstance, records the first object
 * seen per id in the cache, and calls setScreen. Ids 5 and 6 show an alert over the main screen,
 * and id 100 shows the end ad. An id with no case leaves nothing current.
 */
package unnamed;

import boot.VservManager;

import java.util.Hashtable;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public final class ScreenRouter {
  private static Displayable baseDisplay = null;
  private static MIDlet midlet = null;
  private static ListHandler owner = null;
  public static Displayable current = null;
  public static Alert alert = null;
  private static Hashtable cache = null;
  static Hashtable configHashTable;
  static MIDlet vservMidlet;
  static boolean isEndInstanceRunning;

  public static void init(Displayable base, MIDlet app, ListHandler handler) {
    baseDisplay = base;
    midlet = app;
    owner = handler;
    // Calling show before init passes a null MIDlet to Display.getDisplay in setScreen.
    cache = new Hashtable();
  }

  /**
   * Only the first object stored for an id is kept, but the argument is returned either way, so
   * the caller always gets the screen it just built.
   */
  private static Object putOnce(int id, Object screen) {
    Integer key = new Integer(id);
    if(!cache.containsKey(key)) {
      cache.put(key, screen);
    }

    return screen;
  }

  public static void show(int screen) {
    showScreen(screen, true, null);
  }

  /**
   * Shows the menu list, id 3, with showAll false.
   */
  public static void showListScreen(int screen, int index, boolean selected, boolean reset) {
    showScreen(3, false, null);
  }

  private static void showScreen(int screen, boolean showAll, CommandListener listener) {
    if(screen == 100) {
      showEndAd();
    } else {
      Object shownAlert = null;
      Object screenObject = null;
      // Reset at the start so a value from the previous call cannot leak into this one.
      current = null;
      int alertId = 0;
      switch(screen) {
      case 1:
        screenObject = baseDisplay;
        break;
      case 2:
        screenObject = SplashScreen.getInstance();
        break;
      case 3:
        screenObject = MenuList.getInstance(owner, showAll);
        break;
      case 5:
        // The alert is displayed first, and current is the main screen that the Display moves to
        // after the alert is dismissed. The main screen is also registered under id 12.
        screenObject = shownAlert = InfoAlert.getInstance();
        alertId = screen;
        current = (Displayable)putOnce(12, MainScreen.getInstance(owner));
        break;
      case 6:
        screenObject = shownAlert = WarningAlert.getInstance();
        alertId = screen;
        current = (Displayable)putOnce(12, MainScreen.getInstance(owner));
        break;
      case 8:
        screenObject = SettingsScreen.getInstance(owner);
        break;
      case 9:
        screenObject = HelpScreen.getInstance();
        break;
      case 10:
        screenObject = AboutScreen.getInstance();
        break;
      case 12:
        screenObject = MainScreen.getInstance(owner);
        break;
      case 19:
        screenObject = ProfileScreen.getInstance(owner);
        break;
      default:
        // With no screenObject, current stays null and setScreen passes null to
        // Display.setCurrent.
        current = null;
      }

      if(screenObject != null) {
        putOnce(screen, screenObject);
        if(listener != null) {
          ((Displayable)screenObject).setCommandListener(listener);
        }
      }

      if(shownAlert != null) {
        putOnce(alertId, shownAlert);
      }

      // Outside the alert cases, current is simply the screen that was resolved.
      if(current == null) {
        current = (Displayable)screenObject;
      }

      // Holds the alert shown by the last call, or null if there was none.
      alert = (Alert)shownAlert;
      setScreen((Alert)shownAlert, current);
    }

  }

  public static void setScreen(Alert shownAlert, Displayable screen) {
    if(shownAlert != null) {
      // MIDP's two-argument setCurrent shows the alert and switches to the given screen when it
      // closes.
      Display.getDisplay(midlet).setCurrent(shownAlert, screen);
    } else {
      Display.getDisplay(midlet).setCurrent(screen);
    }

  }

  public static void showEndAd() {
    // The display is cleared before the end ad, even when the ad has already been shown and the
    // method returns below.
    setScreen(null, null);
    vservMidlet = midlet;
    // Like CarM and ExitTimer, this class starts the end ad only once, using its own flag.
    if(isEndInstanceRunning) return;
    isEndInstanceRunning = true;

    configHashTable = new Hashtable();
    configHashTable.put("cache","YOUR_ZONE_ID");
    configHashTable.put("staticAdOnlyOnFailure" , "false");
    configHashTable.put("viewMandatory" , "false");
    configHashTable.put("zoneId", "YOUR_ZONE_ID");
    configHashTable.put("showAt", "both");
    configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
    configHashTable.put("staticAdPosition", "0");
    configHashTable.put("showAds", "true");
    VservManager vserv = new VservManager(vservMidlet , configHashTable);
    vserv.showAtEnd();

  }
}
