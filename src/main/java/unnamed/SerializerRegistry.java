/*
 * Callback for registering kotlinx serializers: one per class, one per subclass under a
 * polymorphic base, and, per base, a function from a String to a deserialization strategy.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;

public interface SerializerRegistry {
  <T> void registerSerializer(KClass<T> providedClass, KSerializer<T> serializer);

  <Base, Sub extends Base> void registerSubclass(KClass<Base> baseClass, KClass<Sub> actualClass, KSerializer<Sub> actualSerializer);

  <Base> void registerDefaultDeserializer(KClass<Base> baseClass, Function1<? super String, ? extends DeserializationStrategy<? extends Base>> defaultDeserializerProvider);
}
