/*
 * An item exposing a timestamp in milliseconds and an int index, in addition to BindingVisitor.
 */
package unnamed;

public interface TimestampedItem extends BindingVisitor {
    long getTimestampMillis();

    int getIndex();
}
