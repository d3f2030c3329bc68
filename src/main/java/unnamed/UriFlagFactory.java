package unnamed;

import android.content.Context;
import android.net.Uri;

import javax.annotation.Nullable;

/**
 * Creates typed flags that read their values from a URI.
 */
public final class UriFlagFactory {
    public final Uri uri;
    public final String prefix;
    /**
     * Always null. Only the URI is configurable, and every other option is fixed by the
     * constructor.
     */
    public final String namespace = null;
    public final String suffix;
    public final boolean cacheEnabled;
    public final boolean durable;
    public final boolean trusted;
    public final boolean installRequired;

    @Nullable
    public final ContextPredicate<Context, Boolean> contextFilter;


    /**
     * Creates a flag factory that retrieves flag values from the specific URI.
     *
     * @param uri The URI that is used to retrieve the values of flags produced by this factory.
     */
    public UriFlagFactory(Uri uri) {
        // Caching, durability, trust and install requirement are all off, and no context filter is
        // applied.
        this.uri = uri;
        this.prefix = "";
        this.suffix = "";
        this.cacheEnabled = false;
        this.durable = false;
        this.trusted = false;
        this.installRequired = false;
        this.contextFilter = null;
    }

    /**
     * Creates a string flag.
     *
     * @param name         The name of the flag.
     * @param defaultValue The default value of the flag.
     * @return The flag.
     */
    public final Flag<String> stringFlag(String name, String defaultValue) {
        // Each call builds a new flag object. The trailing true is passed the same way to every
        // flag type here.
        return new StringFlag(this, name, defaultValue, true);
    }

    /**
     * Creates a boolean flag.
     *
     * @param name         The name of the flag.
     * @param defaultValue The default value of the flag.
     * @return The flag.
     */
    public final Flag<Boolean> booleanFlag(String name, boolean defaultValue) {
        return new BooleanFlag(this, name, defaultValue, true);
    }

    /**
     * Creates a long flag.
     *
     * @param name         The name of the flag.
     * @param defaultValue The default value of the flag.
     * @return The flag.
     */
    public final Flag<Long> longFlag(String name, long defaultValue) {
        return new LongFlag(this, name, defaultValue, true);
    }

    /**
     * Creates the fixed test double flag; both arguments are ignored.
     *
     * @return The flag.
     */
    public final Flag<Double> doubleFlag(String name, double defaultValue) {
        return new DoubleFlag(this, "measurement.test.double_flag", -3.0, true);
    }
}
