/*
 * Declares integer identifiers for styling attributes as public static final int fields. Each one
 * is a compile-time constant, so code that reads it has the number copied in when it is compiled.
 * After changing a value here, that code must be recompiled to see the new number.
 */
package unnamed;

public final class AttrIds {
/**
 * In this first group the names run alphabetically and the values rise with them. The group below
 * keeps neither order, so a lookup must not assume the fields are sorted.
 */
public static final int alpha = 2130968619;
public static final int coordinatorLayoutStyle = 2130968793;
public static final int font = 2130968936;
public static final int fontProviderAuthority = 2130968938;
public static final int fontProviderCerts = 2130968939;
public static final int fontProviderFetchStrategy = 2130968940;
public static final int fontProviderFetchTimeout = 2130968941;
public static final int fontProviderPackage = 2130968942;
public static final int fontProviderQuery = 2130968943;
public static final int fontStyle = 2130968944;
public static final int fontVariationSettings = 2130968945;
public static final int fontWeight = 2130968946;
public static final int keylines = 2130969016;
public static final int layout_anchor = 2130969027;
public static final int layout_anchorGravity = 2130969028;
public static final int layout_behavior = 2130969029;
public static final int layout_dodgeInsetEdges = 2130969074;
public static final int layout_insetEdge = 2130969086;
public static final int layout_keyline = 2130969087;
public static final int statusBarBackground = 2130969301;
public static final int ttcIndex = 2130969435;
    /**
     * Writing "final static" instead of "static final" changes nothing. These fields are the same
     * kind of constant as those above.
     */
    public final static int fastScrollEnabled = 2130968908;
    public final static int fastScrollHorizontalThumbDrawable = 2130968909;
    public final static int fastScrollHorizontalTrackDrawable = 2130968910;
    public final static int fastScrollVerticalThumbDrawable = 2130968911;
    public final static int fastScrollVerticalTrackDrawable = 2130968912;
    public final static int layoutManager = 2130969025;
    public final static int reverseLayout = 2130969243;
    public final static int spanCount = 2130969281;
    public final static int stackFromEnd = 2130969287;
    public final static int recyclerViewStyle = 2130969238;
}
