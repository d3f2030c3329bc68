/*
 * Table of int constants named after color entries, one per name. The values are all distinct and
 * rise in declaration order, which is also the order of the names sorted as text. Most fields are
 * initialized inline, so they are constant variables that the Java compiler copies into any class
 * that reads them. Eight fields are left blank at declaration and assigned in the static
 * initializer, which makes them ordinary static fields that are read at run time.
 */
package unnamed;

public final class ColorResources {
	public static final int abc_background_cache_hint_selector_material_dark = 0x7f060000;
	public static final int abc_background_cache_hint_selector_material_light = 0x7f060001;
	public static final int abc_btn_colored_borderless_text_material = 0x7f060002;
	public static final int abc_btn_colored_text_material = 0x7f060003;
	public static final int abc_color_highlight_material = 0x7f060004;
	/**
	 * This field and the next are filled by the static block below. Since they are not constant
	 * expressions, they cannot be used as switch case labels and are not inlined into callers.
	 */
	public static final int abc_decor_view_status_guard;
	public static final int abc_decor_view_status_guard_light;
	/**
	 * Each name ending in _dark here has a matching _light entry whose value is exactly one
	 * higher. For example, abc_hint_foreground_material_dark is 0x7f060007 and the light variant
	 * is 0x7f060008.
	 */
	public static final int abc_hint_foreground_material_dark = 0x7f060007;
	public static final int abc_hint_foreground_material_light = 0x7f060008;
	public static final int abc_primary_text_disable_only_material_dark = 0x7f060009;
	public static final int abc_primary_text_disable_only_material_light = 0x7f06000a;
	public static final int abc_primary_text_material_dark = 0x7f06000b;
	public static final int abc_primary_text_material_light = 0x7f06000c;
	public static final int abc_search_url_text = 0x7f06000d;
	public static final int abc_search_url_text_normal = 0x7f06000e;
	public static final int abc_search_url_text_pressed = 0x7f06000f;
	public static final int abc_search_url_text_selected = 0x7f060010;
	public static final int abc_secondary_text_material_dark = 0x7f060011;
	public static final int abc_secondary_text_material_light = 0x7f060012;
	/**
	 * The six abc_tint_ fields also get their values in the static block, as the consecutive
	 * values between abc_secondary_text_material_light and accent_material_dark.
	 */
	public static final int abc_tint_btn_checkable;
	public static final int abc_tint_default;
	public static final int abc_tint_edittext;
	public static final int abc_tint_seek_thumb;
	public static final int abc_tint_spinner;
	public static final int abc_tint_switch_track;
	public static final int accent_material_dark = 0x7f060019;
	public static final int accent_material_light = 0x7f06001a;
	public static final int androidx_core_ripple_material_light = 0x7f06001b;
	public static final int androidx_core_secondary_text_default_material_light = 0x7f06001c;
	/**
	 * The values are not contiguous: 0x7f06001c is followed by 0x7f060020, and larger jumps
	 * follow. A value therefore cannot be computed from a name's position in the list.
	 */
	public static final int background_floating_material_dark = 0x7f060020;
	public static final int background_floating_material_light = 0x7f060021;
	public static final int background_material_dark = 0x7f060023;
	public static final int background_material_light = 0x7f060024;
	public static final int bright_foreground_disabled_material_dark = 0x7f06002e;
	public static final int bright_foreground_disabled_material_light = 0x7f06002f;
	public static final int bright_foreground_inverse_material_dark = 0x7f060030;
	public static final int bright_foreground_inverse_material_light = 0x7f060031;
	public static final int bright_foreground_material_dark = 0x7f060032;
	public static final int bright_foreground_material_light = 0x7f060033;
	public static final int button_material_dark = 0x7f060037;
	public static final int button_material_light = 0x7f060038;
	public static final int dim_foreground_disabled_material_dark = 0x7f060082;
	public static final int dim_foreground_disabled_material_light = 0x7f060083;
	public static final int dim_foreground_material_dark = 0x7f060084;
	public static final int dim_foreground_material_light = 0x7f060085;
	public static final int error_color_material_dark = 0x7f060086;
	public static final int error_color_material_light = 0x7f060087;
	public static final int foreground_material_dark = 0x7f060088;
	public static final int foreground_material_light = 0x7f060089;
	public static final int highlighted_text_material_dark = 0x7f060094;
	public static final int highlighted_text_material_light = 0x7f060095;
	public static final int material_blue_grey_800 = 0x7f0600a5;
	public static final int material_blue_grey_900 = 0x7f0600a6;
	public static final int material_blue_grey_950 = 0x7f0600a7;
	public static final int material_deep_teal_200 = 0x7f0600a8;
	public static final int material_deep_teal_500 = 0x7f0600a9;
	/**
	 * Because the order follows the names as text, material_grey_50 (0x7f0600ac) comes after
	 * material_grey_300 rather than before material_grey_100.
	 */
	public static final int material_grey_100 = 0x7f0600aa;
	public static final int material_grey_300 = 0x7f0600ab;
	public static final int material_grey_50 = 0x7f0600ac;
	public static final int material_grey_600 = 0x7f0600ad;
	public static final int material_grey_800 = 0x7f0600ae;
	public static final int material_grey_850 = 0x7f0600af;
	public static final int material_grey_900 = 0x7f0600b0;
	public static final int notification_action_color_filter = 0x7f0600f5;
	public static final int notification_icon_bg_color = 0x7f0600f6;
	public static final int primary_dark_material_dark = 0x7f0600f7;
	public static final int primary_dark_material_light = 0x7f0600f8;
	public static final int primary_material_dark = 0x7f0600f9;
	public static final int primary_material_light = 0x7f0600fa;
	public static final int primary_text_default_material_dark = 0x7f0600fb;
	public static final int primary_text_default_material_light = 0x7f0600fc;
	public static final int primary_text_disabled_material_dark = 0x7f0600fd;
	public static final int primary_text_disabled_material_light = 0x7f0600fe;
	public static final int ripple_material_dark = 0x7f060101;
	public static final int ripple_material_light = 0x7f060102;
	public static final int secondary_text_default_material_dark = 0x7f060105;
	public static final int secondary_text_default_material_light = 0x7f060106;
	public static final int secondary_text_disabled_material_dark = 0x7f060107;
	public static final int secondary_text_disabled_material_light = 0x7f060108;
	public static final int switch_thumb_disabled_material_dark = 0x7f06010c;
	public static final int switch_thumb_disabled_material_light = 0x7f06010d;
	public static final int switch_thumb_material_dark = 0x7f06010e;
	public static final int switch_thumb_material_light = 0x7f06010f;
	public static final int switch_thumb_normal_material_dark = 0x7f060110;
	public static final int switch_thumb_normal_material_light = 0x7f060111;
	public static final int tooltip_background_dark = 0x7f060122;
	public static final int tooltip_background_light = 0x7f060123;

	static {
		// Each blank final must be assigned exactly once here, or the class does not compile. A
		// read from another class triggers class initialization first, so such a read sees these
		// values and not the default 0.
		abc_decor_view_status_guard = 0x7f060005;
		abc_decor_view_status_guard_light = 0x7f060006;
		abc_tint_btn_checkable = 0x7f060013;
		abc_tint_default = 0x7f060014;
		abc_tint_edittext = 0x7f060015;
		abc_tint_seek_thumb = 0x7f060016;
		abc_tint_spinner = 0x7f060017;
		abc_tint_switch_track = 0x7f060018;
	}
}
