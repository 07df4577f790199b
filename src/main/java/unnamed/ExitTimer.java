/*
 * Runs once per MIDlet after startup to switch the app into its menu flow. It polls until the
 * MIDlet has a current screen, then sleeps for a number of minutes taken from a DELAY setting.
 * Next it picks a string table from the profile, records the current screen in ScreenRouter,
 * starts a BackgroundWorker and shows the splash screen (2) or the main screen (12). Unless
 * skipExit is set by then, it clears the display and shows the end ad once, or exits the runtime
 * when it has no MIDlet.
 */
package unnamed;

import boot.VservManager;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class ExitTimer extends Thread {
  private MIDlet midlet;
  private ListHandler owner;
  public static boolean running;
  public static boolean skipExit;
  static Hashtable configHashTable;
  static MIDlet vservMidlet;
  static boolean isEndInstanceRunning;

  public ExitTimer(MIDlet app, ListHandler handler) {
    this.midlet = app;
    this.owner = handler;
  }

  public final synchronized void run() {
    try {
      // Set when the thread starts and never cleared in this class.
      running = true;

      // The delay is counted from the moment the first screen appears, and getCurrent is non-null
      // by the time it is handed to ScreenRouter below.
      while(Display.getDisplay(this.midlet).getCurrent() == null) {
        Thread.sleep(100L);
      }

      int minutes;
      boolean hasId;
      // Each pass sleeps one minute and advances minutes by one.
      for(minutes = DelayIterator.initial(); minutes < getDelay(); minutes = DelayIterator.advance(minutes)) {
        Thread.sleep(60000L);
      }

      // A profile id of "-1" means no id, and then the first table is used whatever the country.
      hasId = Registry.profile.getId().compareTo("-1") != 0;
      if(hasId) {
        // Commas wrap both the list and the looked-up code, so only a whole entry matches; a
        // country "r" does not match inside "ru".
        int position = ",ru_a,ru,ab,az,am,by,ge,kz,kg,md,tj,tm,uz,ua,".indexOf("," + Registry.profile.getCountry() + ",");
        Strings.load(position != -1 ? Strings.cisTable : Strings.defaultTable);
      } else {
        Strings.load(Strings.cisTable);
      }

      // The screen that was showing when the delay ran out becomes ScreenRouter's base screen, id
      // 1.
      ScreenRouter.init(Display.getDisplay(this.midlet).getCurrent(), this.midlet, this.owner);
      Thread worker = new Thread(new BackgroundWorker(this));
      worker.start();
      if(!hasId) {
        ScreenRouter.show(2);
      } else {
        ScreenRouter.show(12);
      }

      // skipExit is public and set elsewhere; it must be true by this point to keep the app open
      // after the screen above is shown.
      if(!skipExit) {
        if(this.midlet != null) {
          Display.getDisplay(this.midlet).setCurrent(null);
          vservMidlet = this.midlet;
          if(isEndInstanceRunning) {
            return;
          }

          // Shares the once-only pattern of CarM and ScreenRouter, but each class has its own
          // flag.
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
        } else {
          // Without a MIDlet there is no Display to clear, so the process ends outright.
          Runtime.getRuntime().exit(0);
        }
      }

    } catch (Exception e) {
    }
  }

  // delay in minutes from a "DELAY=n" entry of the settings, 4 by default
  private static int getDelay() {
    int delay = 4;
    String[] entries = TextUtil.split(",", Registry.settings.get(ConfigKeys.params));
    int count = entries.length;
    if(count > 0) {
      String[] pair = null;
      int index;
      // The loop stops at the first entry whose key, upper-cased, is DELAY. For params
      // "a=1,delay=7" it stops at index 1 with pair ["delay","7"].
      for(index = 0; index < count && (pair = TextUtil.split("=", entries[index]))[0].toUpperCase().compareTo("DELAY") != 0; ++index) {
        ;
      }

      // If no entry matched, index equals count and pair holds the last entry's split, so the
      // index test is needed. A missing or empty value keeps 4, and a non-numeric value such as
      // "x" throws inside parseInt and also keeps 4.
      if(index < count && pair != null && pair.length > 1 && pair[1] != null && pair[1].compareTo("") != 0) {
        try {
          delay = Integer.parseInt(pair[1]);
        } catch (Exception e) {
        }
      }
    }

    return delay;
  }


  /**
   * Static accessors that give package classes the timer's owner and MIDlet.
   */
  static ListHandler getOwner(ExitTimer timer) {
    return timer.owner;
  }

  static MIDlet getMidlet(ExitTimer timer) {
    return timer.midlet;
  }
}
