package unnamed;

/**
 * Fixed attribute ids. Each value must equal the id of the attribute it names. Entries are not in
 * value order: recyclerViewStyle comes last although its id is lower than the four before it.
 */
public final class AttrIds {

    public final static int alpha = 2130968619;
    public final static int fastScrollEnabled = 2130968908;
    public final static int fastScrollHorizontalThumbDrawable = 2130968909;
    public final static int fastScrollHorizontalTrackDrawable = 2130968910;
    public final static int fastScrollVerticalThumbDrawable = 2130968911;
    public final static int fastScrollVerticalTrackDrawable = 2130968912;
    public final static int font = 2130968936;
    public final static int fontProviderAuthority = 2130968938;
    public final static int fontProviderCerts = 2130968939;
    public final static int fontProviderFetchStrategy = 2130968940;
    public final static int fontProviderFetchTimeout = 2130968941;
    public final static int fontProviderPackage = 2130968942;
    public final static int fontProviderQuery = 2130968943;
    public final static int fontStyle = 2130968944;
    public final static int fontVariationSettings = 2130968945;
    public final static int fontWeight = 2130968946;
    public final static int layoutManager = 2130969025;
    public final static int reverseLayout = 2130969243;
    public final static int spanCount = 2130969281;
    public final static int stackFromEnd = 2130969287;
    public final static int ttcIndex = 2130969435;
    public final static int recyclerViewStyle = 2130969238;
}
