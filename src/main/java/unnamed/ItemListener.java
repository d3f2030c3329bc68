/*
 * A callback pair that receives the item of type S when it is added or when it is removed.
 */
package unnamed;

public interface ItemListener<S> {
    void onItemAdded(S s);

    void onItemRemoved(S s);
}
