/*
 * Callback that receives a new scaled width and height through onSizeChanged.
 */
package unnamed;

public interface SizeChangeListener {
    void onSizeChanged(int scaledWidth, int scaledHeight);
}
