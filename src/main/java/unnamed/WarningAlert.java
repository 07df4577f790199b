/*
 * A warning alert of Strings.title and Strings.warningText; PortalTest expects router id 6 to show
 * it over the main screen.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

public final class WarningAlert extends Alert {
  private WarningAlert() {
    super(Strings.title, Strings.warningText, null, AlertType.WARNING);
  }

  public static WarningAlert getInstance() {
    return new WarningAlert();
  }
}
