/*
 * An abstract, self-typed base that adds an unknownFields slot of type dl0 on top of
 * GeneratedMessageBase2 and implements SessionHolder.
 */
package unnamed;

public abstract class GeneratedMessageBase<
        MessageType extends GeneratedMessageBase<MessageType, BuilderType>,
        BuilderType>
        extends GeneratedMessageBase2<MessageType, BuilderType>
        implements SessionHolder {
    public dl0 unknownFields;

    public GeneratedMessageBase() {
        dl0.a();
        throw null;
    }
}
