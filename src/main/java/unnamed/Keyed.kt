package unnamed

/** A model that is told apart by its key. */
interface Keyed {
    val key: String
}
