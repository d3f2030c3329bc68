/*
 * Builds kotlinx.serialization serializers from reflected Kotlin types. serializerForType resolves
 * a type with no type arguments from its class, falling back to the module's contextual
 * serializer. Otherwise it resolves each argument recursively and wraps them in a collection, map,
 * pair, triple, array or class serializer. The root type's nullability is applied last. The
 * nullable flag chooses whether an unresolved argument ends in serializerNotRegistered or in a
 * null result.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.*
import kotlin.reflect.KClass
import kotlin.reflect.KType

fun createArgumentsSerializer(
    module: SerializersModule, args: List<KType>, rootClass: KClass<Any>, nullable: Boolean
): KSerializer<out Any>? {
    val serializers = if (nullable) {
        args.map { module.serializer(it) }
    } else {
        // The return inside the lambda is non-local, so one missing argument serializer makes the
        // whole function return null.
        args.map { module.serializerOrNull(it) ?: return null }
    }

    return when {
        // Interfaces get concrete defaults: Collection and List use the array-list serializer, Set
        // the linked-hash-set one, Map the linked-hash-map one.
        rootClass == Collection::class || rootClass == List::class || rootClass == ArrayList::class -> ArrayListSerializer(serializers[0])
        rootClass == HashSet::class -> HashSetSerializer(serializers[0])
        rootClass == Set::class || rootClass == LinkedHashSet::class -> LinkedHashSetSerializer(serializers[0])
        rootClass == HashMap::class -> HashMapSerializer(serializers[0], serializers[1])
        rootClass == Map::class || rootClass == LinkedHashMap::class -> LinkedHashMapSerializer(
            serializers[0], serializers[1]
        )
        rootClass == Map.Entry::class -> MapEntrySerializer(serializers[0], serializers[1])
        rootClass == Pair::class -> PairSerializer(serializers[0], serializers[1])
        rootClass == Triple::class -> TripleSerializer(serializers[0], serializers[1], serializers[2])
        // The array's element class comes from the first type argument, so Array<String> uses
        // String.
        isReferenceArray(rootClass) -> ArraySerializer(args[0].classifier as KClass<Any>, serializers[0]) as KSerializer<Any>
        else -> constructSerializerForGivenTypeArgs(rootClass, *serializers.toTypedArray())
    }
}

fun <T : Any> makeNullable(serializer: KSerializer<T>, nullable: Boolean): KSerializer<T?> = if (nullable) serializer.nullable else serializer as KSerializer<T?>
fun serializer(type: KType): KSerializer<Any?> = EmptySerializersModule.serializer(type)
/**
 * Passes true, so an unresolved argument also ends in serializerNotRegistered rather than null.
 */
fun SerializersModule.serializer(type: KType): KSerializer<Any?> = serializerForType(this, type, true)
    ?: serializerNotRegistered(type.kclass())

fun serializerForType(module: SerializersModule, type: KType, nullable: Boolean): KSerializer<Any?>? {
    val rootClass = type.kclass()
    val isNullable = type.isMarkedNullable
    // A star projection such as List<*> fails here with IllegalArgumentException.
    val typeArguments = type.arguments.map { requireNotNull(it.type) { "Star projections in type arguments are not allowed, but had $type" } }
    val result = when {
        typeArguments.isEmpty() -> rootClass.serializerOrNull() ?: module.getContextual(rootClass)
        else -> createArgumentsSerializer(module, typeArguments, rootClass, nullable)
    }
    // The type's own isMarkedNullable decides the wrapping, not the nullable parameter.
    return result?.let { makeNullable(it as KSerializer<Any>, isNullable) }
}

fun <T : Any> KClass<T>.serializerOrNull(): KSerializer<T>? = compiledSerializerImpl() ?: builtinSerializerOrNull()

/**
 * Passes false, so any unresolved argument makes the whole result null.
 */
fun SerializersModule.serializerOrNull(type: KType): KSerializer<Any?>? =
    serializerForType(this, type, false)
