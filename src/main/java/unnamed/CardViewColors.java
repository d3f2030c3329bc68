/*
 * Integer resource ids for the card view background and shadow colors, kept as constants.
 */
package unnamed;

public final class CardViewColors {
  public static final int cardview_dark_background = 2131099727;

  public static final int cardview_light_background = 2131099728;

  public static final int cardview_shadow_end_color = 2131099729;

  public static final int cardview_shadow_start_color = 2131099730;
}
