package unnamed;

import java.util.Collection;

/**
 * Declares no members. Subclasses supply every Collection method.
 */
public abstract class AbstractReadOnlyCollection<E> implements Collection<E>, MappedMarker {
}
