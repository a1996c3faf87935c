package com.dorrobex.wechatcamera;

public final class R {
	public static final class attr {
		public static final int enableCamera2 = 2130771968;
		public static final int font = 2130771976;
		public static final int fontProviderAuthority = 2130771969;
		public static final int fontProviderCerts = 2130771972;
		public static final int fontProviderFetchStrategy = 2130771973;
		public static final int fontProviderFetchTimeout = 2130771974;
		public static final int fontProviderPackage = 2130771970;
		public static final int fontProviderQuery = 2130771971;
		public static final int fontStyle = 2130771975;
		public static final int fontWeight = 2130771977;
	}

	public static final class bool {
		public static final int abc_action_bar_embed_tabs;

		static {
			abc_action_bar_embed_tabs = 2131165184;
		}
	}

	public static final class color {
		public static final int alpha_80_black;

		public static final int camera_bg;
		public static final int camera_color_381902;
		public static final int camera_progress_delete;
		public static final int camera_progress_overflow;
		public static final int camera_progress_split;
		public static final int camera_progress_three;
		public static final int camera_transparent2;

		public static final int camera_video_gray;
		public static final int notification_action_color_filter;
		public static final int notification_icon_bg_color;
		public static final int notification_material_background_media_default_color;
		public static final int primary_text_default_material_dark;
		public static final int ripple_material_light;
		public static final int secondary_text_default_material_dark;
		public static final int secondary_text_default_material_light;

		static {
			alpha_80_black = 2131296257;
			camera_bg = 2131296258;
			camera_color_381902 = 2131296259;
			camera_progress_delete = 2131296260;
			camera_progress_overflow = 2131296261;
			camera_progress_split = 2131296262;
			camera_progress_three = 2131296263;
			camera_transparent2 = 2131296264;
			camera_video_gray = 2131296265;
			notification_action_color_filter = 2131296256;
			notification_icon_bg_color = 2131296267;
			notification_material_background_media_default_color = 2131296268;
			primary_text_default_material_dark = 2131296269;
			ripple_material_light = 2131296270;
			secondary_text_default_material_dark = 2131296271;
			secondary_text_default_material_light = 2131296272;
		}
	}

	public static final class string {
		public static final int app_name;
		public static final int imageview_content_description;
		public static final int status_bar_notification_info_overflow;

		static {
			app_name = 2131099667;
			imageview_content_description = 2131099671;
			status_bar_notification_info_overflow = 2131099648;
		}
	}

	public static final class dimen {
		public static final int camera_dp10;
		public static final int camera_dp6;
		public static final int compat_button_inset_horizontal_material = 2131230729;
		public static final int compat_button_inset_vertical_material = 2131230730;
		public static final int compat_button_padding_horizontal_material = 2131230731;
		public static final int compat_button_padding_vertical_material = 2131230732;
		public static final int compat_control_corner_material = 2131230733;

		public static final int notification_action_icon_size;

		public static final int notification_action_text_size;

		public static final int notification_big_circle_margin;

		public static final int notification_content_margin_start;

		public static final int notification_large_icon_height;

		public static final int notification_large_icon_width;

		public static final int notification_main_column_padding_top;

		public static final int notification_media_narrow_margin;

		public static final int notification_right_icon_size;

		public static final int notification_right_side_padding_top;

		public static final int notification_small_icon_background_padding;

		public static final int notification_small_icon_size_as_large;

		public static final int notification_subtext_size;

		public static final int notification_top_pad;

		public static final int notification_top_pad_large_text;

		static {
			camera_dp10 = 2131230727;
			camera_dp6 = 2131230728;
			notification_action_icon_size = 2131230734;
			notification_action_text_size = 2131230735;
			notification_big_circle_margin = 2131230736;
			notification_content_margin_start = 2131230724;
			notification_large_icon_height = 2131230737;
			notification_large_icon_width = 2131230738;
			notification_main_column_padding_top = 2131230725;
			notification_media_narrow_margin = 2131230726;
			notification_right_icon_size = 2131230739;
			notification_right_side_padding_top = 2131230723;
			notification_small_icon_background_padding = 2131230740;
			notification_small_icon_size_as_large = 2131230741;
			notification_subtext_size = 2131230742;
			notification_top_pad = 2131230743;
			notification_top_pad_large_text = 2131230744;
		}
	}

