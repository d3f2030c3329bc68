/*
 * An ItemSource that reports no items, returning the shared immutable empty set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyItemsSource implements ItemSource {
    @Override
    public Set<Item> getItems() {
        return Collections.emptySet();
    }
}
