/*
 * Holds a fixed start and end index pair and leaves it to each subclass to accept a visitor.
 */
package unnamed;

public abstract class RangeBase {
    public final int endIndex;
    public final int startIndex;

    public abstract void accept(gi visitor);

    public RangeBase(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
