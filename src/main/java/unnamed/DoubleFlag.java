/*
 * Reads a phenotype-style flag whose stored text is parsed as a double, with a default of its own
 * type.
 */
package unnamed;

import android.util.Log;

public final class DoubleFlag extends BooleanFlag2 {
    public DoubleFlag(UriFlagFactory uriFlagFactory, String name, Double defaultValue, boolean flag) {
        // The flag argument is ignored: true is always passed.
        super(uriFlagFactory, name, defaultValue, true, null);
    }

    @Override
    public final Object parseValue(Object obj) {
        // "1.5" gives 1.5; text that is not a number is logged with the flag name and gives null;
        // a value that is not a String throws ClassCastException.
        try {
            return Double.valueOf(Double.parseDouble((String) obj));
        } catch (NumberFormatException e) {
            String flagName = super.getName();
            Log.e("PhenotypeFlag", new StringBuilder(String.valueOf(flagName).length() + 27 + ((String) obj).length()).append("Invalid double value for ").append(flagName).append(": ").append((String) obj).toString());
            return null;
        }
    }
}
