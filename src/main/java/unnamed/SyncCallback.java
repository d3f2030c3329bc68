/*
 * Adds no members; it only gives BaseComponent a distinct named subtype.
 */
package unnamed;

public interface SyncCallback extends BaseComponent {
}
