/*
 * Builds and updates the layered background of a MaterialButton. loadFromAttributes reads insets,
 * corner radius, stroke, tints and ripple color, then either tints a background the style already
 * supplies or installs one from createBackground. The shape getters find the background,
 * foreground and stroke drawables by their position inside layerDrawable and return null while it
 * is unset, so the setters change only fields until createBackground has run. On API 21 and later
 * the layers sit inside a RippleDrawable that wraps an InsetDrawable. Below 21, a plain
 * LayerDrawable with a third ripple layer is itself wrapped in an InsetDrawable.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.button.MaterialButton;

/**
 * A class to hook into the construction and styling of a MaterialButton, and apply changes after
 * construction and new attributes.
 */
public class MaterialButtonHelper {
  /**
   * Selects the background layout in createBackground and the matching lookups in getShape and
   * setRippleColor; it is read once, when the class loads.
   */
  public static final boolean IS_LOLLIPOP_OR_LATER = Build.VERSION.SDK_INT >= 21;

  public final MaterialButton button;
  /**
   * The current shape model; every corner-radius change replaces it and pushes it into any shape
   * layers that exist.
   */
  public l81 shapeAppearanceModel;

  public boolean checked = false;
  public boolean hasBackgroundTint = false;
  /**
   * Lets setCornerRadius tell an explicitly set radius from the untouched default, so the first
   * call applies even when its value equals the initial 0.
   */
  public boolean hasCornerRadius = false;

  public int insetLeft;
  public int insetRight;
  public int insetTop;
  public int insetBottom;
  public int cornerRadius;
  public int strokeWidth;
  public PorterDuff.Mode backgroundTintMode;
  public ColorStateList backgroundTint;
  public ColorStateList strokeColor;
  public ColorStateList rippleColor;
  public boolean checkable;

  /**
   * The mask or ripple shape made by createBackground; updateBackgroundBounds resizes it and does
   * nothing while it is null.
   */
  public Drawable backgroundDrawable;
  /**
   * The layer list the getters index into; it stays null until createBackground runs, and remains
   * null when a style background is kept.
   */
  public LayerDrawable layerDrawable;

  public MaterialButtonHelper(MaterialButton button, l81 shapeAppearanceModel) {
    this.button = button;
    this.shapeAppearanceModel = shapeAppearanceModel;
  }

  /**
   * Loads style and color attributes of the MaterialButton style into the helper.
   *
   * @param attributes The TypedArray attributes to be read from the corresponding MaterialButton
   *                   style.
   */
  public void loadFromAttributes(TypedArray attributes) {
    insetLeft = attributes.getDimensionPixelOffset(y41.MaterialButton_android_insetLeft, 0);
    insetRight =
            attributes.getDimensionPixelOffset(y41.MaterialButton_android_insetRight, 0);
    insetTop = attributes.getDimensionPixelOffset(y41.MaterialButton_android_insetTop, 0);
    insetBottom =
            attributes.getDimensionPixelOffset(y41.MaterialButton_android_insetBottom, 0);

    if (attributes.hasValue(y41.MaterialButton_cornerRadius)) {
      // hasValue has already confirmed the attribute, so -1 serves only as a fallback. The rounded
      // model is stored before the background branch below, so createBackground builds its shapes
      // with this radius.
      cornerRadius = attributes.getDimensionPixelSize(y41.MaterialButton_cornerRadius, -1);
      setShapeAppearanceModel(shapeAppearanceModel.w(cornerRadius));
      hasCornerRadius = true;
    }

    // Stroke, tint and ripple values must be in place before the background branch, because
    // createBackground reads them from these fields.
    strokeWidth = attributes.getDimensionPixelSize(y41.MaterialButton_strokeWidth, 0);
    backgroundTintMode =
            n71.i(
                    attributes.getInt(y41.MaterialButton_backgroundTintMode, -1), PorterDuff.Mode.SRC_IN);
    backgroundTint =
            r71.a(
                    button.getContext(), attributes, y41.MaterialButton_backgroundTint);
    strokeColor =
            r71.a(
                    button.getContext(), attributes, y41.MaterialButton_strokeColor);
    rippleColor =
            r71.a(button.getContext(), attributes, y41.MaterialButton_rippleColor);
    checkable = attributes.getBoolean(y41.MaterialButton_android_checkable, false);

    final int elevation = attributes.getDimensionPixelSize(y41.MaterialButton_elevation, 0);

    // Padding is captured before the background branch. The final ia.x0 call writes it back with
    // the matching inset added, e.g. top padding 12 with insetTop 6 becomes 18.
    int paddingStart = ia.E(button);
    int paddingTop = button.getPaddingTop();
    int paddingEnd = ia.D(button);
    int paddingBottom = button.getPaddingBottom();

    // A background given by the style is kept and only tinted; otherwise the helper installs its
    // own layered background and passes the elevation to its background shape through W.
    if (attributes.hasValue(y41.MaterialButton_android_background)) {
      applyBackgroundTint();
    } else {
      button.setInternalBackground(createBackground());
      // Not null at this point, because createBackground has just filled layerDrawable.
      g81 buttonMaterialShapeDrawable = getBackgroundShape();
      if (buttonMaterialShapeDrawable != null) {
        buttonMaterialShapeDrawable.W(elevation);
      }
    }

    // Reapply the original padding with the insets added.
    ia.x0(
            button,
            paddingStart + insetLeft,
            paddingTop + insetTop,
            paddingEnd + insetRight,
            paddingBottom + insetBottom);
  }

