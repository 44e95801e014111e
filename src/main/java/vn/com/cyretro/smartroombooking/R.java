package vn.com.cyretro.smartroombooking;

public final class R {
  private R() {}

  // anim is type 0x14, not 0x01: Debian's aapt (v1) only lets attr hold type 0x01.
  public static final class anim {
    private anim() {}

    public static final int anim_done = 2132017164;

    public static final int blink = 2132017165;

    public static final int item_animation_fall_down = 2132017183;

    public static final int layout_animation = 2132017184;

    public static final int slide_in_left = 2132017188;

    public static final int slide_in_right = 2132017189;

    public static final int slide_left_in = 2132017190;

    public static final int slide_left_out = 2132017191;

    public static final int slide_out_left = 2132017192;

    public static final int slide_out_right = 2132017193;

    public static final int slide_right_in = 2132017194;

    public static final int slide_right_out = 2132017195;

    public static final int slide_top_in = 2132017196;

    public static final int slide_top_out = 2132017197;

    public static final int zoom_text_out = 2132017198;
  }

  public static final class attr {
    private attr() {}

    public static final int gaugeDividerColor = 2130903501;

    public static final int gaugeDividerDrawFirst = 2130903502;

    public static final int gaugeDividerDrawLast = 2130903503;

    public static final int gaugeDividerSize = 2130903504;

    public static final int gaugeDividerStep = 2130903505;

    public static final int gaugeEndValue = 2130903506;

    public static final int gaugePointEndColor = 2130903507;

    public static final int gaugePointSize = 2130903508;

    public static final int gaugePointStartColor = 2130903509;

    public static final int gaugeStartAngle = 2130903510;

    public static final int gaugeStartValue = 2130903511;

    public static final int gaugeStrokeCap = 2130903512;

    public static final int gaugeStrokeColor = 2130903513;

    public static final int gaugeStrokeWidth = 2130903514;

    public static final int gaugeSweepAngle = 2130903515;
  }

  public static final class color {
    private color() {}

    public static final int bg_blue_tablet_v2 = 2131034145;

    public static final int bg_seekbar = 2131034146;

    public static final int black = 2131034147;

    public static final int end_color_1 = 2131034203;

    public static final int end_color_2 = 2131034204;

    public static final int end_color_3 = 2131034205;

    public static final int end_color_4 = 2131034206;

    public static final int purple_200 = 2131034696;

    public static final int purple_500 = 2131034697;

    public static final int purple_700 = 2131034698;

    public static final int start_color_1 = 2131034706;

    public static final int start_color_2 = 2131034707;

    public static final int start_color_3 = 2131034708;

    public static final int start_color_4 = 2131034709;

    public static final int teal_200 = 2131034716;

    public static final int teal_700 = 2131034717;

    public static final int text_description1 = 2131034721;

    public static final int text_title1 = 2131034722;

    public static final int time_detail = 2131034723;

    public static final int white = 2131034726;
  }

  public static final class dimen {
    private dimen() {}

    public static final int SizeInputMoney = 2131099648;

    public static final int abc_action_bar_content_inset_material = 2131100409;

    public static final int abc_action_bar_content_inset_with_nav = 2131100410;

    public static final int abc_action_bar_default_height_material = 2131100411;

    public static final int abc_action_bar_default_padding_end_material = 2131100412;

    public static final int abc_action_bar_default_padding_start_material = 2131100413;

    public static final int abc_action_bar_elevation_material = 2131100414;

    public static final int abc_action_bar_icon_vertical_padding_material = 2131100415;

    public static final int abc_action_bar_overflow_padding_end_material = 2131100416;

    public static final int abc_action_bar_overflow_padding_start_material = 2131100417;

    public static final int abc_action_bar_stacked_max_height = 2131100418;

    public static final int abc_action_bar_stacked_tab_max_width = 2131100419;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131100420;

    public static final int abc_action_bar_subtitle_top_margin_material = 2131100421;

    public static final int abc_action_button_min_height_material = 2131100422;

    public static final int abc_action_button_min_width_material = 2131100423;

    public static final int abc_action_button_min_width_overflow_material = 2131100424;

    public static final int abc_alert_dialog_button_bar_height = 2131100425;

    public static final int abc_alert_dialog_button_dimen = 2131100426;

    public static final int abc_button_inset_horizontal_material = 2131100427;

    public static final int abc_button_inset_vertical_material = 2131100428;

    public static final int abc_button_padding_horizontal_material = 2131100429;

    public static final int abc_button_padding_vertical_material = 2131100430;

    public static final int abc_cascading_menus_min_smallest_width = 2131100431;

    public static final int abc_config_prefDialogWidth = 2131100432;

    public static final int abc_control_corner_material = 2131100433;

    public static final int abc_control_inset_material = 2131100434;

    public static final int abc_control_padding_material = 2131100435;

    public static final int abc_dialog_corner_radius_material = 2131100436;

    public static final int abc_dialog_fixed_height_major = 2131100437;

    public static final int abc_dialog_fixed_height_minor = 2131100438;

    public static final int abc_dialog_fixed_width_major = 2131100439;

