package zendesk.ui.compose.android;

@SuppressWarnings("all")
public final class R {
  private R() {
  }

  public static final class color {
    public static int action_color = 2131034146;

    public static int block_input_color = 2131034157;

    public static int colorOnActionBackground = 2131034185;

    public static int colorOnBackground = 2131034186;

    public static int default_color = 2131034225;

    public static int zma_color_action = 2131035014;

    public static int zma_color_background = 2131035017;

    public static int zma_color_notify = 2131035033;

    public static int zma_color_on_action = 2131035036;

    public static int zma_color_on_background = 2131035038;

    public static int zma_color_on_primary = 2131035043;

    public static int zma_color_primary = 2131035044;

    public static int zuia_color_black = 2131035050;

    public static int zuia_color_black_65p = 2131035055;

    public static int zuia_color_gray = 2131035060;

    public static int zuia_color_on_danger_light = 2131035066;

    public static int zuia_color_outbound_sending = 2131035067;

    public static int zuia_color_outbound_sent = 2131035068;

    public static int zuia_color_red = 2131035069;

    public static int zuia_color_red_65p = 2131035070;

    public static int zuia_color_transparent = 2131035073;

    public static int zuia_color_white_medium = 2131035076;

    private color() {
    }
  }

  public static final class dimen {
    public static int zma_conversations_list_divider_height = 2131100640;

    public static int zma_conversations_list_divider_padding = 2131100641;

    public static int zuic_ai_disclaimer_border_alpha = 2131100746;

    public static int zuic_ai_disclaimer_border_vertical_height = 2131100747;

    public static int zuic_ai_disclaimer_label_alpha = 2131100748;

    public static int zuic_ai_disclaimer_message_horizontal_padding = 2131100749;

    public static int zuic_ai_disclaimer_message_vertical_padding = 2131100750;

    public static int zuic_avatar_medium = 2131100751;

    public static int zuic_avatar_rounded_corner_size = 2131100752;

    public static int zuic_avatar_small = 2131100753;

    public static int zuic_bubble_radius = 2131100754;

    public static int zuic_bubble_radius_small = 2131100755;

    public static int zuic_bubble_view_minimum_width = 2131100756;

    public static int zuic_conversation_list_cell_avatar_image_size = 2131100757;

    public static int zuic_conversation_list_cell_between_participant_message_padding = 2131100758;

    public static int zuic_conversation_list_cell_height = 2131100759;

    public static int zuic_conversation_list_cell_horizontal_padding = 2131100760;

    public static int zuic_conversation_list_cell_timestamp_alpha = 2131100761;

    public static int zuic_conversation_list_cell_unread_messages_corner_radius = 2131100762;

    public static int zuic_conversation_list_cell_unread_messages_horizontal_padding = 2131100763;

    public static int zuic_conversation_list_cell_vertical_padding = 2131100764;

    public static int zuic_horizontal_spacing_xxsmall = 2131100765;

    public static int zuic_load_more_height = 2131100766;

    public static int zuic_load_more_icon_size = 2131100767;

    public static int zuic_load_more_indicator_size = 2131100768;

    public static int zuic_message_composer_attach_button_size = 2131100769;

    public static int zuic_message_composer_border_width = 2131100770;

    public static int zuic_message_composer_icon_size = 2131100771;

    public static int zuic_message_composer_layout_height = 2131100772;

    public static int zuic_message_composer_layout_padding_horizontal = 2131100773;

    public static int zuic_message_composer_layout_padding_start_with_attachment = 2131100774;

    public static int zuic_message_composer_layout_padding_vertical = 2131100775;

    public static int zuic_message_composer_letter_spacing = 2131100776;

    public static int zuic_message_composer_radius = 2131100777;

    public static int zuic_message_composer_send_button_size = 2131100778;

    public static int zuic_message_composer_text_field_size = 2131100779;

    public static int zuic_message_composer_text_padding_end = 2131100780;

