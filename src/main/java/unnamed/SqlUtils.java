/*
 * Helpers for writing comma-separated SQL bind placeholders.
 */
package unnamed;

public class SqlUtils {
    public static StringBuilder newBuilder() {
        return new StringBuilder();
    }

    public static void appendPlaceholders(StringBuilder builder, int count) {
        // A count of 3 gives ?,?,?, and zero or a negative count appends nothing.
        for (int i = 0; i < count; ++i) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }
}
