package unnamed;

/**
 * Owner of an ItemDetail. ItemDetail only holds it and calls none of its members.
 */
public interface Owner {
}
