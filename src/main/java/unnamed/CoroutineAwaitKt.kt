package unnamed

/**
 * Awaits all values of this collection and returns their results;
 * an empty collection yields an empty list.
 */
suspend fun <T> Collection<AwaitableState<T>>.awaitAll(): List<T>
    = if (this.isEmpty()) {
    // Returns early so AwaitAllSupport is never built from an empty array.
    emptyList()
} else AwaitAllSupport(
    deferreds = this.toTypedArray()
).await()
