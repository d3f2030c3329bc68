/*
 * Static binding helpers that push values into Android views. They set grid columns, show or hide
 * views, set text looked up through LocaleManager.current().translate, set images and errors, and
 * turn a color string into a ColorStateList.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;


public final class ViewBindingsKt {
    public static final void setGridColumns(RecyclerView recyclerView, int columnCount) {
        Intrinsics.checkNotNullParameter(recyclerView, "view");
        // A new GridLayoutManager replaces the old one on every call; GridLayoutManager rejects a
        // columnCount below 1.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), columnCount));
    }

    public static final void setHiddenIf(View view, boolean hidden) {
        Intrinsics.checkNotNullParameter(view, "view");
        // 8 is View.GONE and 0 is View.VISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(hidden ? 8 : 0);
    }

    public static final void setLocalizedText(TextView textView, String key) {
        Intrinsics.checkNotNullParameter(textView, "view");
        Intrinsics.checkNotNullParameter(key, "string");
        // Reads the app's LocaleManager on every bind, so it must already be created.
        textView.setText(LocaleManager.current().translate(key));
    }

    public static final void setButtonText(MaterialButton materialButton, String key) {
        Intrinsics.checkNotNullParameter(materialButton, "view");
        Intrinsics.checkNotNullParameter(key, "string");
        // This uses the same translation lookup as setLocalizedText, so it depends on the same
        // LocaleManager being ready.
        materialButton.setText(LocaleManager.current().translate(key));
    }

    public static final void setHintText(TextInputLayout textInputLayout, String key) {
        Intrinsics.checkNotNullParameter(textInputLayout, "view");
        Intrinsics.checkNotNullParameter(key, "string");
        textInputLayout.setHint(LocaleManager.current().translate(key));
    }

    public static final void setImage(ImageView imageView, Drawable drawable) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        imageView.setImageDrawable(drawable);
    }

    public static final void setErrorMessage(TextInputLayout textInputLayout, String message) {
        Intrinsics.checkNotNullParameter(textInputLayout, "$this$setErrorMessage");
        // The message is not null-checked; a null message clears any error shown.
        textInputLayout.setError(message);
    }

    public static final void setVisibleIf(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "view");
        // This is the reverse of setHiddenIf: true gives VISIBLE (0) and false gives GONE (8).
        view.setVisibility(visible ? 0 : 8);
    }

    public static final ColorStateList parseColorStateList(String color) {
        Intrinsics.checkNotNullParameter(color, "color");
        // Color.parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws
        // IllegalArgumentException for an unknown string; the result applies one color to every
        // state.
        ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(color));
        Intrinsics.checkNotNullExpressionValue(colorStateList, "ColorStateList.valueOf(Color.parseColor(color))");
        return colorStateList;
    }
}
