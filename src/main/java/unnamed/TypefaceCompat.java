/*
 * Creates Typeface objects from font resources and font-family descriptions through an API-level
 * implementation chosen once in the static initializer. Successful results are cached in a
 * 16-entry LruCache keyed by package, resource id and style or weight. The resource-based creators
 * write that cache, and getCachedTypeface reads it with the same key scheme.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

@SuppressLint("NewApi")
public class TypefaceCompat {

  public static TypefaceCompatBaseImpl IMPL;
  public static final LruCache<String, Typeface> typefaceCache = new LruCache<>(16);

  public static String createResourceKey(
      Resources resources, int id, int style) {
    // For package "app", id 42 and style 1 the key is "app-42-1". Lookups must pass the same style
    // or weight value that was used when the entry was cached.
    return resources.getResourcePackageName(id) + "-" + id + "-" + style;
  }

  public static Typeface create(Context context,
      Typeface typeface,
      int weight) {
    if (context == null) {
      throw new IllegalArgumentException("Context cannot be null");
    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      Typeface typeface1 = createWeightStyleFallback(context, typeface, weight);
      if (typeface1 != null) {
        return typeface1;
      }
    }

    return Typeface.create(typeface, weight);
  }

  public static Typeface createFromFontInfo(
      Context context,
      CancellationSignal cancellationSignal,
      FontProvider.FontInfo[] fonts,
      int style) {
    return ((TypefaceCompatBaseImpl) IMPL)
        .createFromFontInfo(context, cancellationSignal, fonts, style);
  }

  public static Typeface createFromFontFamilyInfo(
      Context context,
      FontFamilyResult.Base familyInfo,
      Resources resource,
      int id,
      int weight,
      FontLoader.FontCallback fontCallback,
      Handler handler,
      boolean isRequestFetch) {
    Typeface typeface = null;
    if (familyInfo instanceof FontFamilyResult.ProviderResult) {
      FontFamilyResult.ProviderResult providerInfo = (FontFamilyResult.ProviderResult) familyInfo;
      // Provider fonts load synchronously when a fetch is requested and its result code is 0, or
      // when no callback is given to receive an asynchronous result. Otherwise isBlocking stays
      // false.
      boolean isBlocking = false;
      if (isRequestFetch) {
        if (providerInfo.getResultCode() == 0) {
          isBlocking = true;
        }
      } else if (fontCallback == null) {
        isBlocking = true;
      }
      // Only requested fetches use the provider's timeout; otherwise -1 is passed.
      int timeout = isRequestFetch ? providerInfo.getTimeoutMillis() : -1;

      typeface = FontProvider.fetchFonts(
          context, providerInfo.getRequest(), fontCallback, handler, isBlocking, timeout, weight);
    } else {
      // Any familyInfo that is not a ProviderResult is cast to FilesResult, so any other subtype
      // throws ClassCastException.
      FontFamilyResult.FilesResult familyFiles = (FontFamilyResult.FilesResult) familyInfo;
      typeface = IMPL.createFromFontFamilyFiles(context, familyFiles, resource, weight);

      // For file-based families the callback hears the outcome here, with -3 as the failure code.
      // Provider fetches hand the callback to fetchFonts instead.
      if (fontCallback != null) {
        if (typeface != null) {
          fontCallback.onFontRetrieved(typeface, handler);
        } else {
          fontCallback.onFontRetrieveFailed(-3, handler);
        }
      }
    }
    // Only non-null typefaces are cached, so a failed load leaves no entry.
    if (typeface != null) {
      String key = createResourceKey(resource, id, weight);
      typefaceCache.put(key, typeface);
    }
    return typeface;
  }

  public static Typeface createFromResourcesFontFile(
      Context context,
      Resources resources,
      int id,
      String path,
      int style) {
    Typeface typeface = IMPL.createFromResourcesFontFile(context, resources, id, path, style);
    if (typeface != null) {
      String key = createResourceKey(resources, id, style);
      typefaceCache.put(key, typeface);
    }
    return typeface;
  }

  public static Typeface getCachedTypeface(
      Resources resources, int id, int style) {
    return typefaceCache.get(createResourceKey(resources, id, style));
  }

  public static Typeface createWeightStyleFallback(
      Context context,
      Typeface typeface,
      int weight) {
    FontFamilyResult.FilesResult family =
        IMPL.findFontFiles(typeface);
    if (family == null) {
      return null;
    } else {
      return IMPL.createFromFontFamilyFiles(
          context,
          family,
          context.getResources(),
          weight);
    }
  }

  static {
    // Checks run from the newest API down, so each device gets the highest matching
    // implementation. On API 24 and 25 the API 24 implementation is used only if it reports itself
    // usable; otherwise the API 21 one is chosen.
    if (Build.VERSION.SDK_INT >= 29) {
      IMPL = new TypefaceCompatApi29Impl();
    } else if (Build.VERSION.SDK_INT >= 28) {
      IMPL = new TypefaceCompatApi28Impl();
    } else if (Build.VERSION.SDK_INT >= 26) {
      IMPL = new TypefaceCompatApi26Impl();
    } else if (Build.VERSION.SDK_INT >= 24 && TypefaceCompatApi24Impl.isUsable()) {
      IMPL = new TypefaceCompatApi24Impl();
    } else if (Build.VERSION.SDK_INT >= 21) {
      IMPL = new TypefaceCompatApi21Impl();
    } else {
      IMPL = new TypefaceCompatBaseImpl();
    }
  }
}
