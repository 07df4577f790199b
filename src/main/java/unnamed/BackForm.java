package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

/** A Form of text lines with the Cancel command that shows the main screen. */
class BackForm extends Form implements CommandListener {
  BackForm(String title, String[] lines) {
    super(title);
    for (int i = 0; i < lines.length; ++i) {
      this.append(lines[i] + "\n");
    }
    this.addCommand(new Command(Strings.cancelLabel, Command.CANCEL, 1));
    this.setCommandListener(this);
  }

  public final void commandAction(Command command, Displayable displayable) {
    ScreenRouter.show(12);
  }
}
