/*
 * Keeps one implicit List of the MenuRegistry item labels and adapts it to the current profile and
 * string table. getInstance rebuilds the list when showAll differs or Strings.title has changed
 * since the last call. Otherwise it reuses the list, resetting its title and commands from
 * Strings. With no profile id, two header rows sit above the items and the selection starts on the
 * first item. commandAction maps the chosen row back to an item index and passes it to the
 * ListHandler. A false result ends the app through the end ad, and a true result reloads the
 * string table and shows the main screen.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public final class MenuList extends List implements CommandListener {
  private String lastTitle;
  private static MenuList instance;
  private Command selectCommand;
  private Command backCommand;
  private ListHandler owner;
  private boolean showAll;

  public final void commandAction(Command command, Displayable displayable) {
    int type = command.getCommandType();
    // setSelectCommand below makes the OK command the list's select action, so choosing a row
    // arrives here as type OK.
    if(type == Command.ITEM || type == Command.SCREEN || type == Command.OK) {
      int index = this.getSelectedIndex();
      // the two header items at the top are not menu entries
      if(Registry.profile.getId().compareTo("-1") == 0) {
        index -= 2;
      }

      // Choosing a header row gives a negative index (row 1 becomes -1) and is ignored.
      if(index >= 0) {
        try {
          // A false result from the handler leads to the end ad, and the return skips the main
          // screen.
          if(!this.owner.select(index)) {
            ScreenRouter.showEndAd();
            return;
          }

          // The string table is chosen again from the profile's country, using the same
          // whole-entry match as ExitTimer.
          Strings.load(",ru_a,ru,ab,az,am,by,ge,kz,kg,md,tj,tm,uz,ua,".indexOf("," + Registry.profile.getCountry() + ",") != -1 ? Strings.cisTable : Strings.defaultTable);
          ScreenRouter.show(12);
        } catch (Exception e) {
        }
      }
    } else if(type == Command.CANCEL) {
      // Cancel is added only when the profile has an id, and it returns to the main screen without
      // selecting.
      ScreenRouter.show(12);
    } else if(type == Command.EXIT) {
      ScreenRouter.showEndAd();
    }

  }

  public static MenuList getInstance(ListHandler handler, boolean all) {
    // lastTitle starts as "" and is set at the end of each call, so a change to Strings.title
    // since the last call forces a fresh list.
    if(instance == null || instance.showAll != all || instance.lastTitle.compareTo(Strings.title) != 0) {
      instance = new MenuList(handler, all);
    }

    boolean hasId = Registry.profile.getId().compareTo("-1") != 0;
    if(!hasId) {
      instance.setTitle(Strings.headerTitle + " " + Strings.headerSubtitle);
    } else {
      instance.setTitle(Strings.menuTitle);
    }

    // A reused list still carries the previous commands, and they are removed so the new labels
    // are not added beside stale ones.
    if(instance.selectCommand != null) {
      instance.removeCommand(instance.selectCommand);
    }

    if(instance.backCommand != null) {
      instance.removeCommand(instance.backCommand);
    }

    instance.selectCommand = new Command(Strings.okLabel, Command.OK, 1);
    instance.addCommand(instance.selectCommand);
    // Making OK the select command sends an implicit selection to commandAction as OK instead of
    // the default SELECT_COMMAND.
    instance.setSelectCommand(instance.selectCommand);
    if(hasId) {
      instance.backCommand = new Command(Strings.cancelLabel, Command.CANCEL, 1);
      instance.addCommand(instance.backCommand);
    }

    if(!hasId) {
      // A reused list already holds the header rows.
      if(instance.size() == 0 || instance.getString(0).compareTo(Strings.headerItem + ":") != 0) {
        instance.insert(0, Strings.headerItem + ":", null);
        instance.insert(1, Strings.subHeaderItem + ":", null);
      }
      // With three registry items the list holds five rows, and row 2 is the first real item.
      if(instance.size() > 2) {
        instance.setSelectedIndex(2, true);
      }
    } else if(instance.getString(0).compareTo(Strings.headerItem + ":") == 0) {
      // The two header rows are deleted from the top, and the second delete removes what was row
      // 1.
      instance.delete(0);
      instance.delete(0);
    }

    instance.lastTitle = Strings.title;
    return instance;
  }

  private MenuList(ListHandler handler, boolean all) {
    // IMPLICIT means choosing a row fires the select command at once. The title is filled in by
    // getInstance.
    super(null, List.IMPLICIT);
    this.lastTitle = "";
    this.showAll = all;
    this.owner = handler;
    Vector items = MenuRegistry.items;

    for(int i = 0; i < items.size(); ++i) {
      String label = ((MenuItem)items.elementAt(i)).getLabel();
      this.append(label, null);
    }

    this.setCommandListener(this);
  }
}
