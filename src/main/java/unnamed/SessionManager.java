/*
 * onPause writes the profile's id, country and label as UTF strings into one record of the session
 * store, and restore reads them back into a new MenuItem; onDestroy saves the same way. An
 * exception ends either call quietly, leaving Registry.profile as it was.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

/** Keeps Registry.profile in a record store between starts. */
public final class SessionManager {
  private static final String STORE = "session";

  public static void onPause() {
    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(bytes);
      out.writeUTF(Registry.profile.getId());
      out.writeUTF(Registry.profile.getCountry());
      out.writeUTF(Registry.profile.getLabel());
      byte[] data = bytes.toByteArray();
      RecordStore store = RecordStore.openRecordStore(STORE, true);
      // A new store has no records and its first addRecord gets id 1, the record later saves
      // overwrite and restore reads.
      if (store.getNumRecords() == 0) {
        store.addRecord(data, 0, data.length);
      } else {
        store.setRecord(1, data, 0, data.length);
      }
      store.closeRecordStore();
    } catch (Exception e) {
    }
  }

  public static void onDestroy() {
    onPause();
  }

  public static void restore() {
    try {
      RecordStore store = RecordStore.openRecordStore(STORE, true);
      // An empty store leaves the current profile in place.
      if (store.getNumRecords() > 0) {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
        // Java evaluates arguments left to right, so the reads follow the id, country, label order
        // onPause wrote.
        Registry.profile = new MenuItem(in.readUTF(), in.readUTF(), in.readUTF());
      }
      store.closeRecordStore();
    } catch (Exception e) {
    }
  }
}