	public static final class drawable {
		public static final int notification_action_background;
		public static final int notification_bg;
		public static final int notification_bg_low;
		public static final int notification_bg_low_normal;
		public static final int notification_bg_low_pressed;
		public static final int notification_bg_normal;
		public static final int notification_bg_normal_pressed;
		public static final int notification_icon_background;
		public static final int notification_template_icon_bg;
		public static final int notification_template_icon_low_bg;
		public static final int notification_tile_bg;
		public static final int notify_panel_notification_icon_bg;

		public static final int record_camera_back;
		public static final int record_camera_ok;
		public static final int record_camera_progress_dialog_bg;
		public static final int record_camera_switch_disable;
		public static final int record_camera_switch_normal;
		public static final int record_camera_switch_pressed;
		public static final int record_camera_switch_selector;
		public static final int record_cancel_normal;
		public static final int record_video_new_start;
		public static final int touch_focus_not;

		static {
			notification_action_background = 2130837542;
			notification_bg = 2130837543;
			notification_bg_low = 2130837544;
			notification_bg_low_normal = 2130837545;
			notification_bg_low_pressed = 2130837546;
			notification_bg_normal = 2130837547;
			notification_bg_normal_pressed = 2130837548;
			notification_icon_background = 2130837549;
			notification_tile_bg = 2130837550;
			notify_panel_notification_icon_bg = 2130837551;
			record_camera_back = 2130837553;
			record_camera_ok = 2130837554;
			record_camera_progress_dialog_bg = 2130837555;
			record_camera_switch_disable = 2130837556;
			record_camera_switch_normal = 2130837557;
			record_camera_switch_pressed = 2130837558;
			record_camera_switch_selector = 2130837559;
			record_cancel_normal = 2130837560;
			record_video_new_start = 2130837561;
			touch_focus_not = 2130837562;
			notification_template_icon_bg = 2130837569;
			notification_template_icon_low_bg = 2130837570;
		}
	}

	public static final class layout {

		public static final int record_camera_custom_dialog;
		public static final int activity_media_recorder;
		public static final int activity_media_player;

		public static final int notification_action = 2130903057;
		public static final int notification_action_tombstone = 2130903058;
		public static final int notification_media_action = 2130903059;
		public static final int notification_media_cancel_action = 2130903060;
		public static final int notification_template_big_media = 2130903061;
		public static final int notification_template_big_media_custom = 2130903062;
		public static final int notification_template_big_media_narrow = 2130903063;
		public static final int notification_template_big_media_narrow_custom = 2130903064;
		public static final int notification_template_custom_big = 2130903065;
		public static final int notification_template_icon_group = 2130903066;
		public static final int notification_template_lines_media = 2130903067;
		public static final int notification_template_media = 2130903068;
		public static final int notification_template_media_custom = 2130903069;
		public static final int notification_template_part_chronometer = 2130903070;
		public static final int notification_template_part_time = 2130903071;

		static {
			record_camera_custom_dialog = 2130903072;
			activity_media_recorder = 2130903041;
			activity_media_player = 2130903040;
		}
	}

	public static final class integer {
		public static final int cancel_button_image_alpha;
		public static final int status_bar_notification_info_maxnum;

		static {
			cancel_button_image_alpha = 2131492864;
			status_bar_notification_info_maxnum = 2131492865;
		}
	}

	public static final class id {
		public static final int action0;

		public static final int action_container;

		public static final int action_divider;

		public static final int action_image;

		public static final int action_text;

		public static final int actions;

		public static final int async;

		public static final int blocking;

		public static final int cancel_action;

		public static final int chronometer;

		public static final int end_padder;

		public static final int forever;

		public static final int icon;
		public static final int activity_main;
		public static final int title_back;
		public static final int record_camera_switcher;
		public static final int record_controller;
		public static final int cameraView;

