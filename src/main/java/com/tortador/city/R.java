package com.tortador.city;

public final class R {
    public static final class attr {
        public static final int enableCamera2=0x7f010000;
        public static final int fontProviderAuthority=0x7f010001;
        public static final int fontProviderPackage=0x7f010002;
        public static final int fontProviderQuery=0x7f010003;
        public static final int fontProviderCerts=0x7f010004;
        public static final int fontProviderFetchStrategy=0x7f010005;
        public static final int fontProviderFetchTimeout=0x7f010006;
        public static final int font=0x7f010008;
        public static final int fontStyle=0x7f010007;
        public static final int fontWeight=0x7f010009;
    }
    public static final class bool {
        public static final int abc_action_bar_embed_tabs=0x7f070000;
    }
    public static final class color {
        public static final int alpha_80_black=0x7f090001;
        public static final int camera_bg=0x7f090002;
        public static final int camera_color_381902=0x7f090003;
        public static final int camera_progress_delete=0x7f090004;
        public static final int camera_progress_overflow=0x7f090005;
        public static final int camera_progress_split=0x7f090006;
        public static final int camera_progress_three=0x7f090007;
        public static final int camera_transparent2=0x7f090008;
        public static final int camera_video_gray=0x7f090009;
        public static final int mis_actionbar_color=0x7f09000a;
        public static final int notification_icon_bg_color=0x7f09000b;
        public static final int notification_material_background_media_default_color=0x7f09000c;
        public static final int primary_text_default_material_dark=0x7f09000d;
        public static final int ripple_material_light=0x7f09000e;
        public static final int secondary_text_default_material_dark=0x7f09000f;
        public static final int secondary_text_default_material_light=0x7f090010;
        public static final int mis_default_text_color=0x7f090011;
        public static final int mis_folder_text_color=0x7f090012;
        public static final int notification_action_color_filter=0x7f090000;
    }
    public static final class dimen {
        public static final int camera_dp10=0x7f080007;
        public static final int camera_dp6=0x7f080008;
        public static final int compat_button_inset_horizontal_material=0x7f080009;
        public static final int compat_button_inset_vertical_material=0x7f08000a;
        public static final int compat_button_padding_horizontal_material=0x7f08000b;
        public static final int compat_button_padding_vertical_material=0x7f08000c;
        public static final int compat_control_corner_material=0x7f08000d;
        public static final int mis_folder_cover_size=0x7f080000;
        public static final int mis_image_size=0x7f080001;
        public static final int mis_space_size=0x7f080002;
        public static final int notification_action_icon_size=0x7f08000e;
        public static final int notification_action_text_size=0x7f08000f;
        public static final int notification_big_circle_margin=0x7f080010;
        public static final int notification_content_margin_start=0x7f080004;
        public static final int notification_large_icon_height=0x7f080011;
        public static final int notification_large_icon_width=0x7f080012;
        public static final int notification_main_column_padding_top=0x7f080005;
        public static final int notification_media_narrow_margin=0x7f080006;
        public static final int notification_right_icon_size=0x7f080013;
        public static final int notification_right_side_padding_top=0x7f080003;
        public static final int notification_small_icon_background_padding=0x7f080014;
        public static final int notification_small_icon_size_as_large=0x7f080015;
        public static final int notification_subtext_size=0x7f080016;
        public static final int notification_top_pad=0x7f080017;
        public static final int notification_top_pad_large_text=0x7f080018;
    }
    public static final class drawable {
        public static final int mis_action_btn=0x7f02000e;
        public static final int mis_asv=0x7f02000f;
        public static final int mis_asy=0x7f020010;
        public static final int mis_btn_back=0x7f020011;
        public static final int mis_btn_selected=0x7f020012;
        public static final int mis_btn_unselected=0x7f020013;
        public static final int mis_default_check=0x7f020014;
        public static final int mis_default_check_s=0x7f020015;
        public static final int mis_default_error=0x7f020016;
        public static final int mis_group_camera_icon=0x7f020017;
        public static final int mis_group_selected_icon=0x7f020018;
        public static final int mis_ic_menu_back=0x7f020019;
        public static final int mis_preview_image_selected=0x7f02001a;
        public static final int mis_preview_image_unselected=0x7f02001b;
        public static final int mis_selector_indicator=0x7f02001c;
        public static final int mis_text_indicator=0x7f02001d;
        public static final int dropdown_anim_00=0x7f020000;
        public static final int dropdown_anim_01=0x7f020001;
        public static final int dropdown_anim_02=0x7f020002;
        public static final int dropdown_anim_03=0x7f020003;
        public static final int dropdown_anim_04=0x7f020004;
        public static final int dropdown_anim_05=0x7f020005;
        public static final int dropdown_anim_06=0x7f020006;
        public static final int dropdown_anim_07=0x7f020007;
        public static final int dropdown_anim_08=0x7f020008;
        public static final int dropdown_anim_09=0x7f020009;
        public static final int dropdown_anim_10=0x7f02000a;
        public static final int dropdown_loading_00=0x7f02000b;
        public static final int dropdown_loading_01=0x7f02000c;
        public static final int dropdown_loading_02=0x7f02000d;
        public static final int mo_bmap_cluster_icon_gcoding=0x7f02001e;
        public static final int mo_bmap_custom_info_bubble=0x7f02001f;
        public static final int mo_bmap_icon_gcoding=0x7f020020;
        public static final int mo_bmap_popupmap=0x7f020021;
        public static final int mo_seleter_normal=0x7f020022;
        public static final int mo_seleter_press=0x7f020023;
        public static final int mo_video=0x7f020024;
        public static final int module_arrow_back=0x7f020025;
        public static final int notification_action_background=0x7f020026;
        public static final int notification_bg=0x7f020027;
        public static final int notification_bg_low=0x7f020028;
        public static final int notification_bg_low_normal=0x7f020029;
        public static final int notification_bg_low_pressed=0x7f02002a;
        public static final int notification_bg_normal=0x7f02002b;
        public static final int notification_bg_normal_pressed=0x7f02002c;
        public static final int notification_icon_background=0x7f02002d;
        public static final int notification_template_icon_bg=0x7f020041;
        public static final int notification_template_icon_low_bg=0x7f020042;
        public static final int notification_tile_bg=0x7f02002e;
        public static final int notify_panel_notification_icon_bg=0x7f02002f;
        public static final int push=0x7f020030;
        public static final int record_camera_back=0x7f020031;
        public static final int record_camera_ok=0x7f020032;
        public static final int record_camera_progress_dialog_bg=0x7f020033;
        public static final int record_camera_switch_disable=0x7f020034;
        public static final int record_camera_switch_normal=0x7f020035;
        public static final int record_camera_switch_pressed=0x7f020036;
        public static final int record_camera_switch_selector=0x7f020037;
        public static final int record_cancel_normal=0x7f020038;
        public static final int record_video_new_start=0x7f020039;
        public static final int touch_focus_not=0x7f02003a;
        public static final int uz_copyright=0x7f02003b;
        public static final int uz_icon=0x7f02003c;
        public static final int uz_pull_down_refresh_arrow=0x7f02003d;
        public static final int uz_splash_bg=0x7f02003e;
        public static final int webbubble_bg=0x7f02003f;
        public static final int webbubble_bg1=0x7f020040;
    }
    public static final class id {
        public static final int action0=0x7f0b0074;
        public static final int action_container=0x7f0b0071;
        public static final int action_divider=0x7f0b0078;
        public static final int action_image=0x7f0b0072;
        public static final int actions=0x7f0b0081;
        public static final int cancel_action=0x7f0b0075;
        public static final int end_padder=0x7f0b0084;
        public static final int icon_group=0x7f0b0082;
        public static final int info=0x7f0b007e;
        public static final int italic=0x7f0b0008;
        public static final int media_actions=0x7f0b0077;
        public static final int normal=0x7f0b0009;
        public static final int text=0x7f0b0002;
        public static final int text2=0x7f0b0003;
        public static final int title=0x7f0b0004;
        public static final int action_text=0x7f0b0073;
        public static final int line1=0x7f0b0000;
        public static final int line3=0x7f0b0001;
        public static final int chronometer=0x7f0b007d;
        public static final int icon=0x7f0b007f;
        public static final int time=0x7f0b007c;
        public static final int media_player=0x7f0b006f;
        public static final int btn=0x7f0b0070;
        public static final int status_bar_latest_event_content=0x7f0b0076;
        public static final int cluster=0x7f0b0016;
        public static final int cameraView=0x7f0b000f;
        public static final int record_focus=0x7f0b0010;
        public static final int record_camera_switcher=0x7f0b0011;
        public static final int title_back=0x7f0b0012;
        public static final int record_controller=0x7f0b0013;
        public static final int tv_title=0x7f0b0014;
        public static final int tv_subtitle=0x7f0b0015;
        public static final int record_player_ok=0x7f0b000e;
        public static final int record_player_back=0x7f0b000d;
        public static final int mImageView=0x7f0b000c;
        public static final int frameLayout=0x7f0b000b;
        public static final int activity_main=0x7f0b000a;
        public static final int blocking=0x7f0b0006;
        public static final int async=0x7f0b0005;
        public static final int forever=0x7f0b0007;
        public static final int getui_notification_bg=0x7f0b0018;
        public static final int getui_root_view=0x7f0b0017;
        public static final int getui_notification_icon=0x7f0b0019;
        public static final int getui_notification_date=0x7f0b001a;
        public static final int getui_notification_icon2=0x7f0b001b;
        public static final int getui_notification_style1=0x7f0b001c;
        public static final int getui_notification_style1_title=0x7f0b001d;
        public static final int getui_notification_style1_content=0x7f0b001e;
        public static final int getui_notification__style2_title=0x7f0b0020;
        public static final int getui_notification_style2=0x7f0b001f;
        public static final int getui_notification_style3=0x7f0b0021;
        public static final int getui_notification_style3_content=0x7f0b0022;
        public static final int getui_notification_style4=0x7f0b0023;
        public static final int getui_notification_download_content=0x7f0b0024;
        public static final int getui_notification_download_progressbar=0x7f0b0025;
        public static final int getui_bigview_expanded=0x7f0b0026;
        public static final int getui_bigview_banner=0x7f0b0027;
        public static final int getui_headsup_banner=0x7f0b0029;
        public static final int getui_notification_headsup=0x7f0b0028;
        public static final int getui_message_headsup=0x7f0b002e;
        public static final int getui_icon_headsup=0x7f0b002b;
        public static final int getui_title_headsup=0x7f0b002c;
        public static final int getui_time_headsup=0x7f0b002d;
        public static final int getui_big_text_headsup=0x7f0b0030;
        public static final int getui_big_default_Content=0x7f0b0031;
        public static final int getui_big_defaultView=0x7f0b0032;
        public static final int getui_big_bigview_defaultView=0x7f0b003a;
        public static final int getui_big_bigtext_defaultView=0x7f0b003b;
        public static final int getui_big_imageView_headsup=0x7f0b002f;
        public static final int getui_big_imageView_headsup2=0x7f0b002a;
        public static final int getui_big_notification=0x7f0b0036;
        public static final int getui_big_notification_content=0x7f0b0039;
        public static final int getui_big_notification_date=0x7f0b0034;
        public static final int getui_big_notification_icon=0x7f0b0033;
        public static final int getui_big_notification_icon2=0x7f0b0035;
        public static final int getui_big_notification_title=0x7f0b0037;
        public static final int getui_big_notification_title_center=0x7f0b0038;
        public static final int getui_notification_l_layout=0x7f0b003c;
        public static final int getui_notification_download_L=0x7f0b003e;
        public static final int getui_notification_download_info_L=0x7f0b0043;
        public static final int getui_notification_download_progressBar_L=0x7f0b0040;
        public static final int getui_notification_download_title_L=0x7f0b003f;
        public static final int getui_notification_L=0x7f0b0044;
        public static final int getui_notification_L_context=0x7f0b0049;
        public static final int getui_notification_L_icon=0x7f0b003d;
        public static final int getui_notification_L_line1=0x7f0b0041;
        public static final int getui_notification_L_line2=0x7f0b0045;
        public static final int getui_notification_L_line3=0x7f0b0048;
        public static final int getui_notification_L_right_icon=0x7f0b004a;
        public static final int getui_notification_L_time=0x7f0b0047;
        public static final int getui_notification_title_L=0x7f0b0046;
        public static final int getui_notification_download_content_L=0x7f0b0042;
        public static final int tv_complie=0x7f0b006e;
        public static final int btn_back=0x7f0b0057;
        public static final int cover=0x7f0b005e;
        public static final int footer=0x7f0b0059;
        public static final int category_btn=0x7f0b005a;
        public static final int grid=0x7f0b0058;
        public static final int image=0x7f0b005b;
        public static final int takePhoto=0x7f0b005d;
        public static final int coverImage=0x7f0b005c;
        public static final int image1=0x7f0b0053;
        public static final int coverimagebg=0x7f0b0055;
        public static final int coverImage1=0x7f0b0056;
        public static final int image_grid=0x7f0b0052;
        public static final int mo_video=0x7f0b0054;
        public static final int navTitle=0x7f0b0051;
        public static final int commit=0x7f0b0050;
        public static final int nextStepText=0x7f0b004f;
        public static final int cancelText=0x7f0b004e;
        public static final int statusBar=0x7f0b004c;
        public static final int toolbar=0x7f0b004d;
        public static final int rl_activity=0x7f0b004b;
        public static final int rl_title_layout=0x7f0b006c;
        public static final int largeImage=0x7f0b006b;
        public static final int iv_back=0x7f0b006d;
        public static final int ll_preview=0x7f0b0066;
        public static final int mask=0x7f0b0064;
        public static final int checkmark=0x7f0b0065;
        public static final int previewPager=0x7f0b0067;
        public static final int backImg=0x7f0b0068;
        public static final int pageIndicator=0x7f0b0069;
        public static final int selectedIndicatorImg=0x7f0b006a;
        public static final int indicator=0x7f0b005f;
        public static final int name=0x7f0b0060;
        public static final int path=0x7f0b0061;
        public static final int size=0x7f0b0062;
        public static final int timeLabel=0x7f0b0063;
        public static final int scrollview=0x7f0b0086;
        public static final int rl_map=0x7f0b0087;
        public static final int bmapView=0x7f0b0088;
        public static final int tv_message=0x7f0b0085;
        public static final int notification_background=0x7f0b0080;
        public static final int notification_main_column=0x7f0b007a;
        public static final int notification_main_column_container=0x7f0b0079;
        public static final int right_icon=0x7f0b0083;
        public static final int right_side=0x7f0b007b;
    }
    public static final class integer {
        public static final int cancel_button_image_alpha=0x7f0c0000;
        public static final int status_bar_notification_info_maxnum=0x7f0c0001;
    }
    public static final class layout {
        public static final int activity_media_player=0x7f030000;
        public static final int activity_media_recorder=0x7f030001;
        public static final int bmap_cluster_infowindow=0x7f030002;
        public static final int bmap_cluster_view=0x7f030003;
        public static final int getui_notification=0x7f030004;
        public static final int mis_activity_default=0x7f030005;
        public static final int mis_album_image_layout=0x7f030006;
        public static final int mis_cmp_customer_actionbar=0x7f030007;
        public static final int mis_fragment_multi_image=0x7f030008;
        public static final int mis_group_image_layout=0x7f030009;
        public static final int mis_list_item_camera=0x7f03000a;
        public static final int mis_list_item_folder=0x7f03000b;
        public static final int mis_list_item_image=0x7f03000c;
        public static final int mis_preview_layout=0x7f03000d;
        public static final int mis_preview_pager_layout=0x7f03000e;
        public static final int mo_activity_video=0x7f03000f;
        public static final int mo_demo_main_activity=0x7f030010;
        public static final int notification_action=0x7f030011;
        public static final int notification_action_tombstone=0x7f030012;
        public static final int notification_media_action=0x7f030013;
        public static final int notification_media_cancel_action=0x7f030014;
        public static final int notification_template_big_media=0x7f030015;
        public static final int notification_template_big_media_custom=0x7f030016;
        public static final int notification_template_big_media_narrow=0x7f030017;
        public static final int notification_template_big_media_narrow_custom=0x7f030018;
        public static final int notification_template_custom_big=0x7f030019;
        public static final int notification_template_icon_group=0x7f03001a;
        public static final int notification_template_lines_media=0x7f03001b;
        public static final int notification_template_media=0x7f03001c;
        public static final int notification_template_media_custom=0x7f03001d;
        public static final int notification_template_part_chronometer=0x7f03001e;
        public static final int notification_template_part_time=0x7f03001f;
        public static final int record_camera_custom_dialog=0x7f030020;
        public static final int test_activity=0x7f030021;
        public static final int text_bubble=0x7f030022;
    }
    public static final class raw {
        public static final int keep=0x7f050000;
        public static final int locations=0x7f050001;
    }
    public static final class string {
        public static final int mis_action_button_string=0x7f060001;
        public static final int mis_action_done=0x7f060002;
        public static final int status_bar_notification_info_overflow=0x7f060000;
        public static final int mis_error_image_not_exist=0x7f060003;
        public static final int mis_error_no_permission=0x7f060004;
        public static final int mis_folder_all=0x7f060005;
        public static final int mis_msg_amount_limit=0x7f060006;
        public static final int mis_msg_no_camera=0x7f060007;
        public static final int mis_permission_dialog_cancel=0x7f060008;
        public static final int mis_permission_dialog_ok=0x7f060009;
        public static final int mis_permission_dialog_title=0x7f06000a;
        public static final int mis_permission_rationale=0x7f06000b;
        public static final int mis_permission_rationale_write_storage=0x7f06000c;
        public static final int mis_photo_unit=0x7f06000d;
        public static final int mis_preview=0x7f06000e;
        public static final int mis_tip_take_photo=0x7f06000f;
        public static final int mis_uialbumbrowser_cancel=0x7f060010;
        public static final int mis_uialbumbrowser_submit=0x7f060011;
        public static final int mis_uialbumbrowser_title=0x7f060012;
        public static final int prompt=0x7f060018;
        public static final int app_name=0x7f060013;
        public static final int back=0x7f060014;
        public static final int cancel=0x7f060015;
        public static final int confirm=0x7f060016;
        public static final int imageview_content_description=0x7f060017;
    }
    public static final class style {
        public static final int TextAppearance_Compat_Notification=0x7f0a0000;
        public static final int TextAppearance_Compat_Notification_Info=0x7f0a0001;
        public static final int TextAppearance_Compat_Notification_Media=0x7f0a0003;
        public static final int TextAppearance_Compat_Notification_Time=0x7f0a0004;
        public static final int TextAppearance_Compat_Notification_Time_Media=0x7f0a0005;
        public static final int TextAppearance_Compat_Notification_Title=0x7f0a0006;
        public static final int TextAppearance_Compat_Notification_Title_Media=0x7f0a0007;
        public static final int Widget_Compat_NotificationActionContainer=0x7f0a0008;
        public static final int Widget_Compat_NotificationActionText=0x7f0a0009;
        public static final int TextAppearance_Compat_Notification_Info_Media=0x7f0a0002;
        public static final int record_camera_CustomProgressDialog=0x7f0a0012;
        public static final int AppTheme=0x7f0a000a;
        public static final int BMapTheme=0x7f0a000b;
        public static final int Bubble_TextAppearance_Dark=0x7f0a000c;
        public static final int Bubble_TextAppearance_Light=0x7f0a000d;
        public static final int ClusterIcon_TextAppearance=0x7f0a000e;
        public static final int MultiImageSelectorActivityTheme=0x7f0a000f;
        public static final int TextAppearance_Compat_Notification_Line2=0x7f0a0010;
        public static final int TextAppearance_Compat_Notification_Line2_Media=0x7f0a0011;
    }
    public static final class xml {
        public static final int file_paths_private=0x7f040000;
        public static final int file_paths_public=0x7f040001;
    }
    public static final class styleable {
        /**  Attributes that can be used with a CameraView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #CameraView_android_adjustViewBounds android:adjustViewBounds}</code></td><td></td></tr>
           <tr><td><code>{@link #CameraView_enableCamera2 com.tortador.city:enableCamera2}</code></td><td></td></tr>
           </table>
           @see #CameraView_android_adjustViewBounds
           @see #CameraView_enableCamera2
         */
        public static final int[] CameraView = {
            0x0101011e, 0x7f010000
        };
        /**  This symbol is the offset where the {@link android.R.attr#adjustViewBounds}
          attribute's value can be found in the {@link #CameraView} array.
           */
        public static final int CameraView_android_adjustViewBounds = 0;
        public static final int CameraView_enableCamera2 = 1;
        /**  Attributes that can be used with a FontFamily.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #FontFamily_fontProviderAuthority com.tortador.city:fontProviderAuthority}</code></td><td></td></tr>
           <tr><td><code>{@link #FontFamily_fontProviderCerts com.tortador.city:fontProviderCerts}</code></td><td></td></tr>
           <tr><td><code>{@link #FontFamily_fontProviderFetchStrategy com.tortador.city:fontProviderFetchStrategy}</code></td><td></td></tr>
           <tr><td><code>{@link #FontFamily_fontProviderFetchTimeout com.tortador.city:fontProviderFetchTimeout}</code></td><td></td></tr>
           <tr><td><code>{@link #FontFamily_fontProviderPackage com.tortador.city:fontProviderPackage}</code></td><td></td></tr>
           <tr><td><code>{@link #FontFamily_fontProviderQuery com.tortador.city:fontProviderQuery}</code></td><td></td></tr>
           </table>
           @see #FontFamily_fontProviderAuthority
           @see #FontFamily_fontProviderCerts
           @see #FontFamily_fontProviderFetchStrategy
           @see #FontFamily_fontProviderFetchTimeout
           @see #FontFamily_fontProviderPackage
           @see #FontFamily_fontProviderQuery
         */
        public static final int[] FontFamily = {
            0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
            0x7f010005, 0x7f010006
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;
        /**  Attributes that can be used with a FontFamilyFont.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #FontFamilyFont_font com.tortador.city:font}</code></td><td></td></tr>
           <tr><td><code>{@link #FontFamilyFont_fontStyle com.tortador.city:fontStyle}</code></td><td></td></tr>
           <tr><td><code>{@link #FontFamilyFont_fontWeight com.tortador.city:fontWeight}</code></td><td></td></tr>
           </table>
           @see #FontFamilyFont_font
           @see #FontFamilyFont_fontStyle
           @see #FontFamilyFont_fontWeight
         */
        public static final int[] FontFamilyFont = {
            0x7f010007, 0x7f010008, 0x7f010009
        };
        public static final int FontFamilyFont_font = 1;
        public static final int FontFamilyFont_fontStyle = 0;
        public static final int FontFamilyFont_fontWeight = 2;
    }
}
