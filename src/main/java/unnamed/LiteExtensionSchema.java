/*
 * Extension schema that treats every GeneratedMessageBase prototype as able to carry extensions.
 */
package unnamed;

public final class LiteExtensionSchema extends ExtensionSchema {

    @Override
    public final boolean hasExtensions(ProtoMessage prototype) {
        // Decided purely by type, so a prototype of any other class reports none.
        return prototype instanceof GeneratedMessageBase;
    }

    @Override
    public final FieldSet getExtensions(Object message) {
        FieldSet extensions = ((GeneratedMessageBase) message).unknownFields;
        throw null;
    }

    @Override
    public final void clearExtensions(Object message) {
        FieldSet extensions = ((GeneratedMessageBase) message).unknownFields;
        throw null;
    }
}
