/*
 * A non-final class that exposes an int through getValue, which subclasses may override.
 */
package unnamed;

public class IntSource {
    public int getValue() {
        throw null;
    }
}
