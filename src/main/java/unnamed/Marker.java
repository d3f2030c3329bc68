/*
 * Declares no members of its own and only extends BaseMarker.
 */
package unnamed;

public interface Marker extends BaseMarker {
}
