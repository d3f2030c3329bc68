/*
 * Static entry points that look up kotlinx.serialization serializers by type or by class. Each
 * passes its arguments unchanged to the SerializersLookup method of the same name, and the module
 * variants also pass a PolymorphicSerializerCollector.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializersKt {
    public static final KSerializer<Object> serializerForType(KType type) {
        return SerializersLookup.serializerForType(type);
    }

    public static final KSerializer<Object> serializerForTypeWithModule(PolymorphicSerializerCollector module, KType type) {
        return SerializersLookup.serializerForTypeWithModule(module, type);
    }

    public static final <T> KSerializer<T> serializerForClass(KClass<T> kClass) {
        return SerializersLookup.serializerForClass(kClass);
    }

    public static final KSerializer<Object> serializerForTypeOrNullWithModule(PolymorphicSerializerCollector module, KType type) {
        return SerializersLookup.serializerForTypeOrNullWithModule(module, type);
    }
}
