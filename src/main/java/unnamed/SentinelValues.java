/*
 * Holds one shared object, made by t12 with the text REMOVE_PREPARED.
 */
package unnamed;

public final class SentinelValues {
    public static final Object removePreparedMarker = new t12("REMOVE_PREPARED");
}
