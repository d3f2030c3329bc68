/*
 * Holds one JSON primitive: a Boolean, a Number or a String, with a Character stored as a
 * one-character String. Every constructor goes through setValue, which does that normalization and
 * the type check. The getAs methods convert between kinds on demand and parse strings for numeric
 * reads, while equals and hashCode treat numbers by value rather than by exact boxed type.
 */
package unnamed;

import com.google.gson.JsonElement;
import java.math.BigInteger;

/**
 * A class representing a Json primitive value
 */
public final class JsonPrimitiveValue extends JsonElement {
    /**
     * A value's runtime class is never primitive, so in isPrimitiveOrString only the wrapper
     * entries can match.
     */
    public static final Class<?>[] PRIMITIVE_WRAPPER_TYPES = {
            Integer.TYPE,
            Long.TYPE,
            Short.TYPE,
            Float.TYPE,
            Double.TYPE,
            Byte.TYPE,
            Boolean.TYPE,
            Character.TYPE,
            Integer.class,
            Long.class,
            Short.class,
            Float.class,
            Double.class,
            Byte.class,
            Boolean.class,
            Character.class
    };
    public Object value;

    public JsonPrimitiveValue(Boolean bool) {
        setValue(bool);
    }

    public static boolean isIntegral(JsonPrimitiveValue primitive) {
        Object obj = primitive.value;
        if (!(obj instanceof Number)) {
            return false;
        }
        Number number = (Number) obj;
        // BigInteger counts as integral; Float, Double and other Number types do not.
        return (number instanceof BigInteger) || (number instanceof Long) || (number
                instanceof Integer) || (number instanceof Short) || (number instanceof Byte);
    }

    public static boolean isPrimitiveOrString(Object obj) {
        if (obj instanceof String) {
            return true;
        }
        for (Class<?> cls : PRIMITIVE_WRAPPER_TYPES) {
            // A null argument fails here with NullPointerException from getClass, which is how
            // setValue(null) is refused.
            if (cls.isAssignableFrom(obj.getClass())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || JsonPrimitiveValue.class != obj.getClass()) {
            return false;
        }
        JsonPrimitiveValue other = (JsonPrimitiveValue) obj;
        if (this.value == null) {
            return other.value == null;
        }
        // Integral pairs compare by long value, so Integer 5 equals Long 5.
        if (isIntegral(this) && isIntegral(other)) {
            return getAsNumber().longValue() == other.getAsNumber().longValue();
        }
        // Other numeric pairs compare as doubles, so Float 1.5f equals Double 1.5, and two NaN
        // values count as equal.
        if (this.value instanceof Number && other.value instanceof Number) {
            double doubleValue = getAsNumber().doubleValue();
            double doubleValue2 = other.getAsNumber().doubleValue();
            return doubleValue == doubleValue2 || (Double.isNaN(doubleValue) && Double.isNaN(
                    doubleValue2));
        }
        // A String is never treated as a Number here, so String "5" and Integer 5 are unequal.
        return this.value.equals(other.value);
    }

    @Override
    public int hashCode() {
        long doubleToLongBits;
        if (this.value == null) {
            return 31;
        }
        if (isIntegral(this)) {
            doubleToLongBits = getAsNumber().longValue();
        } else {
            Object obj = this.value;
            if (!(obj instanceof Number)) {
                return obj.hashCode();
            }
            doubleToLongBits = Double.doubleToLongBits(getAsNumber().doubleValue());
        }
        // Folds the 64 bits into an int by XOR of the two halves; Long 5 gives 5.
        return (int) ((doubleToLongBits >>> 32) ^ doubleToLongBits);
    }

    @Override
    public String getAsString() {
        if (isNumber()) {
            return getAsNumber().toString();
        }
        return isBoolean() ? getBooleanValue().toString() : (String) this.value;
    }

    /**
     * Non-Boolean values are read as text with Boolean.parseBoolean, so only a case-insensitive
     * "true" gives true; Integer 1 gives false.
     */
    public boolean getAsBoolean() {
        return isBoolean() ? getBooleanValue().booleanValue() : Boolean
                .parseBoolean(getAsString());
    }

    public Boolean getBooleanValue() {
        return (Boolean) this.value;
    }

    public double getAsDouble() {
        return isNumber() ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
    }

    /**
     * Numbers are narrowed with intValue, so Long 4294967297 gives 1; text that is not an integer
     * throws NumberFormatException.
     */
    public int getAsInt() {
        return isNumber() ? getAsNumber().intValue() : Integer.parseInt(getAsString());
    }

    public long getAsLong() {
        return isNumber() ? getAsNumber().longValue() : Long.parseLong(getAsString());
    }

    /**
     * Strings are wrapped in a LazyParsedNumber, while a Boolean value fails the Number cast with
     * ClassCastException.
     */
    public Number getAsNumber() {
        Object obj = this.value;
        return obj instanceof String ? new LazyParsedNumber((String) this.value)
                : (Number) obj;
    }

    public boolean isBoolean() {
        return this.value instanceof Boolean;
    }

    public boolean isNumber() {
        return this.value instanceof Number;
    }

    public boolean isString() {
        return this.value instanceof String;
    }

    public JsonPrimitiveValue(Number number) {
        setValue(number);
    }

    public JsonPrimitiveValue(String str) {
        setValue(str);
    }

    public void setValue(Object obj) {
        if (obj instanceof Character) {
            this.value = String.valueOf(((Character) obj).charValue());
            return;
        }
        boolean numeric = false;
        if (obj instanceof Number) {
            numeric = true;
        }
        ArgumentChecks.checkArgument(numeric || isPrimitiveOrString(
                obj));
        this.value = obj;
    }
}
