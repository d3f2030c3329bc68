/*
 * Reads and writes a property, identified by an fs1, on a given object.
 */
package unnamed;

public interface PropertyAccessor {
    void setProperty(Object object, fs1 property, Object value);

    Object getProperty(Object object, fs1 property);
}
