/*
 * Contract for registering CatalogEntry items and looking up lists of strings by name.
 */
package unnamed;

import java.util.List;

public interface Catalog {
    void register(CatalogEntry item);
    List<String> lookup(String name);
}
