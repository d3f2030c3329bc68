/*
 * Declares nothing of its own and inherits only what BaseComponent defines.
 */
package unnamed;

public interface SyncListener extends BaseComponent {
}
