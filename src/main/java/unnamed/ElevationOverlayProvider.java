package unnamed;

import android.content.Context;
import android.graphics.Color;

/**
 * A util class that translates elevation values from a specific size to its counterpart overlay
 * color alpha.
 */
public class ElevationOverlayProvider {

    private static final float OVERLAY_ACCENT_FACTOR = 4.5f;

    private static final int TRANSPARENT = Color.TRANSPARENT;

    public final boolean elevationOverlayEnabled;
    public final int overlayColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayProvider(Context context) {
        // A missing theme attribute leaves the overlay disabled and both colors transparent.
        this.elevationOverlayEnabled =
                ThemeAttributes.resolveBoolean(context, AttrIds.elevationOverlayEnabled, false);
        this.overlayColor = ThemeColors.resolveColor(context, AttrIds.elevationOverlayColor, TRANSPARENT);
        this.surfaceColor = ThemeColors.resolveColor(context, AttrIds.colorSurface, TRANSPARENT);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    /** Returns whether to alter surface colors to reflect elevation. */
    public boolean isEnabled() {
        return elevationOverlayEnabled;
    }

    /**
     * Applies an elevation adjustment to the provided {@code color} based on the previously defined
     * theme colors and the provided {@code elevation}. The original {@code color} should be
     * colorSurface - if it is not, then calling {@link #isEnabled()} and checking if the color is
     * colorSurface should be done before calling this method.
     *
     * @param color The color to be adjusted.
     * @param elevation The elevation in pixels that will determine how much overlay alpha to apply.
     *     <p>{@link #isEnabled()} should be checked before passing a {@code color} branded with an
     *     alpha channel with this method because applying elevation overlays to transparent colors
     *     may not be desired.
     */
    public int compositeOverlay(int color, float elevation) {
        // The input's alpha is set aside and the overlay is blended onto the opaque color. The
        // alpha is restored afterwards, so translucent input stays equally translucent.
        float overlayAlphaFraction = calculateOverlayAlpha(elevation);
        int backgroundAlpha = Color.alpha(color);
        int colorRgb = ColorHelper.withAlpha(color, 255);

        int compositeColor = ThemeColors.layer(colorRgb, overlayColor, overlayAlphaFraction);
        compositeColor = ColorHelper.withAlpha(compositeColor, backgroundAlpha);

        return compositeColor;
    }

    /** Composites {@link #compositeOverlay(int, float)} if necessary. */
    public int compositeOverlayIfNeeded(int backgroundColor, float elevation) {
        // Returns the color unchanged when overlays are off or the color is not the theme surface
        // color.
        if (!elevationOverlayEnabled || !isSurfaceColor(backgroundColor)) {
            return backgroundColor;
        }

        return compositeOverlay(backgroundColor, elevation);
    }

    /**
     * Converts {@code elevation} to an alpha fraction value which should be applied to the {@code
     * overlayColor}.
     */
    public float calculateOverlayAlpha(float elevation) {
        // Zero or negative elevation gives no overlay. This check also stops a division by a zero
        // density.
        if (displayDensity <= 0 || elevation <= 0) {
            // Elevation or display density is in an unknown state so just return zero overlay alpha.
            return 0;
        }

        float dp = elevation / this.displayDensity;
        // Example: elevation 8px at density 2 gives 4dp. ln(1 + 4) ≈ 1.609, times 4.5 ≈ 7.24, plus
        // 2 ≈ 9.24, so the alpha is about 0.092.
        float alphaRatio = (float) Math.log1p(dp) * OVERLAY_ACCENT_FACTOR + 2f;

        // Capped at 1, which means the overlay color fully covers the surface.
        return Math.min(alphaRatio / 100, 1);
    }

    /**
     * Checks if the pure surface color (at 100% alpha) of the passed in color matches the
     * theme-defined surface color.
     */
    public final boolean isSurfaceColor(int color) {
        // Only the input's alpha is forced to 255, so a theme surface color with lower alpha never
        // matches.
        return ColorHelper.withAlpha(color, 255) == surfaceColor;
    }
}
