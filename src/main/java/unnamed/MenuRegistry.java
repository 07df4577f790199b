package unnamed;

import java.util.Vector;

/** The profiles the menu lists, and the handler that makes the chosen one Registry.profile. */
public final class MenuRegistry implements ListHandler {
  public static Vector items = new Vector();

  public boolean select(int index) {
    if (index < 0 || index >= items.size()) {
      return false;
    }
    Registry.profile = (MenuItem)items.elementAt(index);
    return true;
  }
}
