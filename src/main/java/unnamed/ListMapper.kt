package unnamed

/** Maps every item of a list (or set) with a Mapper, keeping their order; mapList and mapAll are the same under other names. */
object ListMapper {
    @JvmStatic
    fun <F, T> map(mapper: Mapper<F, T>, data: Iterable<F>): List<T> = data.map { mapper.map(it) }

    @JvmStatic
    fun <F, T> mapList(mapper: Mapper<F, T>, data: Iterable<F>): List<T> = map(mapper, data)

    @JvmStatic
    fun <F, T> mapAll(mapper: Mapper<F, T>, data: Iterable<F>): List<T> = map(mapper, data)
}
