/*
 * Each getInstance builds a new list from the current Strings labels; as an IMPLICIT list it
 * reports a pick as SELECT_COMMAND, which commandAction maps to a ScreenRouter id.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/** The main screen: each entry opens the ScreenRouter id beside it in SCREENS. */
public final class MainScreen extends List implements CommandListener {
  /**
   * Must keep the order of the labels: index 3, Help, gives 9, which PortalTest expects to open
   * HelpScreen.
   */
  private static final int[] SCREENS = {1, 3, 8, 9, 10, 19, 100};

  private MainScreen() {
    super(Strings.title, List.IMPLICIT, new String[] {Strings.gameLabel, Strings.menuTitle, Strings.settingsLabel,
        Strings.helpLabel, Strings.aboutLabel, Strings.profileLabel, Strings.exitLabel}, null);
    this.setCommandListener(this);
  }

  public static MainScreen getInstance(ListHandler handler) {
    return new MainScreen();
  }

  public final void commandAction(Command command, Displayable displayable) {
    // Other commands are ignored.
    if (command == SELECT_COMMAND) {
      ScreenRouter.show(SCREENS[this.getSelectedIndex()]);
    }
  }
}
