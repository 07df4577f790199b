/*
 * Each comma-separated Params entry becomes a line, so a=1,DELAY=4 gives two; without Params the
 * form has none.
 */
package unnamed;

/** The entries of the Params setting. */
public final class SettingsScreen extends BackForm {
  private SettingsScreen() {
    super(Strings.settingsLabel, TextUtil.split(",", Registry.settings.get(ConfigKeys.params)));
  }

  public static SettingsScreen getInstance(ListHandler handler) {
    return new SettingsScreen();
  }
}
