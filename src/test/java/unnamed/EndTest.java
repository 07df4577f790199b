package unnamed;

import boot.CarM;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class EndTest {
  @Test
  public void timeUpEndsThroughEndAd() throws Exception {
    Emulator.start("DELAY=0");
    // the end ad ends the MIDlet, and the emulator's launcher takes over
    Emulator.until(() -> MIDletBridge.getCurrentMIDlet() != CarM.instance);
  }
}
