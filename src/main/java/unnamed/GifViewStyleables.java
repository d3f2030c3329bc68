/*
 * Holds styleable attribute arrays for two GIF views, plus each attribute's index within its own
 * array.
 */
package unnamed;

public final class GifViewStyleables {
   public static final int GifTextureView_gifSource = 0;
   public static final int GifTextureView_isOpaque = 1;
   public static final int GifView_freezesAnimation = 0;
   public static final int GifView_loopCount = 1;
   public static final int[] GifTextureView = new int[] { 2130968952, 2130968989 };
   public static final int[] GifView = new int[] { 2130968949, 2130969119 };
}
