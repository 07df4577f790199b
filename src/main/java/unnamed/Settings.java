package unnamed;

import javax.microedition.midlet.MIDlet;

/** The MIDlet's attributes (JAD and manifest) by name. */
public class Settings {
  private MIDlet midlet;

  public Settings(MIDlet app) {
    this.midlet = app;
  }

  public String get(String key) {
    return this.midlet.getAppProperty(key);
  }
}
