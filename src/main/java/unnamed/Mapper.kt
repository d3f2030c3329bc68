package unnamed

/**
 * Maps one model to another (entity to domain, domain to ui …); the list and set forms map each item in order.
 * mapATest, mapAll and mapToDomain are the names that some callers use for the same mapping.
 */
interface Mapper<F, T> {
    fun map(from: F): T

    operator fun invoke(from: F): T = map(from)

    fun mapList(from: List<F>): List<T> = from.map { map(it) }

    fun mapAll(from: List<F>): List<T> = mapList(from)

    fun mapSet(from: Set<F>): Set<T> = from.mapTo(LinkedHashSet()) { map(it) }

    fun mapAll(from: Set<F>): Set<T> = mapSet(from)

    fun mapToDomain(from: F): T = map(from)

    fun mapATest(from: F): T = map(from)

    fun mapATest(from: List<F>): List<T> = mapList(from)
}

/** A Mapper that converts with the given function. */
inline fun <F, T> mapper(crossinline convert: (F) -> T): Mapper<F, T> = object : Mapper<F, T> {
    override fun map(from: F) = convert(from)
}
