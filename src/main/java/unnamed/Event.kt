package unnamed

/** A one-time screen event carrying a value of type T; the mand result view model creates two and keeps none. */
class Event<T>
