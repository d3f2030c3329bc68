/*
 * Flag whose raw string values are parsed as Long; anything that will not parse is logged and
 * becomes null.
 */
package unnamed;

import android.util.Log;

public final class LongFlag extends BooleanFlag2 {
    public LongFlag(final UriFlagFactory factory, final String name, final Long defaultValue, final boolean flag) {
        super(factory, name, defaultValue, true, null);
    }

    @Override
    public final Object parseValue(final Object o) {
        try {
            return Long.parseLong((String)o);
        }
        catch (NumberFormatException ex) {
            final String name = super.getName();
            final String value = (String)o;
            // The capacity is sized exactly: "Invalid long value for " has 23 characters and ": "
            // has 2, giving 25 plus the lengths of name and value.
            Log.e("PhenotypeFlag", new StringBuilder(String.valueOf(name).length() + 25 + value.length())
                    .append("Invalid long value for ").append(name).append(": ").append(value).toString());
            return null;
        }
    }
}
