/*
 * Store contract over items E: insert, snapshot, and build requests from an item plus options.
 */
package unnamed;

public interface SvelteItemStore<E> {

  void insert(E item);

  Object snapshot();

  SentinelSymbol createRequest(E filter, StoreNode.Options options);

}
