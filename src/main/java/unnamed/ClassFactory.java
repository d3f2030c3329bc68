package unnamed;

/**
 * Produces a Schema for any given class, typed to that class.
 */
public interface ClassFactory {
    <T> Schema<T> create(Class<T> clazz);
}