    public static int zuic_message_composer_text_padding_start = 2131100781;

    public static int zuic_message_composer_text_padding_vertical = 2131100782;

    public static int zuic_message_composer_view_size = 2131100783;

    public static int zuic_message_composer_view_size_padding_vertical = 2131100784;

    public static int zuic_message_receipt_icon_start_padding = 2131100785;

    public static int zuic_message_toolbar_height = 2131100786;

    public static int zuic_quick_reply_options_border_focused = 2131100787;

    public static int zuic_quick_reply_options_border_unfocused = 2131100788;

    public static int zuic_quick_reply_options_minimum_height = 2131100789;

    public static int zuic_quick_reply_options_minimum_width = 2131100790;

    public static int zuic_quick_reply_options_radius = 2131100791;

    public static int zuic_spacing_extra_large = 2131100792;

    public static int zuic_spacing_large = 2131100793;

    public static int zuic_spacing_medium = 2131100794;

    public static int zuic_spacing_small = 2131100795;

    public static int zuic_spacing_x_small = 2131100796;

    public static int zuic_spacing_xx_small = 2131100797;

    public static int zuic_spacing_xxx_small = 2131100798;

    public static int zuic_tapped_quick_reply_alpha = 2131100799;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int zuic_ic_ai_sparkles = 2131165830;

    public static int zuic_ic_attach = 2131165831;

    public static int zuic_ic_send = 2131165832;

    public static int zuic_message_status_inbound = 2131165833;

    public static int zuic_message_status_outbound_failed = 2131165834;

    public static int zuic_message_status_outbound_sending = 2131165835;

    public static int zuic_message_status_outbound_sent = 2131165836;

    public static int zuic_tap_to_refresh = 2131165837;

    public static int zuic_tap_to_refresh_icon = 2131165838;

    public static int zuic_view_default_avatar = 2131165839;

    private drawable() {
    }
  }

  public static final class integer {
    public static int zuia_navigation_toolbar_maximum_line = 2131296334;

    public static int zuic_conversation_list_cell_date_max_lines = 2131296337;

    public static int zuic_conversation_list_cell_last_message_max_lines = 2131296338;

    public static int zuic_conversation_list_cell_participants_max_lines = 2131296339;

    public static int zuic_conversation_list_cell_unread_messages_max_count = 2131296340;

    public static int zuic_conversation_list_cell_unread_messages_min_count = 2131296341;

    public static int zuic_message_composer_max_line_count_landscape = 2131296342;

    public static int zuic_message_composer_max_line_count_portrait = 2131296343;

    public static int zuic_retry_error_text_maximum_line = 2131296344;

    private integer() {
    }
  }

  public static final class string {
    public static int zuia_accessibility_loading_label = 2131821300;

    public static int zuia_accessibility_message_dismiss = 2131821301;

    public static int zuia_back_button_accessibility_label = 2131821304;

    public static int zuia_connection_banner_label_connected = 2131821306;

    public static int zuia_connection_banner_label_disconnected = 2131821307;

    public static int zuia_connection_banner_label_reconnecting = 2131821308;

    public static int zuia_connection_banner_label_state_reconnected = 2131821309;

    public static int zuia_connection_refresh_button_accessibility_label = 2131821310;

    public static int zuia_conversation_header_logo = 2131821311;

    public static int zuia_conversation_list_item_content_accessibility_label = 2131821312;

    public static int zuia_conversation_list_item_message_author_name_as_end_user_accessibility_label = 2131821313;

    public static int zuia_conversation_list_item_one_unread_message_accessibility_label = 2131821314;

    public static int zuia_conversation_list_item_unread_indicator_maximum = 2131821315;

    public static int zuia_conversation_list_item_unread_messages_accessibility_label = 2131821316;

    public static int zuia_dialog_camera = 2131821327;

    public static int zuia_dialog_gallery = 2131821328;

    public static int zuia_dialog_take_a_photo = 2131821329;

    public static int zuia_dialog_upload_a_file = 2131821330;

