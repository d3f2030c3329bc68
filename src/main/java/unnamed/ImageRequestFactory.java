/*
 * Image-loading API whose request type is an inner class tied to its factory; each method body
 * here executes throw null, which raises NullPointerException.
 */
package unnamed;

import android.widget.ImageView;

public class ImageRequestFactory {
    public interface ImageListener extends bq.a {
    }

    public ImageRequest loadImage(String str, ImageListener imageListener, int i, int i2, ImageView.ScaleType scaleType) {
        throw null;
    }

    public class ImageRequest {
        public void cancel() {
            throw null;
        }

        public String getUrl() {
            throw null;
        }
    }
}
