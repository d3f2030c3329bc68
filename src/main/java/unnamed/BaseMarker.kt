package unnamed

/** A type that only marks what it is, with no members: the root of Marker and UiEffect. */
interface BaseMarker
