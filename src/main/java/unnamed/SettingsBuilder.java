/*
 * Builder for SettingsMessage that starts from the message's default instance.
 */
package unnamed;

public final class SettingsBuilder extends GeneratedBuilderBase<SettingsMessage, SettingsBuilder> implements SessionHolder {
    public SettingsBuilder(SettingsBuilderMarker marker) {
        super(SettingsMessage.getDefaultInstance());
    }
}
