/*
 * Abstract base joining the standard Collection interface with Kotlin's KMappedMarker.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractReadOnlyCollection<E> implements Collection<E>, KMappedMarker {
}
