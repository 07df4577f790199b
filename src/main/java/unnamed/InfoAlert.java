/*
 * An info alert of Strings.title and Strings.infoText, with no image, built anew from the current
 * texts on each getInstance call.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

public final class InfoAlert extends Alert {
  private InfoAlert() {
    super(Strings.title, Strings.infoText, null, AlertType.INFO);
  }

  public static InfoAlert getInstance() {
    return new InfoAlert();
  }
}