    public static final int abc_dialog_fixed_width_minor = 2131100440;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131100441;

    public static final int abc_dialog_list_padding_top_no_title = 2131100442;

    public static final int abc_dialog_min_width_major = 2131100443;

    public static final int abc_dialog_min_width_minor = 2131100444;

    public static final int abc_dialog_padding_material = 2131100445;

    public static final int abc_dialog_padding_top_material = 2131100446;

    public static final int abc_dialog_title_divider_material = 2131100447;

    public static final int abc_disabled_alpha_material_dark = 2131100448;

    public static final int abc_disabled_alpha_material_light = 2131100449;

    public static final int abc_dropdownitem_icon_width = 2131100450;

    public static final int abc_dropdownitem_text_padding_left = 2131100451;

    public static final int abc_dropdownitem_text_padding_right = 2131100452;

    public static final int abc_edit_text_inset_bottom_material = 2131100453;

    public static final int abc_edit_text_inset_horizontal_material = 2131100454;

    public static final int abc_edit_text_inset_top_material = 2131100455;

    public static final int abc_floating_window_z = 2131100456;

    public static final int abc_list_item_padding_horizontal_material = 2131100460;

    public static final int abc_panel_menu_list_width = 2131100461;

    public static final int abc_progress_bar_height_material = 2131100462;

    public static final int abc_search_view_preferred_height = 2131100463;

    public static final int abc_search_view_preferred_width = 2131100464;

    public static final int abc_seekbar_track_background_height_material = 2131100465;

    public static final int abc_seekbar_track_progress_height_material = 2131100466;

    public static final int abc_select_dialog_padding_start_material = 2131100467;

    public static final int abc_switch_padding = 2131100471;

    public static final int abc_text_size_body_1_material = 2131100472;

    public static final int abc_text_size_body_2_material = 2131100473;

    public static final int abc_text_size_button_material = 2131100474;

    public static final int abc_text_size_caption_material = 2131100475;

    public static final int abc_text_size_display_1_material = 2131100476;

    public static final int abc_text_size_display_2_material = 2131100477;

    public static final int abc_text_size_display_3_material = 2131100478;

    public static final int abc_text_size_display_4_material = 2131100479;

    public static final int abc_text_size_headline_material = 2131100480;

    public static final int abc_text_size_large_material = 2131100481;

    public static final int abc_text_size_medium_material = 2131100482;

    public static final int abc_text_size_menu_header_material = 2131100483;

    public static final int abc_text_size_menu_material = 2131100484;

    public static final int abc_text_size_small_material = 2131100485;

    public static final int abc_text_size_subhead_material = 2131100486;

    public static final int abc_text_size_subtitle_material_toolbar = 2131100487;

    public static final int abc_text_size_title_material = 2131100488;

    public static final int abc_text_size_title_material_toolbar = 2131100489;

    public static final int action_bar_width_medium = 2131100491;

    public static final int activity_horizontal_margin = 2131100492;

    public static final int activity_vertical_margin = 2131100493;

    public static final int auto_complete_textview_dropdown_size = 2131100495;

    public static final int auto_complete_textview_size = 2131100496;

    public static final int avatar_size = 2131100497;

    public static final int bsp_date_picker_view_animator_height = 2131100498;

    public static final int bsp_month_navigation_bar_height = 2131100499;

    public static final int bsp_month_picker_month_label_size = 2131100500;

    public static final int bsp_month_select_circle_radius = 2131100501;

    public static final int bsp_month_view_edge_padding = 2131100502;

    public static final int bsp_month_view_top_padding = 2131100503;

    public static final int button_width_swipe = 2131100504;

    public static final int calendar_day_headers_paddingbottom = 2131100505;

    public static final int calendar_month_title_bottommargin = 2131100506;

    public static final int calendar_month_topmargin = 2131100507;

    public static final int calendar_text_large = 2131100508;

    public static final int calendar_text_medium = 2131100509;

    public static final int calendar_text_small = 2131100510;

    public static final int calendar_text_tiny = 2131100511;

    public static final int cardview_compat_inset_shadow = 2131100512;

    public static final int cardview_default_elevation = 2131100513;

    public static final int cardview_default_radius = 2131100514;

    public static final int chip_height = 2131100515;

    public static final int chip_label_text_size = 2131100516;

    public static final int chip_open_elevation = 2131100517;

    public static final int chip_title_text_size = 2131100518;

    public static final int compat_button_inset_horizontal_material = 2131100520;

    public static final int compat_button_inset_vertical_material = 2131100521;

    public static final int compat_button_padding_horizontal_material = 2131100522;

    public static final int compat_button_padding_vertical_material = 2131100523;

    public static final int compat_control_corner_material = 2131100524;

    public static final int compat_notification_large_icon_max_height = 2131100525;

    public static final int compat_notification_large_icon_max_width = 2131100526;

    public static final int corner_bg_sync = 2131100527;

    public static final int default_letter_tile_size = 2131100530;

    public static final int design_appbar_elevation = 2131100531;

    public static final int design_bottom_navigation_active_item_max_width = 2131100532;

    public static final int design_bottom_navigation_active_item_min_width = 2131100533;

