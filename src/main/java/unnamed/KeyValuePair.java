/*
 * AutoValue value type holding a key and a value, both declared non-null; of builds the instance
 * as a yh1.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class KeyValuePair {
    @Nonnull
    public abstract String getKey();

    @Nonnull
    public abstract String getValue();

    public static KeyValuePair of(String key, String value) {
        return new yh1(key, value);
    }
}
