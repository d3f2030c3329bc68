/*
 * Draws one frame into a TextureView's surface once the surface becomes available, and hands the
 * drawing to the given GifTextureView renderer. Size changes and frame updates are ignored.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import pl.droidsonroids.gif.GifTextureView;

public class GifSurfaceTextureListener implements TextureView.SurfaceTextureListener {
    public final GifTextureView.b renderer;

    public GifSurfaceTextureListener(GifTextureView.b renderer) {
        this.renderer = renderer;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Surface surface = new Surface(surfaceTexture);
        // Passing null locks the whole surface for drawing, so the renderer may paint every pixel.
        Canvas lockCanvas = surface.lockCanvas(null);
        this.renderer.a(lockCanvas);
        // The canvas has to be posted before the surface is released, or the drawn frame is not
        // shown.
        surface.unlockCanvasAndPost(lockCanvas);
        // The Surface wrapper is created on each callback, so it is released here.
        surface.release();
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
