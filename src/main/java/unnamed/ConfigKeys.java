package unnamed;

public final class ConfigKeys {
  // JAD attribute of comma-separated KEY=value entries, e.g. DELAY=4
  public static final String params = "Params";
}
