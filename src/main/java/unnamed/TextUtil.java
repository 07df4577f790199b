package unnamed;

import java.util.Vector;

public final class TextUtil {
  // the pieces between separators, empty ones kept; a null text gives none
  public static String[] split(String separator, String text) {
    Vector pieces = new Vector();
    if (text != null) {
      int start = 0;
      int end;
      while ((end = text.indexOf(separator, start)) != -1) {
        pieces.addElement(text.substring(start, end));
        start = end + separator.length();
      }
      pieces.addElement(text.substring(start));
    }
    String[] result = new String[pieces.size()];
    pieces.copyInto(result);
    return result;
  }
}
