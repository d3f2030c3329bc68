/*
 * Exposes a source's resource state and whether it is ready.
 */
package unnamed;

public interface StatefulSource {
    ResourceState getResource();

    boolean isReady();
}