    public static final int design_bottom_navigation_active_text_size = 2131100534;

    public static final int design_bottom_navigation_elevation = 2131100535;

    public static final int design_bottom_navigation_height = 2131100536;

    public static final int design_bottom_navigation_icon_size = 2131100537;

    public static final int design_bottom_navigation_item_max_width = 2131100538;

    public static final int design_bottom_navigation_item_min_width = 2131100539;

    public static final int design_bottom_navigation_margin = 2131100541;

    public static final int design_bottom_navigation_shadow_height = 2131100542;

    public static final int design_bottom_navigation_text_size = 2131100543;

    public static final int design_bottom_sheet_modal_elevation = 2131100545;

    public static final int design_bottom_sheet_peek_height_min = 2131100546;

    public static final int design_fab_border_width = 2131100547;

    public static final int design_fab_elevation = 2131100548;

    public static final int design_fab_image_size = 2131100549;

    public static final int design_fab_size_mini = 2131100550;

    public static final int design_fab_size_normal = 2131100551;

    public static final int design_fab_translation_z_hovered_focused = 2131100552;

    public static final int design_fab_translation_z_pressed = 2131100553;

    public static final int design_navigation_elevation = 2131100554;

    public static final int design_navigation_icon_padding = 2131100555;

    public static final int design_navigation_icon_size = 2131100556;

    public static final int design_navigation_item_horizontal_padding = 2131100557;

    public static final int design_navigation_item_icon_padding = 2131100558;

    public static final int design_navigation_max_width = 2131100560;

    public static final int design_navigation_padding_bottom = 2131100561;

    public static final int design_navigation_separator_vertical_padding = 2131100562;

    public static final int design_snackbar_action_inline_max_width = 2131100563;

    public static final int design_snackbar_background_corner_radius = 2131100565;

    public static final int design_snackbar_elevation = 2131100566;

    public static final int design_snackbar_extra_spacing_horizontal = 2131100567;

    public static final int design_snackbar_max_width = 2131100568;

    public static final int design_snackbar_min_width = 2131100569;

    public static final int design_snackbar_padding_horizontal = 2131100570;

    public static final int design_snackbar_padding_vertical = 2131100571;

    public static final int design_snackbar_padding_vertical_2lines = 2131100572;

    public static final int design_snackbar_text_size = 2131100573;

    public static final int design_tab_max_width = 2131100574;

    public static final int design_tab_scrollable_min_width = 2131100575;

    public static final int design_tab_text_size = 2131100576;

    public static final int design_tab_text_size_2line = 2131100577;

    public static final int design_textinput_caption_translate_y = 2131100578;

    public static final int disabled_alpha_material_dark = 2131100579;

    public static final int disabled_alpha_material_light = 2131100580;

    public static final int fab_actions_spacing = 2131100581;

    public static final int fab_icon_size = 2131100582;

    public static final int fab_labels_margin = 2131100583;

    public static final int fab_plus_icon_size = 2131100584;

    public static final int fab_plus_icon_stroke = 2131100585;

    public static final int fab_shadow_offset = 2131100586;

    public static final int fab_shadow_radius = 2131100587;

    public static final int fab_size_mini = 2131100588;

    public static final int fab_size_normal = 2131100589;

    public static final int fab_stroke_width = 2131100590;

    public static final int fastscroll_default_thickness = 2131100591;

    public static final int fastscroll_margin = 2131100592;

    public static final int fastscroll_minimum_range = 2131100593;

    public static final int font_24 = 2131100594;

    public static final int font_large_tablet = 2131100595;

    public static final int font_size_large = 2131100596;

    public static final int font_size_large_1 = 2131100597;

    public static final int font_size_large_2 = 2131100598;

    public static final int font_size_large_3 = 2131100599;

    public static final int font_size_large_4 = 2131100600;

    public static final int font_size_large_5 = 2131100601;

    public static final int font_size_large_6 = 2131100602;

    public static final int font_size_large_7 = 2131100603;

    public static final int font_size_large_medium = 2131100604;

    public static final int font_size_large_medium_mediujm = 2131100605;

    public static final int font_size_medium = 2131100606;

    public static final int font_size_medium_large = 2131100607;

    public static final int font_size_medium_large_small = 2131100608;

    public static final int font_size_medium_small = 2131100609;

    public static final int font_size_normal = 2131100610;

    public static final int font_size_normal_medium = 2131100611;

    public static final int font_size_normal_small = 2131100612;

    public static final int font_size_small = 2131100613;

    public static final int font_size_small_small = 2131100614;

    public static final int font_size_tiny = 2131100615;

    public static final int font_size_tiny_small = 2131100616;

    public static final int font_size_tiny_small_small = 2131100617;

    public static final int font_size_tinylest = 2131100618;

    public static final int header_height = 2131100619;

    public static final int header_logo_size = 2131100620;

    public static final int height_bottom_sheet_dialog = 2131100621;

    public static final int height_button = 2131100622;

    public static final int height_event_scroll = 2131100623;

    public static final int height_item_category = 2131100624;

    public static final int height_item_menu_filter = 2131100625;

