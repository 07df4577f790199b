/*
 * Runs the MIDlet lifecycle around VservManager. The first startApp builds the ad configuration
 * table and calls showAtStart. Once VservManager.startMainApp is true, later startApp calls go to
 * startMainApp and pauseApp is forwarded to pauseMainApp. constructorMainApp publishes the shared
 * Display, MainCanvas and site URL in static fields. destroyApp notifies SessionManager and then
 * shows the end ad once.
 */
package boot;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.AppInitializer;
import unnamed.AppState;
import unnamed.MainCanvas;
import unnamed.SessionManager;

public class CarM extends MIDlet {
  /**
   * Set by constructorMainApp and read through the class, so they stay null until that method has
   * run.
   */
  public static CarM instance;
  public static Display d;
  public static MainCanvas canvas;
  public static String url;
  static Hashtable configHashTable;
  static MIDlet vservMidlet;
  /**
   * Once-only guards for the start and end ads; this class never clears them.
   */
  static boolean isStartInstanceRunning;
  static boolean isEndInstanceRunning;

  public void startMainApp() {
  }

  public void pauseMainApp() {
    // Only when MainCanvas.state is 1 does pausing set AppState.paused; SessionManager is told
    // about the pause either way.
    if (MainCanvas.state == 1) {
      AppState.paused = true;
    }
    SessionManager.onPause();
    notifyPaused();
  }

  public void destroyApp(boolean unconditional) {
    try {
      // A failure here is swallowed so the end ad below is still attempted.
      SessionManager.onDestroy();
    } catch (Exception e) {
    }

    try {
      vservMidlet = this;
      // the end ad is shown only once
      if (isEndInstanceRunning) {
        return;
      }

      // The flag is set before the table is built, so a second destroyApp returns early even if
      // showAtEnd throws.
      isEndInstanceRunning = true;
      configHashTable = new Hashtable();
      configHashTable.put("cache", "YOUR_ZONE_ID");
      configHashTable.put("staticAdOnlyOnFailure", "false");
      configHashTable.put("viewMandatory", "false");
      configHashTable.put("zoneId", "YOUR_ZONE_ID");
      configHashTable.put("showAt", "both");
      configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
      configHashTable.put("staticAdPosition", "0");
      configHashTable.put("showAds", "true");

      (new VservManager(vservMidlet, configHashTable)).showAtEnd();
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  public void pauseApp() {
    // Before VservManager hands over, a pause request does nothing.
    if(!VservManager.startMainApp) return;
    this.pauseMainApp();
  }

  public void constructorMainApp() {
    AppInitializer.init(this);
    instance = this;
    d = Display.getDisplay(this);
    canvas = new MainCanvas();
    d.setCurrent(canvas);

    try {
      // getAppProperty returns null for a missing JAD attribute, so both the exception path and
      // the null check fall back to the default URL.
      url = this.getAppProperty("SiteURL");
    } catch (Exception e) {
      url = "http://portal.example";
    }

    if (url == null) {
      url = "http://portal.example";
    }

  }

  protected void startApp() {
    /*
     * once VservManager has handed over, start the game directly
     */
    if(VservManager.startMainApp){
        this.startMainApp();
        return;
    }
    // A repeated startApp, for example after a resume, does not create a second start ad.
    if(isStartInstanceRunning) return;
    isStartInstanceRunning = true;
    configHashTable = new Hashtable();
    configHashTable.put("cache", "YOUR_ZONE_ID");
    configHashTable.put("staticAdOnlyOnFailure", "false");
    configHashTable.put("zoneId", "YOUR_ZONE_ID");
    configHashTable.put("viewMandatory", "false");
    configHashTable.put("staticAdPosition", "0");
    configHashTable.put("showAt", "both");
    configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
    configHashTable.put("showAds", "true");
    VservManager vserv = new VservManager(this, configHashTable);
    vserv.showAtStart();
}
}
