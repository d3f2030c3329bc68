/*
 * Holds integer style resource ids as static constants for compat notification text appearances,
 * notification action containers and text, and a coordinator layout widget style, so code can
 * refer to these styles by name.
 */
package unnamed;

public final class CompatStyleIds {

  public static final int TextAppearance_Compat_Notification = 2131952005;

  public static final int TextAppearance_Compat_Notification_Info = 2131952006;

  public static final int TextAppearance_Compat_Notification_Line2 = 2131952007;

  public static final int TextAppearance_Compat_Notification_Time = 2131952008;

  public static final int TextAppearance_Compat_Notification_Title = 2131952009;

  public static final int Widget_Compat_NotificationActionContainer = 2131952238;

  public static final int Widget_Compat_NotificationActionText = 2131952239;

  public static final int Widget_Support_CoordinatorLayout = 2131952347;

  public CompatStyleIds() {
  }
}
