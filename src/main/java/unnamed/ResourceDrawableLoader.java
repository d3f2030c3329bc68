/*
 * Loads drawables by resource id, preferring the AppCompat path and falling back to framework
 * resources. Both public entry points go through loadDrawable. getDrawable uses one context for
 * both roles and takes an optional theme. getDrawableForContext separates the caller's context
 * from the context whose resources are read, and passes no theme.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourceDrawableLoader {
    /**
     * Process-wide switch that is cleared once AppCompat classes prove missing, so later calls
     * skip that attempt.
     */
    public static volatile boolean useAppCompatDrawable = true;

    public static Drawable getDrawable(Context context, int id, Resources.Theme theme) {
        return loadDrawable(context, context, id, theme);
    }

    public static Drawable getDrawableForContext(Context context, Context context2, int id) {
        return loadDrawable(context, context2, id, null);
    }

    public static Drawable loadDrawable(Context context, Context context2, int id, Resources.Theme theme) {
        // AppCompat may be missing at runtime; then framework resources are used instead.
        try {
            if (useAppCompatDrawable) {
                return loadFromAppCompat(context2, id, theme);
            }
        } catch (NoClassDefFoundError ignored) {
            // The class is missing at runtime, so the AppCompat path is turned off for all future
            // calls and control falls through to framework resources.
            useAppCompatDrawable = false;
        } catch (IllegalStateException e) {
            // When both contexts share a package the exception is rethrown. For a context from
            // another package the drawable is read through ContextColors instead.
            if (context.getPackageName().equals(context2.getPackageName())) {
                throw e;
            }
            return ContextColors.getDrawable(context2, id);
        } catch (Resources.NotFoundException ignored) {
        }
        // Reached when the switch is off or the resource was not found. With no theme given, the
        // resource context's own theme is used.
        return loadFromResources(context2, id, theme == null ? context2.getTheme() : theme);
    }

    public static Drawable loadFromResources(Context context, int id, Resources.Theme theme) {
        return FontLoader.getDrawable(context.getResources(), id, theme);
    }

    public static Drawable loadFromAppCompat(Context context, int id, Resources.Theme theme) {
        Context context2;
        if (theme != null) {
            // The AppCompat lookup takes only a context and an id, so a supplied theme is applied
            // by wrapping the context.
            context2 = new ThemedContextWrapper(context, theme);
        } else {
            context2 = context;
        }
        return ResourceDrawables.getDrawable(context2, id);
    }
}
