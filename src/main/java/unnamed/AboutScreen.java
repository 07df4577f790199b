/*
 * Shows the about text, then CarM.url, as lines; Cancel leads back to the main screen.
 */
package unnamed;

import boot.CarM;

public final class AboutScreen extends BackForm {
  private AboutScreen() {
    super(Strings.aboutLabel, new String[] {Strings.aboutText, CarM.url});
  }

  public static AboutScreen getInstance() {
    return new AboutScreen();
  }
}
