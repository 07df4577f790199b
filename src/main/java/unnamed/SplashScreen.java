/*
 * Built with the header title, subtitle and an OK command; every new instance reads the current
 * Strings.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

/** First screen with no id: OK leads to the profile menu. */
public final class SplashScreen extends Form implements CommandListener {
  private SplashScreen() {
    super(Strings.headerTitle);
    this.append(Strings.headerSubtitle);
    this.addCommand(new Command(Strings.okLabel, Command.OK, 1));
    this.setCommandListener(this);
  }

  public static SplashScreen getInstance() {
    return new SplashScreen();
  }

  /**
   * Routes on any command, as OK is the only one added; PortalTest expects id 3 to open the
   * MenuList.
   */
  public final void commandAction(Command command, Displayable displayable) {
    ScreenRouter.show(3);
  }
}
