package dordevia.fiptech.vpn.panel;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
