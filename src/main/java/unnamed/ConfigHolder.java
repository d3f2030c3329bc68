package unnamed;

/**
 * The config argument is neither stored nor read here.
 */
public final class ConfigHolder {

    public ConfigHolder(Config config) {
        // The value is read but not used.
        int value = ConfigDefaults.value;
    }
}
