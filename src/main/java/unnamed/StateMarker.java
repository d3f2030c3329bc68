/*
 * Adds no members to Marker, so implementing it only grants this type.
 */
package unnamed;

public interface StateMarker extends Marker {
}
