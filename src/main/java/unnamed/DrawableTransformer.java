/*
 * Pass-through ResourceDecoder that accepts every Drawable and wraps it via jx.f, ignoring width,
 * height and options.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class DrawableTransformer implements ResourceDecoder<Drawable, Drawable> {
    @Override
    public boolean handles(Drawable source, Options options) {
        // Accepts every source, so this decoder never declines.
        return true;
    }

    @Override
    public Resource<Drawable> decode(Drawable source, int width, int height, Options options) {
        return jx.f(source);
    }
}