    public static final int height_item_row = 2131100626;

    public static final int height_searchbar = 2131100627;

    public static final int highlight_alpha_material_colored = 2131100628;

    public static final int highlight_alpha_material_dark = 2131100629;

    public static final int highlight_alpha_material_light = 2131100630;

    public static final int hint_alpha_material_dark = 2131100631;

    public static final int hint_alpha_material_light = 2131100632;

    public static final int hint_pressed_alpha_material_dark = 2131100633;

    public static final int hint_pressed_alpha_material_light = 2131100634;

    public static final int icon_category_size = 2131100635;

    public static final int icon_category_size_add = 2131100636;

    public static final int icon_check_size = 2131100637;

    public static final int icon_income_expense_report_size = 2131100638;

    public static final int icon_menu_report_height = 2131100639;

    public static final int icon_menu_report_width = 2131100640;

    public static final int icon_notification_height = 2131100641;

    public static final int icon_notification_width = 2131100642;

    public static final int icon_reorder_budget_size = 2131100643;

    public static final int icon_splash = 2131100644;

    public static final int image_gridview_height = 2131100645;

    public static final int image_height = 2131100646;

    public static final int item_budget_margin = 2131100647;

    public static final int item_search_height = 2131100648;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131100649;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2131100650;

    public static final int item_touch_helper_swipe_escape_velocity = 2131100651;

    public static final int keyboard_amount_text_size = 2131100652;

    public static final int keyboard_amount_text_size_tax_area = 2131100653;

    public static final int keyboard_number_min_height = 2131100654;

    public static final int keyboard_number_min_height_x5 = 2131100655;

    public static final int keyboard_number_text_size = 2131100656;

    public static final int keyboard_sugeestion_text_size = 2131100657;

    public static final int line_report_height = 2131100658;

    public static final int margin_140 = 2131100818;

    public static final int margin_27 = 2131100819;

    public static final int margin_background = 2131100820;

    public static final int margin_bot_trend = 2131100821;

    public static final int margin_large = 2131100822;

    public static final int margin_large_1 = 2131100823;

    public static final int margin_large_2 = 2131100824;

    public static final int margin_large_3 = 2131100825;

    public static final int margin_large_4 = 2131100826;

    public static final int margin_large_5 = 2131100827;

    public static final int margin_large_6 = 2131100828;

    public static final int margin_large_7 = 2131100829;

    public static final int margin_large_8 = 2131100830;

    public static final int margin_large_normal = 2131100831;

    public static final int margin_large_small = 2131100832;

    public static final int margin_left = 2131100833;

    public static final int margin_left_line_account_category_item = 2131100834;

    public static final int margin_left_line_item_goal_saving = 2131100835;

    public static final int margin_left_line_item_saving = 2131100836;

    public static final int margin_left_line_select_account_item = 2131100837;

    public static final int margin_line_chart_report = 2131100838;

    public static final int margin_line_item = 2131100839;

    public static final int margin_medium = 2131100840;

    public static final int margin_medium_large = 2131100841;

    public static final int margin_medium_normal = 2131100842;

    public static final int margin_medium_size = 2131100843;

    public static final int margin_medium_small = 2131100844;

    public static final int margin_medium_small_1 = 2131100845;

    public static final int margin_normal = 2131100846;

    public static final int margin_normal_1 = 2131100847;

    public static final int margin_normal_icon_event_trip = 2131100848;

    public static final int margin_setting_medium = 2131100849;

    public static final int margin_small = 2131100850;

    public static final int margin_tab = 2131100851;

    public static final int margin_tiny = 2131100852;

    public static final int margin_top_medium = 2131100853;

    public static final int margin_top_trend = 2131100854;

    public static final int margin_very_large = 2131100855;

    public static final int menu_setting_height = 2131100896;

    public static final int menu_setting_icon_size = 2131100897;

    public static final int min_height_row_layout = 2131100898;

    public static final int min_height_row_trans = 2131100899;

    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131100913;

    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131100915;

    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131100916;

    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131100917;

    public static final int mtrl_bottomappbar_height = 2131100918;

    public static final int mtrl_btn_corner_radius = 2131100919;

    public static final int mtrl_btn_dialog_btn_min_width = 2131100920;

    public static final int mtrl_btn_disabled_elevation = 2131100921;

    public static final int mtrl_btn_disabled_z = 2131100922;

    public static final int mtrl_btn_elevation = 2131100923;

    public static final int mtrl_btn_focused_z = 2131100924;

    public static final int mtrl_btn_hovered_z = 2131100925;

    public static final int mtrl_btn_icon_btn_padding_left = 2131100926;

    public static final int mtrl_btn_icon_padding = 2131100927;

    public static final int mtrl_btn_inset = 2131100928;

    public static final int mtrl_btn_letter_spacing = 2131100929;

    public static final int mtrl_btn_padding_bottom = 2131100931;

    public static final int mtrl_btn_padding_left = 2131100932;

    public static final int mtrl_btn_padding_right = 2131100933;

    public static final int mtrl_btn_padding_top = 2131100934;

    public static final int mtrl_btn_pressed_z = 2131100935;

