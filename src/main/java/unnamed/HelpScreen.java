/*
 * Shows the help text as one line; Cancel returns to the main screen.
 */
package unnamed;

public final class HelpScreen extends BackForm {
  private HelpScreen() {
    super(Strings.helpLabel, new String[] {Strings.helpText});
  }

  public static HelpScreen getInstance() {
    return new HelpScreen();
  }
}
