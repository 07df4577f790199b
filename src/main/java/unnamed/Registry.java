package unnamed;

public final class Registry {
  public static Settings settings;
  // the chosen profile; "-1" is no id
  public static MenuItem profile = new MenuItem("-1", "", "");
}