    public static final int mtrl_btn_stroke_size = 2131100937;

    public static final int mtrl_btn_text_btn_icon_padding = 2131100938;

    public static final int mtrl_btn_text_btn_padding_left = 2131100939;

    public static final int mtrl_btn_text_btn_padding_right = 2131100940;

    public static final int mtrl_btn_text_size = 2131100941;

    public static final int mtrl_btn_z = 2131100942;

    public static final int mtrl_card_elevation = 2131100989;

    public static final int mtrl_card_spacing = 2131100990;

    public static final int mtrl_chip_pressed_translation_z = 2131100991;

    public static final int mtrl_chip_text_size = 2131100992;

    public static final int mtrl_fab_elevation = 2131101013;

    public static final int mtrl_fab_translation_z_hovered_focused = 2131101015;

    public static final int mtrl_fab_translation_z_pressed = 2131101016;

    public static final int mtrl_navigation_elevation = 2131101029;

    public static final int mtrl_navigation_item_horizontal_padding = 2131101030;

    public static final int mtrl_navigation_item_icon_padding = 2131101031;

    public static final int mtrl_snackbar_background_corner_radius = 2131101072;

    public static final int mtrl_snackbar_margin = 2131101074;

    public static final int mtrl_textinput_box_bottom_offset = 2131101078;

    public static final int mtrl_textinput_box_corner_radius_medium = 2131101079;

    public static final int mtrl_textinput_box_corner_radius_small = 2131101080;

    public static final int mtrl_textinput_box_label_cutout_padding = 2131101081;

    public static final int mtrl_textinput_box_padding_end = 2131101082;

    public static final int mtrl_textinput_box_stroke_width_default = 2131101083;

    public static final int mtrl_textinput_box_stroke_width_focused = 2131101084;

    public static final int mtrl_textinput_outline_box_expanded_padding = 2131101087;

    public static final int mtrl_toolbar_default_height = 2131101089;

    public static final int negative_margin_large = 2131101096;

    public static final int negative_margin_large_normal = 2131101097;

    public static final int negative_margin_large_small = 2131101098;

    public static final int negative_margin_medium = 2131101099;

    public static final int negative_margin_medium_large = 2131101100;

    public static final int negative_margin_medium_normal = 2131101101;

    public static final int negative_margin_medium_small = 2131101102;

    public static final int negative_margin_normal = 2131101103;

    public static final int negative_margin_small = 2131101104;

    public static final int negative_margin_tiny = 2131101105;

    public static final int new_size_design = 2131101106;

    public static final int notification_action_icon_size = 2131101107;

    public static final int notification_action_text_size = 2131101108;

    public static final int notification_big_circle_margin = 2131101109;

    public static final int notification_content_margin_start = 2131101110;

    public static final int notification_large_icon_height = 2131101111;

    public static final int notification_large_icon_width = 2131101112;

    public static final int notification_main_column_padding_top = 2131101113;

    public static final int notification_media_narrow_margin = 2131101114;

    public static final int notification_right_icon_size = 2131101115;

    public static final int notification_right_side_padding_top = 2131101116;

    public static final int notification_small_icon_background_padding = 2131101117;

    public static final int notification_small_icon_size_as_large = 2131101118;

    public static final int notification_subtext_size = 2131101119;

    public static final int notification_top_pad = 2131101120;

    public static final int notification_top_pad_large_text = 2131101121;

    public static final int padding_custom_toast = 2131101122;

    public static final int padding_large_medium = 2131101123;

    public static final int padding_medium = 2131101124;

    public static final int padding_medium_lagre = 2131101125;

    public static final int padding_medium_large = 2131101126;

    public static final int padding_medium_medium = 2131101127;

    public static final int padding_medium_small = 2131101128;

    public static final int padding_normal = 2131101129;

    public static final int padding_small = 2131101130;

    public static final int padding_tiny = 2131101131;

    public static final int padding_top_large = 2131101132;

    public static final int polygonViewCircleWidth = 2131101133;

    public static final int polygonViewStrokeWidth = 2131101134;

    public static final int searchbar_height = 2131101135;

    public static final int separator_small_height = 2131101136;

    public static final int size_bg_calendar = 2131101137;

    public static final int size_boder_height = 2131101138;

    public static final int size_button_calculator_widget = 2131101139;

    public static final int size_footer_header_transaction_share = 2131101140;

    public static final int size_ic_wallet_transaction_list = 2131101141;

    public static final int size_icon_account_type = 2131101142;

    public static final int size_icon_action_more = 2131101143;

    public static final int size_icon_login = 2131101144;

    public static final int size_icon_navigate = 2131101145;

    public static final int size_icon_vector = 2131101146;

    public static final int size_icon_vector_check = 2131101147;

    public static final int size_image_check = 2131101148;

    public static final int size_image_expanse_colapse = 2131101149;

    public static final int size_paddingTopBootom = 2131101150;

    public static final int status_bar_height = 2131101151;

    public static final int tabbar_height = 2131101152;

    public static final int tablayout_height = 2131101153;

    public static final int tap_target_menu_max_width = 2131101154;

