/*
 * Integer view identifiers held as static fields. Every field except dataBinding is a compile-time
 * constant, so it can serve as a switch label and its literal value is copied into the code that
 * reads it. dataBinding is assigned in the static initializer, so it is not a constant expression
 * and is read from this class at run time.
 */
package unnamed;

public final class ResourceIds {
  /**
   * Blank final field: the compiler requires exactly one assignment before class initialization
   * completes, and the static block below supplies it.
   */
  public static final int dataBinding;

  public static final int action_container = 2131361855;

  public static final int action_divider = 2131361857;

  public static final int action_image = 2131361867;

  public static final int action_text = 2131361876;

  public static final int actions = 2131361879;

  public static final int async = 2131361901;

  public static final int blocking = 2131361921;

  public static final int bottom = 2131361922;

  public static final int chronometer = 2131361943;

  public static final int end = 2131362001;

  public static final int forever = 2131362041;

  public static final int icon = 2131362057;

  public static final int icon_group = 2131362058;

  public static final int info = 2131362063;

  public static final int italic = 2131362067;

  public static final int left = 2131362083;

  public static final int line1 = 2131362084;

  public static final int line3 = 2131362085;

  public static final int none = 2131362159;

  public static final int normal = 2131362160;

  public static final int notification_background = 2131362161;

  public static final int notification_main_column = 2131362162;

  public static final int notification_main_column_container = 2131362163;

  public static final int right = 2131362237;

  public static final int right_icon = 2131362238;

  public static final int right_side = 2131362239;

  public static final int start = 2131362309;

  public static final int tag_transition_group = 2131362338;

  public static final int tag_unhandled_key_event_manager = 2131362339;

  public static final int tag_unhandled_key_listeners = 2131362340;

  public static final int text = 2131362346;

  public static final int text2 = 2131362347;

  public static final int time = 2131362362;

  public static final int title = 2131362363;

  public static final int top = 2131362370;

  static {
    // Runs once when the class is first initialized. Reading dataBinding triggers that
    // initialization, whereas reading the inlined constants above does not.
    dataBinding = 2131361965;
  }
}
