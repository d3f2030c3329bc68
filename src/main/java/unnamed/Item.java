package unnamed;

/**
 * An item of an ItemSource. Its users (ItemSource, EmptyItemsSource) call none of its members.
 */
public interface Item {
}
