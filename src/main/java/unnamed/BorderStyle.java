/*
 * Holds border settings for a component: row and column counts default to 1, the border is off
 * with width 0, and the position defaults to TOP.
 */
package unnamed;

public class BorderStyle extends ComponentBase
{

    public int rowCount = 1;
    public int columnCount = 1;

    public int maxHeight;
    public int maxWidth;

    public float borderWidth = 0f;
    public boolean borderEnabled = false;

    public enum Position
    {
        TOP,
        BOTTOM,
        BOTH_SIDED,
        TOP_INSIDE,
        BOTTOM_INSIDE
    }

    public Position position = Position.TOP;

    public BorderStyle()
    {
        super();
        // The inherited offset starts as 4 dp converted to pixels for the current display density.
        this.offset = DisplayUtils.dpToPx(4f);
    }

    public float getBorderWidth()
    {
        return this.borderWidth;
    }

    public Position getPosition()
    {
        return this.position;
    }

    public boolean isBorderEnabled()
    {
        return this.borderEnabled;
    }
}
