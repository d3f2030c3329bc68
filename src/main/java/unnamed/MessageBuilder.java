/*
 * Builder contract that merges from a message or serialized bytes, optionally with an extension
 * registry, then builds a Message.
 */
package unnamed;

public interface MessageBuilder extends Cloneable, SessionHolder {
  Message build();

  MessageBuilder mergeFrom(Message message);

  MessageBuilder mergeFrom(byte[] data);

  MessageBuilder mergeFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry);
}
