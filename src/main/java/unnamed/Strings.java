/*
 * Screens read these fields in their constructors, so a screen built before a load keeps the texts
 * it was built with; a newly built one picks up the new table.
 */
package unnamed;

/** The texts the screens show; load sets them all from one of the two tables. */
public final class Strings {
  /**
   * Every field is null until the first load.
   */
  public static String title;
  public static String headerTitle;
  public static String headerSubtitle;
  public static String menuTitle;
  public static String okLabel;
  public static String cancelLabel;
  public static String headerItem;
  public static String subHeaderItem;
  public static String gameLabel;
  public static String settingsLabel;
  public static String helpLabel;
  public static String aboutLabel;
  public static String profileLabel;
  public static String exitLabel;
  public static String helpText;
  public static String aboutText;
  public static String infoText;
  public static String warningText;

  // both tables hold the fields in the order above
  public static final String[] cisTable = {
    "Портал CarM", "Добро пожаловать", "Выберите профиль", "Смена профиля", "ОК", "Отмена",
    "Выбор", "Страны", "Игра", "Настройки", "Помощь", "О программе", "Мой профиль", "Выход",
    "Выберите пункт меню и нажмите ОК.", "CarM, игровой портал.", "Готово.", "Внимание!"
  };

  /**
   * PortalTest expects this table for a de profile, and cisTable for ru and ua.
   */
  public static final String[] defaultTable = {
    "CarM portal", "Welcome", "Choose a profile", "Change profile", "OK", "Cancel",
    "Choose", "Countries", "Game", "Settings", "Help", "About", "My profile", "Exit",
    "Pick a menu entry and press OK.", "CarM, a game portal.", "Done.", "Warning!"
  };

  /**
   * Copies table[0] through table[17] by position, so with defaultTable title becomes "CarM
   * portal" and exitLabel "Exit"; a shorter table throws ArrayIndexOutOfBoundsException after
   * filling the fields before the missing index, and extra entries are ignored.
   */
  public static void load(String[] table) {
    title = table[0];
    headerTitle = table[1];
    headerSubtitle = table[2];
    menuTitle = table[3];
    okLabel = table[4];
    cancelLabel = table[5];
    headerItem = table[6];
    subHeaderItem = table[7];
    gameLabel = table[8];
    settingsLabel = table[9];
    helpLabel = table[10];
    aboutLabel = table[11];
    profileLabel = table[12];
    exitLabel = table[13];
    helpText = table[14];
    aboutText = table[15];
    infoText = table[16];
    warningText = table[17];
  }
}
