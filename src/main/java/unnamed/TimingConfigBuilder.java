/*
 * Builds a TimingConfig starting from its default instance. Each setter runs the same guard before
 * writing, so either may be called first.
 */
package unnamed;

public final class TimingConfigBuilder extends
    il0<TimingConfig, TimingConfigBuilder> implements
    rm0 {
  public final TimingConfigBuilder setIntField(int value) {
    // Make the message writable once before changing it.
    if (h) {
      o();
      h = false;
    }
    // The int value goes to the duration in milliseconds.
    TimingConfig.setDurationMillis((TimingConfig) g, value);
    return this;
  }

  public final TimingConfigBuilder setLongField(long value) {
    // Same guard as in setIntField, so this works whichever setter runs first.
    if (h) {
      o();
      h = false;
    }
    // The long value is written as the start time in milliseconds.
    TimingConfig.setStartTimeMillis((TimingConfig) g, value);
    return this;
  }

  public TimingConfigBuilder() {
    super(TimingConfig.getDefaultInstance());
  }

  public TimingConfigBuilder(TimingConfigMarker marker) {
    super(TimingConfig.getDefaultInstance());
  }
}