    public static final int tap_target_menu_max_width_small = 2131101155;

    public static final int template_height_bottom_sheet_dialog = 2131101156;

    public static final int template_height_bottom_sheet_dialog_v2 = 2131101157;

    public static final int text_size_large_small = 2131101171;

    public static final int toast_margin_top = 2131101172;

    public static final int toast_size_icon = 2131101173;

    public static final int toolbar_height = 2131101174;

    public static final int tooltip_corner_radius = 2131101175;

    public static final int tooltip_horizontal_padding = 2131101176;

    public static final int tooltip_margin = 2131101177;

    public static final int tooltip_precise_anchor_extra_offset = 2131101178;

    public static final int tooltip_precise_anchor_threshold = 2131101179;

    public static final int tooltip_vertical_padding = 2131101180;

    public static final int tooltip_y_offset_non_touch = 2131101181;

    public static final int tooltip_y_offset_touch = 2131101182;

    public static final int top_sheet_modal_peek_height = 2131101183;

    public static final int v2_amount_symbol_text_input_size = 2131101184;

    public static final int v2_amount_text_input_size = 2131101185;

    public static final int v2_budget_margin_line_chart = 2131101186;

    public static final int v2_budget_today_width = 2131101187;

    public static final int v2_font_size_normal_small = 2131101188;

    public static final int v2_height_normal = 2131101189;

    public static final int v2_height_tab_layout = 2131101190;

    public static final int v2_height_view_select_input = 2131101191;

    public static final int v2_icon_size_navigate = 2131101192;

    public static final int v2_icon_size_toolbar = 2131101193;

    public static final int v2_icon_size_view_select_input = 2131101194;

    public static final int v2_icon_size_view_select_input_large = 2131101195;

    public static final int v2_icon_size_view_select_input_normal = 2131101196;

    public static final int v2_icon_toolbar_small = 2131101197;

    public static final int v2_margin_empty_data = 2131101198;

    public static final int v2_margin_large = 2131101199;

    public static final int v2_margin_normal = 2131101200;

    public static final int v2_margin_normal_large = 2131101201;

    public static final int v2_margin_normal_small_widget = 2131101202;

    public static final int v2_margin_normal_tiny_widget = 2131101203;

    public static final int v2_margin_normal_widget = 2131101204;

    public static final int v2_menu_setting_icon_size = 2131101205;

    public static final int v2_min_height_item_setting = 2131101206;

    public static final int v2_min_height_item_setting_2 = 2131101207;

    public static final int v2_min_height_widget = 2131101208;

    public static final int v2_size_disclosure = 2131101209;

    public static final int v2_size_group_parent = 2131101210;

    public static final int v2_size_icon_check_selected = 2131101211;

    public static final int v2_size_icon_group = 2131101212;

    public static final int v2_size_icon_large = 2131101213;

    public static final int v2_size_icon_large_normal = 2131101214;

    public static final int v2_size_icon_medium = 2131101215;

    public static final int v2_size_item_header = 2131101216;

    public static final int v2_size_text_drawtext = 2131101217;

    public static final int v2_size_tripevent_normal = 2131101218;

    public static final int v2_switch_min_width = 2131101219;

    public static final int v2_width_icon_view_select_input = 2131101220;

    public static final int widget_height_button_tab = 2131101221;

    public static final int widget_icon_account = 2131101222;

    public static final int width_icon_budget_today = 2131101223;

    public static final int width_image_avatar = 2131101224;

    public static final int width_image_avatar_normal = 2131101225;

    public static final int width_image_avatar_normal_small = 2131101226;

    public static final int width_image_avatar_small = 2131101227;

    public static final int width_image_avatar_small_small = 2131101228;

    public static final int width_ln_avatar = 2131101229;

    public static final int width_stroke_number_keyboard = 2131101230;
  }

  public static final class drawable {
    private drawable() {}

    public static final int background_1 = 2131165272;

    public static final int background_2 = 2131165273;

    public static final int background_3 = 2131165274;

    public static final int background_4 = 2131165275;

    public static final int bg_blue_border = 2131165276;

    public static final int bg_white_boder = 2131165277;

    public static final int bg_white_border_left = 2131165278;

    public static final int bg_white_border_right = 2131165279;

    public static final int border_stroke_white_8dp = 2131165280;

    public static final int border_token_input = 2131165281;

    public static final int border_token_output = 2131165282;

    public static final int border_white_8dp = 2131165283;

    public static final int border_white_stroke_1dp = 2131165284;

    public static final int circular_white_dot = 2131165293;

    public static final int english = 2131165299;

    public static final int gradient_progress = 2131165300;

    public static final int gradient_progress_horizontal = 2131165301;

    public static final int gradient_progress_horizontal_2 = 2131165302;

    public static final int gradient_progress_horizontal_3 = 2131165303;

    public static final int gradient_progress_horizontal_4 = 2131165304;

    public static final int ic_16px_arrow_right_1 = 2131165305;

    public static final int ic_48px_d_check = 2131165306;

    public static final int ic_check_b_16 = 2131165307;

    public static final int ic_launcher_background = 2131165310;