    public static int zuia_form_dropdown_menu_accessibility_label = 2131821332;

    public static int zuia_form_field_counter_label = 2131821333;

    public static int zuia_form_field_invalid_email_error = 2131821334;

    public static int zuia_form_field_max_character_error = 2131821335;

    public static int zuia_form_field_min_character_error = 2131821336;

    public static int zuia_form_field_required_accessibility_label = 2131821337;

    public static int zuia_form_field_required_label = 2131821338;

    public static int zuia_form_next_button = 2131821339;

    public static int zuia_form_send_button = 2131821340;

    public static int zuia_form_submission_error = 2131821341;

    public static int zuia_generated_by_ai = 2131821342;

    public static int zuia_guide_article_view_article_failed_to_load_label = 2131821343;

    public static int zuia_guide_article_view_attachment_carousel_accessibility_action = 2131821344;

    public static int zuia_guide_article_view_attachment_carousel_accessibility_label = 2131821345;

    public static int zuia_guide_article_view_attachment_carousel_accessibility_value = 2131821346;

    public static int zuia_guide_article_view_back_button_content_description = 2131821347;

    public static int zuia_guide_article_view_close_button_content_description = 2131821348;

    public static int zuia_guide_article_view_share_button_content_description = 2131821349;

    public static int zuia_guide_article_view_tap_to_retry_label = 2131821350;

    public static int zuia_guide_feedback_banner_option_no = 2131821351;

    public static int zuia_guide_feedback_banner_option_yes = 2131821352;

    public static int zuia_guide_feedback_banner_question = 2131821353;

    public static int zuia_hint_type_message = 2131821354;

    public static int zuia_image_thumbnail_accessibility_label = 2131821356;

    public static int zuia_image_thumbnail_accessibility_action_label = 2131821355;

    public static int zuia_label_add_attachments = 2131821357;

    public static int zuia_label_send_message = 2131821358;

    public static int zuia_load_more_messages_failed_to_load = 2131821359;

    public static int zuia_load_more_view_retry_button_accessibility_label = 2131821360;

    public static int zuia_multiconvo_conversation_list_screen_item_default_title_accessibility_label = 2131821361;

    public static int zuia_multiconvo_conversation_screen_header_default_title_accessibility_label = 2131821362;

    public static int zuia_new_content_change_accessibility_label = 2131821363;

    public static int zuia_new_messages_banner_new_messages_accessibility_label = 2131821366;

    public static int zuia_new_messages_banner_close_button_accessibility_label = 2131821365;

    public static int zuia_no_matches_found_label = 2131821369;

    public static int zuia_option_not_supported = 2131821370;

    public static int zuia_postback_error_banner_accessibility_label = 2131821371;

    public static int zuia_quick_reply_button_accessibility_label = 2131821373;

    public static int zuia_send_button_accessibility_label = 2131821375;

    public static int zuia_static_wait_time_banner_join_about_days = 2131821377;

    public static int zuia_static_wait_time_banner_join_about_hours = 2131821378;

    public static int zuia_static_wait_time_banner_join_about_minute = 2131821379;

    public static int zuia_static_wait_time_banner_join_about_minutes = 2131821380;

    public static int zuia_static_wait_time_banner_join_days = 2131821381;

    public static int zuia_static_wait_time_banner_join_hours = 2131821382;

    public static int zuia_static_wait_time_banner_join_minutes = 2131821383;

    public static int zuia_static_wait_time_banner_join_within_days = 2131821384;

    public static int zuia_static_wait_time_banner_join_within_hours = 2131821385;

    public static int zuia_static_wait_time_banner_join_within_minute = 2131821386;

    public static int zuia_static_wait_time_banner_join_within_minutes = 2131821387;

    public static int zuia_static_wait_time_banner_will_be_shortly = 2131821388;

    public static int zuia_static_wait_time_banner_you_are_up_next = 2131821389;

    private string() {
    }
  }
}
