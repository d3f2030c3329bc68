/*
 * Helpers for building and styling Android views in code. Resource lookups go through the view's
 * own context, so any theme wrapper on it applies. The TextView, FloatingActionButton and
 * MaterialButton builders each create the view, apply the given settings, run the caller's block
 * and then add the view to its parent. TextView$default fills in the values for arguments the
 * caller left out and then forwards to TextView.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class ViewExtensionsKt {

    /**
     * attr is used as a resource id, not a theme attribute, here and in the two lookups below,
     * because the ContextCompat calls take resource ids.
     */
    public static final Drawable getViewDrawable(View view, int attr) {
        Intrinsics.checkNotNullParameter(view, "$this$getDrawable");
        return ContextCompat.getDrawable(view.getContext(), attr);
    }

    public static final ColorStateList getViewColorStateList(View view, int attr) {
        Intrinsics.checkNotNullParameter(view, "$this$getColorStateList");
        return ContextCompat.getColorStateList(view.getContext(), attr);
    }

    public static final int getViewColor(View view, int attr) {
        Intrinsics.checkNotNullParameter(view, "$this$getColor");
        return ContextCompat.getColor(view.getContext(), attr);
    }

    public static final RecyclerView.LayoutParams createRecyclerLayoutParams(int width, int height) {
        return new RecyclerView.LayoutParams(width, height);
    }

    public static final void setUniformPadding(View view, int padding) {
        Intrinsics.checkNotNullParameter(view, "$this$setPadding");
        view.setPadding(padding, padding, padding, padding);
    }

    /**
     * Horizontal goes to left and right, vertical to top and bottom; for (8, 4) the padding is 8,
     * 4, 8, 4.
     */
    public static final void setPaddingHorizontalVertical(View view, int horizontal, int vertical) {
        Intrinsics.checkNotNullParameter(view, "$this$setPadding");
        view.setPadding(horizontal, vertical, horizontal, vertical);
    }

    /**
     * The view only supplies the receiver, and the colour comes from parsing alone. For example,
     * "#FF0000" gives opaque red 0xFFFF0000, and an unknown string makes Color.parseColor throw
     * IllegalArgumentException.
     */
    public static final int parseViewColor(View view, String color) {
        Intrinsics.checkNotNullParameter(view, "$this$getColor");
        Intrinsics.checkNotNullParameter(color, "color");
        return Color.parseColor(color);
    }

    /**
     * The ripple has no content layer, and the MaterialShapeDrawable acts as its mask, bounding
     * where the ripple is drawn.
     */
    public static final RippleDrawable Ripple(View view, int attr) {
        Intrinsics.checkNotNullParameter(view, "$this$Ripple");
        return new RippleDrawable(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), attr)), null, new MaterialShapeDrawable());
    }

    /**
     * Image and tint are set before block runs, so block can replace them; a null block leaves the
     * button as configured.
     */
    public static final FloatingActionButton createFloatingActionButton(Context context, int supportImageId, int supportTintColorId, Function1<? super FloatingActionButton, Unit> block) {
        Intrinsics.checkNotNullParameter(context, "context");
        FloatingActionButton button = new FloatingActionButton(context);
        button.setImageDrawable(ContextCompat.getDrawable(context, supportImageId));
        button.setColorFilter(ContextCompat.getColor(context, supportTintColorId));
        if (block != null) {
            block.invoke(button);
        }

        return button;
    }

    /**
     * Adds the built button to parent with the caller's layout params.
     */
    public static final void FloatingActionButton(ViewGroup parent, ViewGroup.LayoutParams layoutParams, int supportImageId, int supportTintColorId, Function1<? super FloatingActionButton, Unit> block) {
        Intrinsics.checkNotNullParameter(parent, "$this$FloatingActionButton");
        Intrinsics.checkNotNullParameter(layoutParams, "layoutParams");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        FloatingActionButton fab = createFloatingActionButton(context, supportImageId, supportTintColorId, block);
        parent.addView(fab, layoutParams);
    }

    /**
     * A non-null themeResId wraps the parent's context so the theme styles the new view. Each null
     * argument leaves the TextView's default, and block runs after text, size and alignment are
     * set but before the view is added.
     */
    public static final void TextView(ViewGroup parent, int width, int height, Integer themeResId, String text, Float textSize, Integer textAlignment, Function1<? super TextView, Unit> block) {
        Intrinsics.checkNotNullParameter(parent, "$this$TextView");
        ViewGroup.LayoutParams defaultParams = new ViewGroup.LayoutParams(width, height);

        Context context;
        if (themeResId != null) {
            context = new ContextThemeWrapper(parent.getContext(), themeResId.intValue());
        } else {
            context = parent.getContext();
        }

        Intrinsics.checkNotNullExpressionValue(context, "context");
        TextView textView = new TextView(context);
        if (text != null) {
            textView.setText(text);
        }

        if (textSize != null) {
            // setTextSize with a bare float takes the size in scaled pixels.
            textView.setTextSize(textSize.floatValue());
        }

        if (textAlignment != null) {
            textView.setTextAlignment(textAlignment.intValue());
        }

        if (block != null) {
            block.invoke(textView);
        }

        // The view is added with the width-by-height params built above, not the parent's
        // generated layout params.
        parent.addView(textView, defaultParams);
    }

    /**
     * Unlike TextView, block is required here, and a null one fails the parameter check.
     */
    public static final void MaterialButton(ViewGroup parent, int width, int height, int themeResId, Function1<? super MaterialButton, Unit> block) {
        Intrinsics.checkNotNullParameter(parent, "$this$MaterialButton");
        Intrinsics.checkNotNullParameter(block, "block");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        parent.addView(createMaterialButton(context, themeResId, block), new ViewGroup.LayoutParams(width, height));
    }

    public static final void createMaterialButton(ViewGroup parent, ViewGroup.LayoutParams layoutParams, int themeResId, int icon, int tint, Function1<? super MaterialButton, Unit> block) {
        Intrinsics.checkNotNullParameter(parent, "$this$MaterialButton");
        Intrinsics.checkNotNullParameter(layoutParams, "layoutParams");
        Intrinsics.checkNotNullParameter(block, "block");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        MaterialButton button = createMaterialButton(context, themeResId, block);
        // Icon and tint are set after block runs, so they override any icon the block chose. Both
        // are looked up as resource ids.
        button.setIcon(getViewDrawable(button, icon));
        button.setIconTint(getViewColorStateList(button, tint));
        parent.addView(button, layoutParams);
    }

    public static final void createMaterialButton(ViewGroup parent, ViewGroup.LayoutParams layoutParams, int themeResId, Function1<? super MaterialButton, Unit> block) {
        Intrinsics.checkNotNullParameter(parent, "$this$MaterialButton");
        Intrinsics.checkNotNullParameter(layoutParams, "layoutParams");
        Intrinsics.checkNotNullParameter(block, "block");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        parent.addView(createMaterialButton(context, themeResId, block), layoutParams);
    }

    /**
     * Shared by the MaterialButton builders above; it does not add the button to any parent.
     */
    public static final MaterialButton createMaterialButton(Context context, int themeResId, Function1<? super MaterialButton, Unit> block) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(block, "block");
        // With defStyleAttr 0, no default button style attribute is consulted, so styling comes
        // from the theme wrapped around the context.
        MaterialButton button = new MaterialButton(new ContextThemeWrapper(context, themeResId), null, 0);
        // Activated is set before block, so block can clear it.
        button.setActivated(true);
        block.invoke(button);
        return button;
    }

    // Fills in the defaults for every argument whose bit is set in the mask.
    public static void TextView$default(ViewGroup group, int width, int height, Integer themeResId, String text, Float textSize, Integer textAlignment, Function1 block, int mask, Object marker) {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. For example, mask 9 (bits 1 and 8) wraps the
        // width and drops the text, while the other arguments pass through as given.
        if ((mask & 1) != 0) {
            width = -2;
        }

        if ((mask & 2) != 0) {
            height = -2;
        }

        if ((mask & 4) != 0) {
            themeResId = null;
        }

        if ((mask & 8) != 0) {
            text = null;
        }

        if ((mask & 16) != 0) {
            textSize = null;
        }

        if ((mask & 32) != 0) {
            textAlignment = null;
        }

        if ((mask & 64) != 0) {
            block = null;
        }

        TextView(group, width, height, themeResId, text, textSize, textAlignment, block);
    }

    /**
     * Horizontal margins go left and right, vertical ones top and bottom, mirroring
     * setPaddingHorizontalVertical.
     */
    public static final void setMargins(ViewGroup.MarginLayoutParams params, int horizontal, int vertical) {
        Intrinsics.checkNotNullParameter(params, "$this$setMargins");
        params.setMargins(horizontal, vertical, horizontal, vertical);
    }
}