    public static final int ic_launcher_foreground = 2131165311;

    public static final int ic_logo_roombooking = 2131165312;

    public static final int ic_progress_done = 2131165320;

    public static final int ic_setting_24 = 2131165321;

    public static final int selector_item_accept = 2131165363;

    public static final int splash_1 = 2131165364;

    public static final int splash_2 = 2131165365;

    public static final int splash_3 = 2131165366;

    public static final int splash_4 = 2131165367;

    public static final int style_edit_text_border = 2131165368;

    public static final int vietnam = 2131165373;
  }

  public static final class font {
    private font() {}

    public static final int utm_bit_pro = 2131230720;

    public static final int utm_bitsumishi_pro = 2131230721;
  }

  public static final class id {
    private id() {}

    public static final int background = 2131296343;

    public static final int edt1;

    public static final int edt2;

    public static final int edt3;

    public static final int edt4;

    public static final int edt5;

    public static final int edt6;

    public static final int edt7;

    public static final int edt8;

    public static final int edt9;

    public static final int edtLink;

    public static final int frmContainer = 2131296470;

    public static final int ivBackground;

    public static final int ivCheck;

    public static final int ivCheckEN;

    public static final int ivCheckVN;

    public static final int ivDone;

    public static final int ivFlag;

    public static final int ivSelect;

    public static final int ivSetting;

    public static final int ivSetting2;

    public static final int ivTime = 2131296515;

    public static final int lnBackground;

    public static final int lnBlank = 2131296530;

    public static final int lnContent;

    public static final int lnEnglish;

    public static final int lnNoCurrentEvent;

    public static final int lnLogo = 2131296533;

    public static final int lnMain = 2131296534;

    public static final int lnParent = 2131296536;

    public static final int lnToken = 2131296537;

    public static final int lnVideo;

    public static final int lnVietnamese;

    public static final int logo = 2131296540;

    public static final int message = 2131296564;

    public static final int progress = 2131296636;

    public static final int progressBar;

    public static final int progress_bar = 2131296638;

    public static final int progress_horizontal;

    public static final int rcvData;

    public static final int rlContent;

    public static final int rlBackground = 2131296654;

    public static final int rlBackgroundVideo = 2131296655;

    public static final int rlCurrentTime = 2131296657;

    public static final int rlProgress;

    public static final int rlProgressHorizontal;

    public static final int rlProgressRound;

    public static final int rvUpComing;

    public static final int scrollView;

    public static final int swipeRefresh;

    public static final int tvAccept;

    public static final int tvCancel;

    public static final int tvChangeLink;

    public static final int tvChooseBackground;

    public static final int tvChooseLanguage;

    public static final int tvCreatedBy;

    public static final int tvCurrentDate;

    public static final int tvCurrentTime;

    public static final int tvDescription;

    public static final int tvDuringTime;

    public static final int tvDuringTimeEnd;

    public static final int tvEmptyRoom = 2131296789;

    public static final int tvEnglish;

    public static final int tvEventName;

    public static final int tvLanguage;

    public static final int tvLinkToken;

    public static final int tvLogout;

    public static final int tvNameRoomEmpty;

    public static final int tvRoomDescription;

    public static final int tvRoomName;

    public static final int tvSelectTheTimer;

    public static final int tvTimeDuration;

    public static final int tvTimeRemain;

    public static final int tvUpComing;

    public static final int tvVietnamese;

    public static final int video;

    static {
      edt1 = 2131296437;
      edt2 = 2131296438;
      edt3 = 2131296439;
      edt4 = 2131296440;
      edt5 = 2131296441;
      edt6 = 2131296442;
      edt7 = 2131296443;
      edt8 = 2131296444;
      edt9 = 2131296445;
      edtLink = 2131296446;
      ivBackground = 2131296506;
      ivCheck = 2131296507;
      ivCheckEN = 2131296508;
      ivCheckVN = 2131296509;
      ivDone = 2131296510;
      ivFlag = 2131296511;
      ivSelect = 2131296512;
      ivSetting = 2131296513;
      ivSetting2 = 2131296514;
      lnBackground = 2131296529;
      lnContent = 2131296531;
      lnEnglish = 2131296532;
      lnNoCurrentEvent = 2131296535;
      lnVideo = 2131296538;
      lnVietnamese = 2131296539;
      progressBar = 2131296637;
      progress_horizontal = 2131296640;
      rcvData = 2131296644;
      rlContent = 2131296656;
      rlProgress = 2131296658;
      rlProgressHorizontal = 2131296659;
      rlProgressRound = 2131296660;
      rvUpComing = 2131296663;
      scrollView = 2131296672;
      swipeRefresh = 2131296725;
      tvAccept = 2131296778;
      tvCancel = 2131296779;
      tvChangeLink = 2131296780;
      tvChooseBackground = 2131296781;
      tvChooseLanguage = 2131296782;
      tvCreatedBy = 2131296783;
      tvCurrentDate = 2131296784;
      tvCurrentTime = 2131296785;
      tvDescription = 2131296786;
      tvDuringTime = 2131296787;
      tvDuringTimeEnd = 2131296788;
      tvEnglish = 2131296790;
      tvEventName = 2131296791;
      tvLanguage = 2131296792;
      tvLinkToken = 2131296793;
      tvLogout = 2131296794;
      tvNameRoomEmpty = 2131296795;
      tvRoomDescription = 2131296796;
      tvRoomName = 2131296797;
      tvSelectTheTimer = 2131296798;
      tvTimeDuration = 2131296799;
      tvTimeRemain = 2131296800;
      tvUpComing = 2131296801;
      tvVietnamese = 2131296802;
      video = 2131296809;
    }
  }

