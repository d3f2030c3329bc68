package unnamed

/** The value of a success; an error's throwable is thrown. */
fun <T> Result2<T>.getOrThrow(): T = when (this) {
    is Result2.Success -> value
    is Result2.Error -> throw value
}
