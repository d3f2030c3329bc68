package unnamed

/** A change of a screen's state that needs nothing but the state. */
interface Reducer<S> : (S) -> S

/** A change of a screen's state by one value that a flow or an action brings. */
interface Reducer1<S, T> : (S, T) -> S
