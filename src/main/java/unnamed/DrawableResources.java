/*
 * Maps each listed name to a fixed int id and holds no logic beyond these values. Fields given a
 * value in their declaration are compile-time constants, which the compiler copies into any class
 * that reads them. The blank finals get their values in the static initializer when this class
 * loads, so readers fetch those at run time. Taken together, the values rise by one in declaration
 * order with a few gaps, so every field holds a distinct number.
 */
package unnamed;

public final class DrawableResources {
	/**
	 * Blank final: Java requires exactly one assignment to it in the static block below, and since
	 * it is not a constant expression, code reads its value only after this class is initialized.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha;
	/**
	 * This has a constant initializer, so it can serve where a constant expression is required,
	 * such as a switch case label, which the blank finals cannot. It sits one above
	 * abc_ab_share_pack_mtrl_alpha: 2131230730 + 1 = 2131230731.
	 */
	public static final int abc_action_bar_item_background_material = 2131230731;
	public static final int abc_btn_borderless_material;
	public static final int abc_btn_check_material;
	public static final int abc_btn_check_material_anim;
	/**
	 * The _000 and _015 entries hold adjacent values, 2131230735 and 2131230736, filling the slots
	 * between abc_btn_check_material_anim (2131230734) and abc_btn_colored_material (2131230737).
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230735;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230736;
	public static final int abc_btn_colored_material;
	public static final int abc_btn_default_mtrl_shape;
	public static final int abc_btn_radio_material;
	public static final int abc_btn_radio_material_anim;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230741;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230742;
	/**
	 * The two switch entries continue the run at 2131230743 and 2131230744, right after the radio
	 * pair's 2131230742.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230743;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230744;
	/**
	 * The three cab entries are blank finals whose values, 2131230745 to 2131230747, are set in
	 * the static block. Moving one to a declaration initializer makes it a constant and means
	 * removing its static-block line, since a final field may be assigned only once.
	 */
	public static final int abc_cab_background_internal_bg;
	public static final int abc_cab_background_top_material;
	public static final int abc_cab_background_top_mtrl_alpha;
	public static final int abc_control_background_material = 2131230748;
	public static final int abc_dialog_material_background;
	public static final int abc_edit_text_material;
	public static final int abc_ic_ab_back_material;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230752;
	public static final int abc_ic_clear_material = 2131230753;
	public static final int abc_ic_commit_search_api_mtrl_alpha;
	public static final int abc_ic_go_search_api_material = 2131230755;
	public static final int abc_ic_menu_copy_mtrl_am_alpha;
	public static final int abc_ic_menu_cut_mtrl_alpha;
	public static final int abc_ic_menu_overflow_material = 2131230758;
	public static final int abc_ic_menu_paste_mtrl_am_alpha;
	public static final int abc_ic_menu_selectall_mtrl_alpha;
	public static final int abc_ic_menu_share_mtrl_alpha;
	public static final int abc_ic_search_api_material = 2131230762;
	public static final int abc_ic_star_black_16dp = 2131230763;
	public static final int abc_ic_star_black_36dp = 2131230764;
	public static final int abc_ic_star_black_48dp = 2131230765;
	public static final int abc_ic_star_half_black_16dp = 2131230766;
	public static final int abc_ic_star_half_black_36dp = 2131230767;
	public static final int abc_ic_star_half_black_48dp = 2131230768;
	public static final int abc_ic_voice_search_api_material = 2131230769;
	/**
	 * The holo list entries from here to abc_list_selector_holo_light run without gaps from
	 * 2131230770 through 2131230783. The exception is abc_list_divider_mtrl_alpha, whose
	 * 2131230773 comes from the static block.
	 */
	public static final int abc_item_background_holo_dark = 2131230770;
	public static final int abc_item_background_holo_light = 2131230771;
	public static final int abc_list_divider_material = 2131230772;
	public static final int abc_list_divider_mtrl_alpha;
	public static final int abc_list_focused_holo = 2131230774;
	public static final int abc_list_longpressed_holo = 2131230775;
	public static final int abc_list_pressed_holo_dark = 2131230776;
	public static final int abc_list_pressed_holo_light = 2131230777;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230778;
	public static final int abc_list_selector_background_transition_holo_light = 2131230779;
	public static final int abc_list_selector_disabled_holo_dark = 2131230780;
	public static final int abc_list_selector_disabled_holo_light = 2131230781;
	public static final int abc_list_selector_holo_dark = 2131230782;
	public static final int abc_list_selector_holo_light = 2131230783;
	/**
	 * The menu panel, popup and three rating bar entries are blank finals, given 2131230784 to
	 * 2131230788 in the static block.
	 */
	public static final int abc_menu_hardkey_panel_mtrl_mult;
	public static final int abc_popup_background_mtrl_mult;
	public static final int abc_ratingbar_indicator_material;
	public static final int abc_ratingbar_material;
	public static final int abc_ratingbar_small_material;
	/**
	 * The scrubber entries keep constant initializers, 2131230789 to 2131230793, and sit between
	 * the rating bar and seek bar blank finals.
	 */
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230789;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230790;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230791;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230792;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230793;
	public static final int abc_seekbar_thumb_material;
	public static final int abc_seekbar_tick_mark_material;
	public static final int abc_seekbar_track_material;
	public static final int abc_spinner_mtrl_am_alpha;
	public static final int abc_spinner_textfield_background_material;
	public static final int abc_switch_thumb_material;
	public static final int abc_switch_track_mtrl_alpha;
	public static final int abc_tab_indicator_material;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230802;
	public static final int abc_text_cursor_material;
	public static final int abc_text_select_handle_left_mtrl_dark;
	public static final int abc_text_select_handle_left_mtrl_light;
	public static final int abc_text_select_handle_middle_mtrl_dark;
	public static final int abc_text_select_handle_middle_mtrl_light;
	public static final int abc_text_select_handle_right_mtrl_dark;
	public static final int abc_text_select_handle_right_mtrl_light;
	public static final int abc_textfield_activated_mtrl_alpha;
	public static final int abc_textfield_default_mtrl_alpha;
	public static final int abc_textfield_search_activated_mtrl_alpha;
	public static final int abc_textfield_search_default_mtrl_alpha;
	public static final int abc_textfield_search_material;
	/**
	 * abc_vector_test at 2131230815 ends the abc_ run; the next value is 2131230818, so no field
	 * here holds 2131230816 or 2131230817.
	 */
	public static final int abc_vector_test = 2131230815;
	public static final int btn_checkbox_checked_mtrl = 2131230818;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230819;
	public static final int btn_checkbox_unchecked_mtrl = 2131230820;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230821;
	public static final int btn_radio_off_mtrl = 2131230822;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131230823;
	public static final int btn_radio_on_mtrl = 2131230824;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131230825;
	/**
	 * A jump from 2131230825 to 2131230885 separates the btn_ entries from the notification
	 * entries, which then rise by one up to 2131230896.
	 */
	public static final int notification_action_background = 2131230885;
	public static final int notification_bg = 2131230886;
	public static final int notification_bg_low = 2131230887;
	public static final int notification_bg_low_normal = 2131230888;
	public static final int notification_bg_low_pressed = 2131230889;
	public static final int notification_bg_normal = 2131230890;
	public static final int notification_bg_normal_pressed = 2131230891;
	public static final int notification_icon_background = 2131230892;
	public static final int notification_template_icon_bg = 2131230893;
	public static final int notification_template_icon_low_bg = 2131230894;
	public static final int notification_tile_bg = 2131230895;
	public static final int notify_panel_notification_icon_bg = 2131230896;
	/**
	 * The tooltip pair take 2131230901 and 2131230902, the largest values here and still well
	 * under Integer.MAX_VALUE (2147483647), so they fit an int.
	 */
	public static final int tooltip_frame_dark = 2131230901;
	public static final int tooltip_frame_light = 2131230902;

