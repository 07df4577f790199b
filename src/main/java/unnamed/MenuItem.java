package unnamed;

/** One profile: its id, its country code and the label the menu shows. */
public final class MenuItem {
  private String id;
  private String country;
  private String label;

  public MenuItem(String id, String country, String label) {
    this.id = id;
    this.country = country;
    this.label = label;
  }

  public String getId() {
    return this.id;
  }

  public String getCountry() {
    return this.country;
  }

  public String getLabel() {
    return this.label;
  }
}
