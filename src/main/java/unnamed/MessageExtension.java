/*
 * Extension type whose containing type must be a MessageContainer; it adds no members.
 */
package unnamed;

public final class MessageExtension<ContainingType extends MessageContainer, Type> extends ExtensionBase<ContainingType, Type> {}
