package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries are searched in registration order and the first one that accepts wins, so a broad type
 * registered early shadows narrower types registered later.
 */
public class TypedRegistry {

    /**
     * Entry
     */
    public static final class Entry2<T> {

        /**
         * Type
         */
        public final Class<T> type;

        /**
         * Handler
         */
        public final FileProcessor<T> handler;

        /**
         * Entry
         * @param type The type
         * @param handler The handler
         */
        public Entry2(Class<T> type, FileProcessor<T> handler) {

            // Set data
            this.type = type;
            this.handler = handler;
        }

        /**
         * Accepts
         * @param candidate The candidate
         * @return Result
         */
        public boolean accepts(Class<?> candidate) {
            // True when candidate is this type or a subtype of it, so a supertype's handler also
            // serves its subclasses.
            return type.isAssignableFrom(candidate);
        }
    }

    /**
     * Registered entries
     */
    public final List<Entry2<?>> entries = new ArrayList<>();

    /**
     * Register the handler.
     * @param type The type
     * @param handler The handler
     * @param <T> The type parameter
     */
    public synchronized <T> void register(Class<T> type, FileProcessor<T> handler) {

        // Add entry
        entries.add(new Entry2<>(type, handler));
    }

    /**
     * Find the handler.
     * @param type The type
     * @return The handler
     * @param <T> The type parameter
     */
    public synchronized <T> FileProcessor<T> find(Class<T> type) {

        // Search entry
        for (final Entry2<?> e : entries) {

            // Test entry
            if (e.accepts(type))
                return (FileProcessor<T>) e.handler;
        }
        // Null when no registered type is the queried type or one of its supertypes.
        return null;
    }
}
