/*
 * Typed source of a single value Z, which reports its class and size and can be cleaned up.
 */
package unnamed;

public interface Fetcher<Z> {
    void cleanup();

    Class<Z> getDataClass();

    int getSize();

    Z get();
}
