/*
 * Reads Registry.profile once, when built; the default profile shows two empty lines, then -1.
 */
package unnamed;

/** The chosen profile's label, country and id. */
public final class ProfileScreen extends BackForm {
  private ProfileScreen() {
    super(Strings.profileLabel, new String[] {Registry.profile.getLabel(), Registry.profile.getCountry(),
        Registry.profile.getId()});
  }

  public static ProfileScreen getInstance(ListHandler handler) {
    return new ProfileScreen();
  }
}
