/*
 * Maps each interface to its one registered concrete class, so interface-typed properties such as
 * Appeal.entity or AppealSet.items can be encoded and decoded. The module must be given to the
 * format instance, or those properties cannot be decoded.
 */
package online.solvomex.network.entity.request.appeal

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import online.solvomex.network.entity.request.appeal.common.AppealInterface
import online.solvomex.network.entity.request.appeal.common.AppealSetInterface
import online.solvomex.network.entity.request.appeal.common.EntityInterface
import online.solvomex.network.entity.request.appeal.common.TypeInterface
import online.solvomex.network.entity.request.appeal.common.TypeSetInterface

val appealSerializersModule = SerializersModule {
    // Polymorphic values carry a class discriminator, and decoding chooses the subclass registered
    // under that name.
    polymorphic(TypeSetInterface::class) {
        subclass(TypeSet::class)
    }
    polymorphic(TypeInterface::class) {
        subclass(Type::class)
    }
    polymorphic(AppealSetInterface::class) {
        subclass(AppealSet::class)
    }
    polymorphic(AppealInterface::class) {
        subclass(Appeal::class)
    }
    polymorphic(EntityInterface::class) {
        subclass(Entity::class)
    }
}
