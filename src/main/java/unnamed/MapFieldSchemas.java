/*
 * Holds the two map field schemas, both created once when the class initializes: the full one by
 * reflection, the lite one directly.
 */
package unnamed;

public final class MapFieldSchemas {
    public static final MapFieldSchema fullSchema;
    public static final MapFieldSchema liteSchema;

    static {
        MapFieldSchema schema = null;
        try {
            // Loading by name lets the full schema class be absent at runtime; in that case
            // getFullSchema returns null.
            schema = (MapFieldSchema) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // The full schema is optional; it stays null when it cannot be loaded.
        }
        fullSchema = schema;
        liteSchema = new MapFieldSchema();
    }

    public static MapFieldSchema getFullSchema() {
        return fullSchema;
    }

    public static MapFieldSchema getLiteSchema() {
        return liteSchema;
    }
}