	static {
		// Assigns every blank final exactly once when the class is initialized. The compiler
		// rejects the class if a blank final is left out or assigned twice, so adding a blank
		// field means adding its line here.
		abc_ab_share_pack_mtrl_alpha = 2131230730;
		abc_btn_borderless_material = 2131230732;
		abc_btn_check_material = 2131230733;
		abc_btn_check_material_anim = 2131230734;
		abc_btn_colored_material = 2131230737;
		abc_btn_default_mtrl_shape = 2131230738;
		abc_btn_radio_material = 2131230739;
		abc_btn_radio_material_anim = 2131230740;
		abc_cab_background_internal_bg = 2131230745;
		abc_cab_background_top_material = 2131230746;
		abc_cab_background_top_mtrl_alpha = 2131230747;
		abc_dialog_material_background = 2131230749;
		abc_edit_text_material = 2131230750;
		// Values in this block do not step by one: 2131230751 is followed by 2131230754 because
		// 2131230752 and 2131230753 belong to fields with declaration initializers.
		abc_ic_ab_back_material = 2131230751;
		abc_ic_commit_search_api_mtrl_alpha = 2131230754;
		abc_ic_menu_copy_mtrl_am_alpha = 2131230756;
		abc_ic_menu_cut_mtrl_alpha = 2131230757;
		abc_ic_menu_paste_mtrl_am_alpha = 2131230759;
		abc_ic_menu_selectall_mtrl_alpha = 2131230760;
		abc_ic_menu_share_mtrl_alpha = 2131230761;
		abc_list_divider_mtrl_alpha = 2131230773;
		abc_menu_hardkey_panel_mtrl_mult = 2131230784;
		abc_popup_background_mtrl_mult = 2131230785;
		abc_ratingbar_indicator_material = 2131230786;
		abc_ratingbar_material = 2131230787;
		abc_ratingbar_small_material = 2131230788;
		abc_seekbar_thumb_material = 2131230794;
		abc_seekbar_tick_mark_material = 2131230795;
		abc_seekbar_track_material = 2131230796;
		abc_spinner_mtrl_am_alpha = 2131230797;
		abc_spinner_textfield_background_material = 2131230798;
		abc_switch_thumb_material = 2131230799;
		abc_switch_track_mtrl_alpha = 2131230800;
		// abc_tab_indicator_material takes 2131230801 here, while its neighbour
		// abc_tab_indicator_mtrl_alpha holds 2131230802 as a constant, so both ways of setting
		// values interleave within one pair.
		abc_tab_indicator_material = 2131230801;
		abc_text_cursor_material = 2131230803;
		abc_text_select_handle_left_mtrl_dark = 2131230804;
		abc_text_select_handle_left_mtrl_light = 2131230805;
		abc_text_select_handle_middle_mtrl_dark = 2131230806;
		abc_text_select_handle_middle_mtrl_light = 2131230807;
		abc_text_select_handle_right_mtrl_dark = 2131230808;
		abc_text_select_handle_right_mtrl_light = 2131230809;
		abc_textfield_activated_mtrl_alpha = 2131230810;
		abc_textfield_default_mtrl_alpha = 2131230811;
		abc_textfield_search_activated_mtrl_alpha = 2131230812;
		abc_textfield_search_default_mtrl_alpha = 2131230813;
		abc_textfield_search_material = 2131230814;
	}
}
