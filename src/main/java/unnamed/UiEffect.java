/*
 * Extends Marker with no members, so implementing types share only this tag.
 */
package unnamed;

public interface UiEffect extends Marker {
}
