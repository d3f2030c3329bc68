package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Subtype of Flow that declares no members of its own.
 */
public interface TypedSource<T> extends Flow<T> {

}
