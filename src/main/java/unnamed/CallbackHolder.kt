package unnamed

/** Holds an optional callback; InvokeCallbackIfPresent runs it when one is set. */
interface CallbackHolder {
    val callback: (() -> Unit)?
}
