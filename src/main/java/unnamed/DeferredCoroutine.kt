/*
 * Exposes a result of type T by casting the untyped values returned by inherited d0 and L, and
 * forwards l to D0.
 */
package unnamed

private open class DeferredCoroutine<T>(
    context: bo1,
    active: Boolean
) : pt1<T>(context, active), iv1<T>, v22<T> {

    @Suppress("UNCHECKED_CAST")
    override fun h(): T = d0() as T

    override fun <R> l(
        select: w22<in R>,
        block: suspend (T) -> R
    ) = D0(select, block)

    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T = L() as T
}