  /**
   * Pulls the drawable in from each edge by its inset, e.g. insetTop 6 leaves 6 pixels above the
   * shape.
   */
  public final InsetDrawable createInsetDrawable(Drawable drawable) {
    return new InsetDrawable(drawable, insetLeft, insetTop, insetRight, insetBottom);
  }

  /**
   * Does nothing before createBackground, or when the style's own background is kept, since no
   * background shape exists then.
   */
  public void setBackgroundTintColor(int color) {
    if (getBackgroundShape() != null) {
      getBackgroundShape().setTint(color);
    }
  }

  public void applyBackgroundTint() {
    // Records that the style's own background is tinted through the button's support tint;
    // isBackgroundTintApplied reports this flag.
    hasBackgroundTint = true;
    button.setSupportBackgroundTintList(backgroundTint);
    button.setSupportBackgroundTintMode(backgroundTintMode);
  }

  public void setCheckable(boolean checkable) {
    this.checkable = checkable;
  }

  public int getCornerRadius() {
    return cornerRadius;
  }

  public o81 getStrokeShape() {
    // Fewer than two layers, or no layer list at all, means there is no stroke layer to return.
    if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
      return null;
    }

    // In the layouts that createBackground builds this is the last layer: index 2 (the ripple
    // layer) below API 21, and index 1 (the ripple mask) on API 21 and later.
    if (layerDrawable.getNumberOfLayers() > 2) {
      return (o81) layerDrawable.getDrawable(2);
    } else {
      return (o81) layerDrawable.getDrawable(1);
    }
  }

  public g81 getBackgroundShape() {
    return getShape(false);
  }

  public final g81 getForegroundShape() {
    return getShape(true);
  }

  /**
   * Both layouts keep the foreground at index 0 and the background at index 1 of the inner list,
   * so one index choice serves both. On API 21 and later that list is reached through the ripple's
   * first layer and its InsetDrawable.
   */
  public final g81 getShape(boolean foregroundShape) {
    if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
      return null;
    }

    if (IS_LOLLIPOP_OR_LATER) {
      return (g81) ((LayerDrawable) ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable())
              .getDrawable(!foregroundShape ? 1 : 0);
    } else {
      return (g81) layerDrawable.getDrawable(!foregroundShape ? 1 : 0);
    }
  }

  public void setCornerRadius(int cornerRadius) {
    // Returns early only when a radius was already set and equals the new one.
    if (hasCornerRadius && this.cornerRadius == cornerRadius) {
      return;
    }
    this.cornerRadius = cornerRadius;
    hasCornerRadius = true;
    setShapeAppearanceModel(shapeAppearanceModel.w(cornerRadius));
  }

  public void setRippleColor(ColorStateList rippleColor) {
    // Compares references, so an equal but distinct ColorStateList still triggers the update.
    if (this.rippleColor != rippleColor) {
      this.rippleColor = rippleColor;

      // The live ripple is changed only when the current background is the type this helper builds
      // for the API level. Otherwise only the field changes, and a later createBackground picks it
      // up.
      if (IS_LOLLIPOP_OR_LATER && (button.getBackground() instanceof RippleDrawable)) {
        ((RippleDrawable) button.getBackground())
                .setColor(w71.d(rippleColor));
      } else if (!IS_LOLLIPOP_OR_LATER && (button.getBackground() instanceof v71)) {
        ((v71) button.getBackground())
                .setTintList(w71.d(rippleColor));
      }
    }
  }

  public ColorStateList getRippleColor() {
    return rippleColor;
  }

  public void setShapeAppearanceModel(l81 shapeAppearanceModel) {
    // Stores the model first so a later createBackground uses it, then updates any layers that
    // already exist.
    this.shapeAppearanceModel = shapeAppearanceModel;
    updateShapeAppearance(shapeAppearanceModel);
  }

  public l81 getShapeAppearanceModel() {
    return shapeAppearanceModel;
  }

  public void setChecked(boolean checked) {
    // The checked state decides the foreground stroke color, so the stroke is reapplied on every
    // call, even when the value is unchanged.
    this.checked = checked;
    updateStroke();
  }

  public void setStrokeColor(ColorStateList strokeColor) {
    if (this.strokeColor != strokeColor) {
      this.strokeColor = strokeColor;
      updateStroke();
    }
  }

  public ColorStateList getStrokeColor() {
    return strokeColor;
  }

  public void setStrokeWidth(int strokeWidth) {
    if (this.strokeWidth != strokeWidth) {
      this.strokeWidth = strokeWidth;
      updateStroke();
    }
  }

  public int getStrokeWidth() {
    return strokeWidth;
  }

  /**
   * The background layer gets the configured width and color through h0. The foreground gets the
   * same width through g0, in colorSurface while checked and transparent otherwise. The foreground
   * is touched only when a background shape exists.
   */
  public final void updateStroke() {
    g81 buttonMaterialShapeDrawable = getBackgroundShape();
    g81 buttonMaterialShapeDrawableInner = getForegroundShape();
    if (buttonMaterialShapeDrawable != null) {
      buttonMaterialShapeDrawable.h0(strokeWidth, strokeColor);

      if (buttonMaterialShapeDrawableInner != null) {
        buttonMaterialShapeDrawableInner.g0(strokeWidth
                , checked ? x51.c(button, o41.colorSurface) : Color.TRANSPARENT
        );
      }
    }
  }

  public void setBackgroundTintList(ColorStateList tintList) {
    // Reference comparison. The tint reaches the drawable through i8.o only if the background
    // shape exists; otherwise createBackground applies it later.
    if (backgroundTint != tintList) {
      backgroundTint = tintList;
      if (getBackgroundShape() != null) {
        i8.o(getBackgroundShape(), backgroundTint);
      }
    }
  }

  public ColorStateList getBackgroundTintList() {
    return backgroundTint;
  }

  public void setBackgroundTintMode(PorterDuff.Mode tintMode) {
    if (backgroundTintMode != tintMode) {
      backgroundTintMode = tintMode;
      // A null mode is stored but not applied to the drawable.
      if (getBackgroundShape() != null && backgroundTintMode != null) {
        i8.p(getBackgroundShape(), backgroundTintMode);
      }
    }
  }

  public PorterDuff.Mode getBackgroundTintMode() {
    return backgroundTintMode;
  }

  public boolean isBackgroundTintApplied() {
    return hasBackgroundTint;
  }

  public boolean isCheckable() {
    return checkable;
  }

  /**
   * Each layer is looked up on its own and skipped when absent, so before createBackground this
   * only leaves the model stored.
   */
  public final void updateShapeAppearance(l81 shapeAppearanceModel) {
    if (getBackgroundShape() != null) {
      getBackgroundShape().setShapeAppearanceModel(shapeAppearanceModel);
    }
    if (getForegroundShape() != null) {
      getForegroundShape().setShapeAppearanceModel(shapeAppearanceModel);
    }
    if (getStrokeShape() != null) {
      getStrokeShape().setShapeAppearanceModel(shapeAppearanceModel);
    }
  }

  /**
   * left sets the right edge and top sets the bottom edge, each less its inset. With left 100, top
   * 40 and every inset 4, the bounds become (4, 4, 96, 36).
   */
  public void updateBackgroundBounds(int top, int left) {
    if (backgroundDrawable != null) {
      backgroundDrawable.setBounds(insetLeft, insetTop, left - insetRight, top - insetBottom);
    }
  }

  /**
   * Builds two shapes from the current model: a tinted background carrying the stroke, and a
   * transparent foreground carrying the checked-state stroke. Every field read here must be loaded
   * first.
   */
  public final Drawable createBackground() {
    g81 backgroundShapeDrawable = new g81(shapeAppearanceModel);
    backgroundShapeDrawable.N(button.getContext());
    i8.o(backgroundShapeDrawable, backgroundTint);
    if (backgroundTintMode != null) {
      i8.p(backgroundShapeDrawable, backgroundTintMode);
    }
    backgroundShapeDrawable.h0(strokeWidth, strokeColor);

    g81 foregroundShapeDrawable = new g81(shapeAppearanceModel);
    foregroundShapeDrawable.setTint(Color.TRANSPARENT);
    foregroundShapeDrawable.g0(strokeWidth
            , checked ? x51.c(button, o41.colorSurface) : Color.TRANSPARENT);

    if (IS_LOLLIPOP_OR_LATER) {
      // On API 21 and later this third shape becomes the ripple's mask, given -1 through i8.n.
      backgroundDrawable = new g81(shapeAppearanceModel);
      i8.n(backgroundDrawable, -1);
      // RippleDrawable is a LayerDrawable, so it can be stored as layerDrawable directly. Its
      // first layer is the inset-wrapped foreground/background list that getShape unwraps.
      layerDrawable = new RippleDrawable(
              w71.d(rippleColor),
              createInsetDrawable(new LayerDrawable(new Drawable[] {foregroundShapeDrawable, backgroundShapeDrawable})),
              backgroundDrawable);
      return layerDrawable;

    } else {

      // Below API 21 the ripple is a layer of its own, tinted with the ripple color and stacked at
      // index 2.
      backgroundDrawable = new v71(shapeAppearanceModel);
      i8.o(backgroundDrawable, w71.d(rippleColor));

      // Here the inset wraps the whole list, while layerDrawable keeps the unwrapped list so
      // getShape can index it directly.
      layerDrawable =
              new LayerDrawable(new Drawable[] {foregroundShapeDrawable, backgroundShapeDrawable, backgroundDrawable});
      return createInsetDrawable(layerDrawable);
    }
  }
}
