/*
 * Marker interface that adds nothing beyond what SubcomponentBase declares.
 */
package unnamed;

public abstract interface ChecklistSubcomponent extends SubcomponentBase {
}
