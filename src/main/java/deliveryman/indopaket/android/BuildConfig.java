package deliveryman.indopaket.android;

/**
 * The build constants the Android Gradle plugin would generate; the Maven build has no plugin to
 * write them, so the ones the code reads are kept here.
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "deliveryman.indopaket.android";

  private BuildConfig() {
  }
}
