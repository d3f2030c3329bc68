/*
 * Extends BaseMarker without declaring any members of its own.
 */
package unnamed;

public interface ConfigMarker extends BaseMarker {
}
