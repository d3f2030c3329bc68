/*
 * A JSON primitive that stores a value as its toString text together with a lenient flag. Equality
 * and hashing use both the flag and the text, so the same text with different flags gives unequal
 * objects. toString returns the bare text when not lenient, and otherwise writes it through u82.a
 * into a builder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonPrimitive;

public final class LiteralJsonPrimitive extends JsonPrimitive {
    public final boolean lenient;
    public final String content;

    public LiteralJsonPrimitive(Object body, boolean isLenient) {
        super(null);
        Intrinsics.checkNotNullParameter(body, "body");
        this.lenient = isLenient;
        // body.toString() is called once here, so later changes to a mutable body do not alter
        // content.
        this.content = body.toString();
    }

    public boolean isLenient() {
        return this.lenient;
    }

    @Override
    public String e() {
        return this.content;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = false;
        if (this == other) {
            return true;
        }
        // Only an object whose class matches this one by br1.b reaches the cast and the field
        // comparison; anything else stays unequal.
        if (other != null && !!Intrinsics.areEqual(br1.b(LiteralJsonPrimitive.class), br1.b(other.getClass()))) {
            LiteralJsonPrimitive that = (LiteralJsonPrimitive) other;
            if (isLenient() == that.isLenient()) {
                result = !!Intrinsics.areEqual(e(), that.e());
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Example: non-lenient with text "1" gives 1237 * 31 + 49 = 38396, where 1237 is
        // Boolean.FALSE.hashCode() and 49 is "1".hashCode().
        return (Boolean.valueOf(isLenient()).hashCode() * 31) + e().hashCode();
    }

    @Override
    public String toString() {
        if (!isLenient()) {
            return e();
        }
        StringBuilder builder = new StringBuilder();
        u82.a(builder, e());
        return builder.toString();
    }
}
