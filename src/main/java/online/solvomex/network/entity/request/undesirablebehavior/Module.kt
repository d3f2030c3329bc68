/*
 * Registers one concrete class for each of five undesirable-behavior interfaces, so a format built
 * with this module can encode and decode properties typed by those interfaces. Decoding reads the
 * class discriminator and matches it against the registered class's serial name, and any other
 * name fails.
 */
package online.solvomex.network.entity.request.undesirablebehavior

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.serializer
import online.solvomex.network.entity.request.undesirablebehavior.common.EntityInterface
import online.solvomex.network.entity.request.undesirablebehavior.common.TypeInterface
import online.solvomex.network.entity.request.undesirablebehavior.common.TypeSetInterface
import online.solvomex.network.entity.request.undesirablebehavior.common.UndesirableBehaviorInterface
import online.solvomex.network.entity.request.undesirablebehavior.common.UndesirableBehaviorSetInterface

val undesirableBehaviorSerializersModule = SerializersModule {
  // A second implementation of any of these interfaces needs its own subclass entry here;
  // otherwise its values cannot be serialized polymorphically.
  polymorphic(TypeSetInterface::class) {
    subclass(TypeSet::class, serializer())
  }
  polymorphic(TypeInterface::class) {
    subclass(Type::class, serializer())
  }
  polymorphic(UndesirableBehaviorSetInterface::class) {
    subclass(UndesirableBehaviorSet::class, serializer())
  }
  polymorphic(UndesirableBehaviorInterface::class) {
    subclass(UndesirableBehavior::class, serializer())
  }
  polymorphic(EntityInterface::class) {
    subclass(Entity::class, serializer())
  }
}
