package boot;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the Vserv ad SDK, which can't be had: it shows no ad. At start it hands over to the
 * game at once; at the end it ends the MIDlet.
 */
public class VservManager {
  public static boolean startMainApp;
  private MIDlet midlet;

  public VservManager(MIDlet app, Hashtable config) {
    this.midlet = app;
  }

  public void showAtStart() {
    startMainApp = true;
    ((CarM)this.midlet).constructorMainApp();
    ((CarM)this.midlet).startMainApp();
  }

  public void showAtEnd() {
    this.midlet.notifyDestroyed();
  }
}
