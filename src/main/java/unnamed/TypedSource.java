package unnamed;

/**
 * Subtype of jz1 that declares no members of its own.
 */
public interface TypedSource<T> extends jz1<T> {

}