  public static final class integer {
    private integer() {}

    public static final int default_transaction_animation_duration = 2131361798;

    public static final int shimmer_duration = 2131361844;

    public static final int weight_bill = 2131361847;

    public static final int weight_sum_bill = 2131361848;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_detail_room = 2131492892;

    public static final int activity_main = 2131492893;

    public static final int activity_splash = 2131492894;

    public static final int activity_token = 2131492895;

    public static final int dialog_change_link = 2131492912;

    public static final int dialog_confirm = 2131492913;

    public static final int dialog_language = 2131492914;

    public static final int dialog_setting = 2131492915;

    public static final int fragment_choose_background = 2131492917;

    public static final int item_choose_background = 2131492918;

    public static final int item_schedule = 2131492919;

    public static final int progress_dialog = 2131492974;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131558400;

    public static final int ic_launcher_foreground = 2131558401;

    public static final int ic_launcher_round = 2131558402;
  }

  public static final class raw {
    private raw() {}

    public static final int roombooking = 2131689472;
  }

  public static final class string {
    private string() {}

    public static final int accept = 2131755035;

    public static final int accept_en = 2131755036;

    public static final int amis_room_booking = 2131755037;

    public static final int app_name = 2131755039;

    public static final int application_booking_room = 2131755041;

    public static final int application_booking_room_en = 2131755042;

    public static final int cancel = 2131755045;

    public static final int cancel_en = 2131755046;

    public static final int change_link = 2131755047;

    public static final int change_link_en = 2131755048;

    public static final int change_link_title = 2131755049;

    public static final int change_link_title_en = 2131755050;

    public static final int choose_background = 2131755055;

    public static final int choose_background_en = 2131755056;

    public static final int choose_language = 2131755057;

    public static final int choose_language_en = 2131755058;

    public static final int choose_progress = 2131755059;

    public static final int choose_progress_en = 2131755060;

    public static final int comming_soon = 2131755062;

    public static final int comming_soon_en = 2131755063;

    public static final int description_logout = 2131755064;

    public static final int description_logout_en = 2131755065;

    public static final int device_admin = 2131755066;

    public static final int device_admin_description = 2131755067;

    public static final int device_admin_description_lang = 2131755068;

    public static final int empty_book_room = 2131755069;

    public static final int empty_book_room_en = 2131755070;

    public static final int english = 2131755071;

    public static final int english_en = 2131755072;

    public static final int error = 2131755073;

    public static final int error_en = 2131755074;

    public static final int finish_after = 2131755079;

    public static final int finish_after_en = 2131755080;

    public static final int finish_after_hours = 2131755081;

    public static final int link_token = 2131755086;

    public static final int link_token_en = 2131755087;

    public static final int logout = 2131755088;

    public static final int logout_en = 2131755089;

    public static final int permission_on_off_screen = 2131755166;

    public static final int permission_on_off_screen_lang = 2131755167;

    public static final int please_enter_token = 2131755168;

    public static final int please_enter_token_en = 2131755169;

    public static final int vietnamese = 2131755172;

    public static final int vietnamese_en = 2131755173;
  }

  public static final class style {
    private style() {}

    public static final int Theme_SmartRoomBooking = 2131821149;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] CustomGauge = {
      2130903501, 2130903502, 2130903503, 2130903504, 2130903505,
      2130903506, 2130903507, 2130903508, 2130903509, 2130903510,
      2130903511, 2130903512, 2130903513, 2130903514, 2130903515
    };

    public static final int CustomGauge_gaugeDividerColor = 0;

    public static final int CustomGauge_gaugeDividerDrawFirst = 1;

    public static final int CustomGauge_gaugeDividerDrawLast = 2;

    public static final int CustomGauge_gaugeDividerSize = 3;

    public static final int CustomGauge_gaugeDividerStep = 4;

    public static final int CustomGauge_gaugeEndValue = 5;

    public static final int CustomGauge_gaugePointEndColor = 6;

    public static final int CustomGauge_gaugePointSize = 7;

    public static final int CustomGauge_gaugePointStartColor = 8;

    public static final int CustomGauge_gaugeStartAngle = 9;

    public static final int CustomGauge_gaugeStartValue = 10;

    public static final int CustomGauge_gaugeStrokeCap = 11;

    public static final int CustomGauge_gaugeStrokeColor = 12;

    public static final int CustomGauge_gaugeStrokeWidth = 13;

    public static final int CustomGauge_gaugeSweepAngle = 14;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2131951616;

    public static final int data_extraction_rules = 2131951617;

    public static final int device_admin = 2131951618;
  }
}
