/*
 * Applies a ViewPager2 PageTransformer during scrolling by giving each attached page view its
 * distance from the current scroll point. The layout manager is fixed at construction, while the
 * transformer can be set or replaced at any time through the setter. Only onPageScrolled does any
 * work.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Locale;

public final class PageTransformerAdapter extends ViewPager2.OnPageChangeCallback {

    public final LinearLayoutManager layoutManager;
    public ViewPager2.PageTransformer transformer;

    public PageTransformerAdapter(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With no transformer set, scroll events are ignored and the page views are left
        // unchanged.
        if (transformer == null) {
            return;
        }

        float transformOffset;

        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View view = layoutManager.getChildAt(i);
            // A null child while iterating over the child count means the layout manager's state
            // is inconsistent, so this stops with an exception that names the index.
            if (view == null) {
                throw new IllegalStateException(
                        String.format(
                                Locale.US,
                                "LayoutManager returned a null child at pos %d/%d while"
                                        + " transforming pages",
                                i, layoutManager.getChildCount()));
            }
            // The offset is the page's adapter position minus the fractional scroll position; for
            // example, position 2 scrolled 0.25 toward page 3 gives 3 − 2 − 0.25 = 0.75 for page 3
            // and −0.25 for page 2.
            transformOffset = layoutManager.getPosition(view) - position - positionOffset;
            transformer.transformPage(view, transformOffset);
        }
    }

    /**
     * Overridden as an empty method, so this callback reacts to nothing here.
     */
    @Override
    public void a(int value) {

        // Do nothing

    }

    /**
     * Also an empty override.
     */
    @Override
    public void c(int value) {

        // Do nothing

    }

    public ViewPager2.PageTransformer getPageTransformer() {
        return transformer;
    }

    public void setPageTransformer(ViewPager2.PageTransformer transformer) {
        this.transformer = transformer;
    }
}
