/*
 * Supplies a Set of Item objects through getItems.
 */
package unnamed;

import java.util.Set;

public interface ItemSource
{
    Set<Item> getItems();

}