		public static final int frameLayout;
		public static final int mImageView;
		public static final int info;
		public static final int italic;

		public static final int line1;

		public static final int line3;

		public static final int media_actions;

		public static final int normal;

		public static final int notification_background;

		public static final int notification_main_column;

		public static final int notification_main_column_container;

		public static final int right_icon;

		public static final int right_side;

		public static final int status_bar_latest_event_content;

		public static final int text;

		public static final int text2;

		public static final int time;

		public static final int title;

		public static final int icon_group;

		public static final int image;

		public static final int record_player_back;

		public static final int record_player_ok;

		public static final int tv_message;

		public static final int record_focus;

		static {
			activity_main = 2131427338;

			frameLayout = 2131427339;
			mImageView = 2131427340;

			record_player_back = 2131427341;
			record_player_ok = 2131427342;

			cameraView = 2131427343;
			record_focus = 2131427344;
			record_camera_switcher = 2131427345;
			title_back = 2131427346;
			record_controller = 2131427347;
			action0 = 2131427444;
			action_container = 2131427441;
			action_divider = 2131427448;
			action_image = 2131427442;
			action_text = 2131427443;
			actions = 2131427457;
			async = 2131427333;
			blocking = 2131427334;
			cancel_action = 2131427445;
			chronometer = 2131427453;
			end_padder = 2131427460;
			forever = 2131427335;
			icon = 2131427455;
			icon_group = 2131427458;
			image = 2131427419;
			info = 2131427454;
			italic = 2131427336;
			line1 = 2131427328;
			line3 = 2131427329;
			media_actions = 2131427447;
			normal = 2131427337;
			notification_background = 2131427456;
			notification_main_column = 2131427450;
			notification_main_column_container = 2131427449;
			right_icon = 2131427459;
			right_side = 2131427451;
			status_bar_latest_event_content = 2131427446;
			text = 2131427330;
			text2 = 2131427331;
			time = 2131427452;
			title = 2131427332;
			tv_message = 2131427461;
		}
	}

	public static final class styleable {
		public static final int[] CameraView = new int[]{16843038 , 2130771968};
		public static final int CameraView_android_adjustViewBounds = 0;
		public static final int CameraView_enableCamera2 = 1;

		public static final int[] FontFamily = new int[]{2130771969 , 2130771970 , 2130771971, 2130771972, 2130771973, 2130771974};
		public static final int FontFamily_fontProviderAuthority = 0;
		public static final int FontFamily_fontProviderCerts = 3;
		public static final int FontFamily_fontProviderFetchStrategy = 4;
		public static final int FontFamily_fontProviderFetchTimeout = 5;
		public static final int FontFamily_fontProviderPackage = 1;
		public static final int FontFamily_fontProviderQuery = 2;

		public static final int[] FontFamilyFont = new int[]{2130771975, 2130771976, 2130771977};
		public static final int FontFamilyFont_font = 1;
		public static final int FontFamilyFont_fontStyle = 0;
		public static final int FontFamilyFont_fontWeight = 2;
	}

	public static final class style {
		public static final int TextAppearance_Compat_Notification = 2131361792;
		public static final int TextAppearance_Compat_Notification_Info = 2131361793;
		public static final int TextAppearance_Compat_Notification_Info_Media = 2131361794;
		public static final int TextAppearance_Compat_Notification_Line2 = 2131361808;
		public static final int TextAppearance_Compat_Notification_Line2_Media = 2131361809;
		public static final int TextAppearance_Compat_Notification_Media = 2131361795;
		public static final int TextAppearance_Compat_Notification_Time = 2131361796;
		public static final int TextAppearance_Compat_Notification_Time_Media = 2131361797;
		public static final int TextAppearance_Compat_Notification_Title = 2131361798;
		public static final int TextAppearance_Compat_Notification_Title_Media = 2131361799;
		public static final int Widget_Compat_NotificationActionContainer = 2131361800;
		public static final int Widget_Compat_NotificationActionText = 2131361801;
		public static final int record_camera_CustomProgressDialog = 2131361810;
	}
}
