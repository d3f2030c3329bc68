/*
 * Reads a text style's size, colors, shadow, style flags and font reference from a style resource
 * once, then resolves a typeface and applies all of it to a TextPaint. The typeface and fontLoaded
 * fields are shared by every path: loadFont fills them synchronously, fetchFont requests the font
 * asynchronously and calls back, and updateTypeface supplies a family-name or built-in fallback
 * while typeface is still null. updateMeasureState sets font, color and shadow together, and
 * FlagHolder decides whether fonts load synchronously or through callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

public class TextAppearance {
    public final float textSize;
    public final ColorStateList textColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final ColorStateList shadowColor;

    public final int textStyle;

    public final int typefaceStyle;

    public final String fontFamily;

    /**
     * Null until updateTypeface, loadFont or a fetchFont callback sets it; once set,
     * updateTypeface keeps it.
     */
    public Typeface typeface;

    public final int fontId;

    /**
     * Once true, loadFont returns the cached typeface and fetchFont reports it at once instead of
     * requesting again.
     */
    public boolean fontLoaded = false;

    public TextAppearance(Context context, @StyleRes int id) {
        TypedArray a =
                context.obtainStyledAttributes(
                        id,R_styleable.TextAppearance);
        textSize =
                a.getDimension(R_styleable.TextAppearance_android_textSize, 0);
        textColor =
                TextAppearanceUtils.getColorStateList(
                        context, a, R_styleable.TextAppearance_android_textColor);
        TextAppearanceUtils.getColorStateList(
                context, a, R_styleable.TextAppearance_android_textColorHint);
        TextAppearanceUtils.getColorStateList(
                context, a, R_styleable.TextAppearance_android_textColorLink);
        textStyle = a.getInt(R_styleable.TextAppearance_android_textStyle, Typeface.NORMAL);
        // 1 = sans serif in the android:typeface attribute
        typefaceStyle =
                a.getInt(R_styleable.TextAppearance_android_typeface, 1);

        int fontFamilyIndex =
                TextAppearanceUtils.resolveIndex(
                        a, R_styleable.TextAppearance_fontFamily,
                        R_styleable.TextAppearance_android_fontFamily);
        // fontId and fontFamily come from the same resolved index; a fontId of 0 means no font
        // resource, which fetchFont treats as nothing to fetch.
        fontId = a.getResourceId(fontFamilyIndex, 0);
        fontFamily = a.getString(fontFamilyIndex);

        a.getBoolean(R_styleable.TextAppearance_textAllCaps, false);
        shadowColor =
                TextAppearanceUtils.getColorStateList(
                        context, a, R_styleable.TextAppearance_android_shadowColor);
        shadowDx = a.getFloat(R_styleable.TextAppearance_android_shadowDx, 0);
        shadowDy = a.getFloat(R_styleable.TextAppearance_android_shadowDy, 0);
        shadowRadius = a.getFloat(R_styleable.TextAppearance_android_shadowRadius, 0);
        // Every attribute read must come before recycle; the TypedArray may not be used
        // afterwards.
        a.recycle();
    }

    /**
     * Fills typeface only when it is null. A family name is tried first with textStyle; if that
     * leaves null, the android:typeface value picks a built-in face and textStyle is applied to
     * it. Example: no family, typefaceStyle 3 and textStyle BOLD gives Typeface.create(MONOSPACE,
     * BOLD); any unlisted value, 0 included, gives DEFAULT.
     */
    public final void updateTypeface() {
        if (typeface == null && fontFamily != null) {
            typeface = Typeface.create(fontFamily, textStyle);
        }

        if (typeface == null) {
            // values of the android:typeface attribute
            switch (typefaceStyle) {
                case 1:
                    typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    typeface = Typeface.SERIF;
                    break;
                case 3:
                    typeface = Typeface.MONOSPACE;
                    break;
                case Typeface.NORMAL:
                default:
                    typeface = Typeface.DEFAULT;
                    break;
            }
            typeface = Typeface.create(typeface, textStyle);
        }
    }

    public Typeface getFont() {
        updateTypeface();
        return typeface;
    }

    @Nullable
    public Typeface loadFont(@NonNull Context context) {
        // The first attempt is final whether it loads or fails, since fontLoaded is set at the end
        // either way and later calls return here.
        if (fontLoaded) return typeface;

        // A restricted context skips resource loading and goes straight to the fallback below.
        if (!context.isRestricted()) {
            try {
                typeface = FontLoader.getFont(context, fontId);
                if (typeface != null) {
                    typeface = Typeface.create(typeface, textStyle);
                }
            } catch (UnsupportedOperationException
                      | Resources.NotFoundException e) {
                // font not available; the fallback below is used
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + fontFamily, e);
            }
        }

        updateTypeface();
        fontLoaded = true;
        return typeface;
    }

    /**
     * The paint gets the current typeface at once and again when fetchFont delivers one, so text
     * can draw before a font request completes.
     */
    public void updateDrawState(Context context, TextPaint paint, FontRequestCallback callback) {
        applyToPaint(paint, getFont());
        fetchFont(context, new FontRequestCallback() {
            @Override
            public void onFontLoaded(@NonNull Typeface typeface, boolean isFallback) {
                applyToPaint(paint, typeface);
                callback.onFontLoaded(typeface, isFallback);
            }

            @Override
            public void onRetrievalFailed(int reason) {
                callback.onRetrievalFailed(reason);
            }
        });
    }

    /**
     * With no font resource or an earlier finished load, onFontLoaded fires synchronously with
     * isFallback true. Otherwise the request completes through FontLoader, and every outcome,
     * success or failure, sets fontLoaded so the request is made only once.
     */
    public void fetchFont(@NonNull Context context, @NonNull final FontRequestCallback callback) {
        if (FlagHolder.getEnabled()) {
            loadFont(context);
        } else {
            updateTypeface();
        }
        if (fontId == 0) {
            fontLoaded = true;
        }
        if (fontLoaded) {
            callback.onFontLoaded(typeface, true);
            return;
        }
        try {
            FontLoader.requestFont(context, fontId, new FontLoader.FontCallback() {
                @Override
                public void onRequestFailed(int reason) {
                    fontLoaded = true;
                    callback.onRetrievalFailed(reason);
                }

                @Override
                public void onFontRetrieved(@NonNull Typeface typeface) {
                    // The qualified field is needed because the parameter shadows it; textStyle is
                    // reapplied to the retrieved face.
                    TextAppearance.this.typeface = Typeface.create(typeface, textStyle);
                    fontLoaded = true;
                    callback.onFontLoaded(TextAppearance.this.typeface, false);
                }
            }, null);
        } catch (android.content.res.Resources.NotFoundException e) {
            fontLoaded = true;
            callback.onRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + fontFamily, e);
            fontLoaded = true;
            callback.onRetrievalFailed(-3);
        }
    }

    /**
     * Colors are picked for the paint's drawableState, falling back to each list's default color;
     * no textColor means black, and no shadowColor means color 0, a fully transparent shadow.
     */
    public void updateMeasureState(
            Context context, TextPaint textPaint, FontRequestCallback callback) {
        applyFont(context, textPaint, callback);
        if (textColor != null) {
            textPaint.setColor(
                    textColor.getColorForState(
                            textPaint.drawableState, textColor.getDefaultColor()));
        } else {
            textPaint.setColor(Color.BLACK);
        }
        float shadowRadiusCopy = shadowRadius;
        float shadowDxCopy = shadowDx;
        float shadowDyCopy = shadowDy;
        int shadowColorCopy = 0;
        if (shadowColor != null) {
            shadowColorCopy =
                    shadowColor.getColorForState(
                            textPaint.drawableState, shadowColor.getDefaultColor());
        }
        textPaint.setShadowLayer(shadowRadiusCopy, shadowDxCopy, shadowDyCopy, shadowColorCopy);
    }

    /**
     * With the flag on, the font loads synchronously and fontCallback is not called; otherwise
     * updateDrawState applies a font now and reports through fontCallback.
     */
    public void applyFont(@NonNull Context context, @NonNull TextPaint paint, @NonNull FontRequestCallback fontCallback) {
        if (FlagHolder.getEnabled()) {
            applyToPaint(paint, loadFont(context));
            return;
        }
        updateDrawState(context, paint, fontCallback);
    }

    public void applyToPaint(@NonNull TextPaint textPaint, @NonNull Typeface typeface) {
        textPaint.setTypeface(typeface);

        // Style bits requested but missing from the face are simulated. Example: textStyle
        // BOLD_ITALIC (3) on a BOLD face (1) gives fake = 3 & ~1 = 2, so no fake bold but a -0.25
        // skew for italic.
        int fake = textStyle & ~typeface.getStyle();
        textPaint.setFakeBoldText((fake & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0);
        textPaint.setTextSize(textSize);

    }
}
