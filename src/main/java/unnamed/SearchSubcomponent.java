/*
 * Marker interface that adds no members beyond those of SubcomponentBase.
 */
package unnamed;

public abstract interface SearchSubcomponent extends SubcomponentBase {
}
