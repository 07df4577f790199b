/*
 * Run once, it reads the Items attribute through the owning timer's MIDlet and swaps in a new
 * MenuItem list.
 */
package unnamed;

import java.util.Vector;

/** Fills MenuRegistry.items from the MIDlet's Items attribute of id:country:label entries. */
final class BackgroundWorker implements Runnable {
  private ExitTimer timer;

  BackgroundWorker(ExitTimer owner) {
    this.timer = owner;
  }

  public void run() {
    String[] entries = TextUtil.split(",", ExitTimer.getMidlet(this.timer).getAppProperty("Items"));
    Vector items = new Vector();
    for (int i = 0; i < entries.length; ++i) {
      String[] fields = TextUtil.split(":", entries[i]);
      // Fewer than three fields skips the entry and extra fields are dropped: 3:de:Germany gives
      // id 3, country de, label Germany.
      if (fields.length > 2) {
        items.addElement(new MenuItem(fields[0], fields[1], fields[2]));
      }
    }
    // The vector is filled before it is published, so readers never see it half built.
    MenuRegistry.items = items;
  }
}
