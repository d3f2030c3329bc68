/*
 * Marker component type that adds no members beyond those of BaseComponent.
 */
package unnamed;

public interface ProtocolResultComponent extends BaseComponent {}
