/*
 * Abstract contract for kotlinx.serialization lookups: a serializer for a class, a polymorphic
 * decoder chosen by base class and class name, and a polymorphic encoder chosen by base class and
 * the value itself, with configureModule feeding a builder.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

public abstract class PolymorphicSerializerCollector {

	public PolymorphicSerializerCollector() {}

	public PolymorphicSerializerCollector(DefaultConstructorMarker marker) {
		this();
	}
	
	public abstract void configureModule(e92 builder);
	
	public abstract <T> KSerializer<T> findSerializer(KClass<T> tkClass);
	
	public abstract <T> DeserializationStrategy<? extends T> findPolymorphicDecoder(KClass<? super T> baseClass, String className);
	
	public abstract <T> SerializationStrategy<T> findPolymorphicEncoder(KClass<? super T> baseClass, T value);
}
