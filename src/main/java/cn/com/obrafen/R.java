package cn.com.obrafen;

public final class R
{
    public static final class anim
    {
        public static final int alpha_in_1s = 2130968576;

        public static final int alpha_out = 2130968577;

        public static final int alpha_out_1s = 2130968578;

        public static final int down_in = 2130968579;

        public static final int down_out = 2130968580;

        public static final int hold = 2130968581;

        public static final int right_in = 2130968582;

        public static final int right_out = 2130968583;

        public static final int webview_loading_progressbar_anim = 2130968584;

        public static final int zoom_in = 2130968585;

        public static final int zoom_out = 2130968586;
    }


    public static final class array
    {
        public static final int app_share_items = 2131361792;
    }


    public static final class color
    {
        public static final int black_bg = 2131099652;

        public static final int column_bg = 2131099650;

        public static final int control_back = 2131099655;

        public static final int fav_bg = 2131099654;

        public static final int full_transparent = 2131099649;

        public static final int index_item_desc = 2131099653;

        public static final int process_loading_red_ring = 2131099657;

        public static final int process_loading_ring_bg = 2131099656;

        public static final int transparent = 2131099648;

        public static final int white_bg = 2131099651;
    }


    public static final class dimen
    {
        public static final int article_bar_height = 2131165219;

        public static final int article_button_height = 2131165221;

        public static final int article_button_marginleft = 2131165222;

        public static final int article_button_width = 2131165220;

        public static final int dialog_bottom_margin = 2131165206;

        public static final int dialog_left_margin = 2131165203;

        public static final int dialog_right_margin = 2131165205;

        public static final int dialog_top_margin = 2131165204;

        public static final int dp10 = 2131165197;

        public static final int dp10_textsize = 2131165195;

        public static final int dp11_textsize = 2131165194;

        public static final int dp12_textsize = 2131165193;

        public static final int dp13_textsize = 2131165192;

        public static final int dp14_textsize = 2131165191;

        public static final int dp15 = 2131165198;

        public static final int dp15_textsize = 2131165190;

        public static final int dp16_textsize = 2131165189;

        public static final int dp17_textsize = 2131165188;

        public static final int dp18_textsize = 2131165187;

        public static final int dp19_textsize = 2131165186;

        public static final int dp20_textsize = 2131165185;

        public static final int dp25_textsize = 2131165184;

        public static final int dp5 = 2131165196;

        public static final int footer_height = 2131165223;

        public static final int footer_paddingBottom = 2131165214;

        public static final int footer_paddingTop = 2131165213;

        public static final int footer_textsize = 2131165215;

        public static final int head_contentLayout_paddingLeft = 2131165210;

        public static final int head_lastUpdatedTextView_tSize = 2131165212;

        public static final int head_tipsTextView_tSize = 2131165211;

        public static final int red_ring_size_large = 2131165209;

        public static final int red_ring_size_medium = 2131165208;

        public static final int red_ring_size_small = 2131165207;

        public static final int share_item_margin = 2131165216;

        public static final int share_item_textsize = 2131165217;

        public static final int share_list_fade_length = 2131165218;

        public static final int weibosdk_dialog_bottom_margin = 2131165202;

        public static final int weibosdk_dialog_left_margin = 2131165199;

        public static final int weibosdk_dialog_right_margin = 2131165201;

        public static final int weibosdk_dialog_top_margin = 2131165200;
    }


    public static final class drawable
    {
        public static final int dialog_bg = 2130837505;

        public static final int download = 2130837506;

        public static final int ic_launcher = 2130837507;

        public static final int ic_pulltoload_arrow = 2130837508;

        public static final int ic_pulltorefresh_arrow = 2130837509;

        public static final int network_error = 2130837524;

        public static final int pause = 2130837525;

        public static final int play = 2130837526;

        public static final int pull_to_load_footer_background = 2130837527;

        public static final int pull_to_refresh_header_background = 2130837528;

        public static final int red_dialog_style = 2130837529;

        public static final int stepbackward = 2130837530;

        public static final int stepforward = 2130837531;

        public static final int webview_loading = 2130837532;
    }


    public static final class id
    {
        public static final int adv_flipper = 2131427330;

        public static final int adv_image = 2131427329;

        public static final int app_icon = 2131427388;

        public static final int app_name = 2131427389;

        public static final int button2 = 2131427338;

        public static final int button3 = 2131427339;

        public static final int button4 = 2131427340;

        public static final int default_article_back_btn = 2131427344;

        public static final int default_article_fav_btn = 2131427346;

        public static final int default_article_font_btn = 2131427347;

        public static final int default_article_share_btn = 2131427345;

        public static final int default_article_toolbar = 2131427343;

        public static final int default_article_view = 2131427341;

        public static final int default_article_viewpager = 2131427342;

        public static final int duration = 2131427337;

        public static final int error = 2131427375;

        public static final int error_activity = 2131427378;

        public static final int footer_arrowImageView = 2131427380;

        public static final int footer_contain = 2131427379;

        public static final int footer_progressBar = 2131427381;

        public static final int footer_text = 2131427382;

        public static final int has_played = 2131427335;

        public static final int head_arrowImageView = 2131427384;

        public static final int head_lastUpdatedTextView = 2131427387;

        public static final int head_progressBar = 2131427385;

        public static final int head_tipsTextView = 2131427386;

        public static final int issue_list = 2131427357;

        public static final int loading = 2131427374;

        public static final int loading_activity = 2131427377;

        public static final int loading_image = 2131427358;

        public static final int loading_red_process = 2131427359;

        public static final int popupwindow_layout_myinfo = 2131427368;

        public static final int popupwindow_myinfo_cancel = 2131427371;

        public static final int popupwindow_myinfo_selectheadimage = 2131427370;

        public static final int popupwindow_myinfo_takephoto = 2131427369;

        public static final int processBar = 2131427372;

        public static final int process_layout = 2131427373;

        public static final int process_layout_activity = 2131427376;

        public static final int pull_head_contain = 2131427383;

        public static final int scale_type = 2131427328;

        public static final int seekbar = 2131427336;

        public static final int update_process = 2131427390;

        public static final int user_footer_progressBar = 2131427391;

        public static final int user_footer_text = 2131427392;

        public static final int video_player_view = 2131427393;

        public static final int vv = 2131427394;

        public static final int web_back = 2131427331;

        public static final int web_contain = 2131427332;
    }


    public static final class layout
    {
        public static final int adv = 2130903040;

        public static final int article_detail = 2130903041;

        public static final int controler = 2130903043;

        public static final int default_article_activity = 2130903044;

        public static final int extral = 2130903045;

        public static final int issue_list_view = 2130903048;

        public static final int loading_image = 2130903049;

        public static final int popupwindow_myinfo_camera = 2130903052;

        public static final int processbar = 2130903053;

        public static final int progress = 2130903054;

        public static final int progress_activity = 2130903055;

        public static final int pull_to_load_footer = 2130903056;

        public static final int pull_to_refresh_header = 2130903057;

        public static final int share_item = 2130903058;

        public static final int update_progress = 2130903060;

        public static final int user_list_footer = 2130903061;

        public static final int video = 2130903062;
    }


    public static final class string
    {
        public static final int OAUTH_AccessToken_ACCESS = 2131230774;

        public static final int OAUTH_AccessToken_ERROR = 2131230775;

        public static final int OAUTH_AccessToken_SXPIRED = 2131230776;

        public static final int OAUTH_ERROR = 2131230771;

        public static final int OAUTH_RequestToken_ACCESS = 2131230772;

        public static final int OAUTH_RequestToken_ERROR = 2131230773;

        public static final int Weibo_Message_LONG = 2131230778;

        public static final int Weibo_Message_NULL = 2131230777;

        public static final int Weibo_Share_Error = 2131230780;

        public static final int Weibo_Share_Repeat = 2131230781;

        public static final int Weibo_Share_Success = 2131230779;

        public static final int about = 2131230789;

        public static final int add_fav = 2131230791;

        public static final int app_error = 2131230737;

        public static final int app_error_message = 2131230738;

        public static final int app_menu_surelogout = 2131230736;

        public static final int app_name = 2131230720;

        public static final int app_recommend = 2131230811;

        public static final int app_run_code_error = 2131230735;

        public static final int camera = 2131230823;

        public static final int can_not_find_article = 2131230797;

        public static final int cancel = 2131230807;

        public static final int choose_image = 2131230751;

        public static final int clearwords = 2131230756;

        public static final int click_to_load = 2131230822;

        public static final int cover_share_message = 2131230833;

        public static final int delete_blog = 2131230754;

        public static final int delete_fav = 2131230792;

        public static final int delete_image = 2131230752;

        public static final int delete_tweet = 2131230753;

        public static final int download = 2131230805;

        public static final int download_error = 2131230808;

        public static final int download_later = 2131230806;

        public static final int exit_app = 2131230798;

        public static final int fav = 2131230788;

        public static final int fav_error = 2131230793;

        public static final int fecthing_http = 2131230834;

        public static final int fecthing_ok = 2131230835;

        public static final int hello = 2131230801;

        public static final int http_exception_error = 2131230733;

        public static final int http_status_code_error = 2131230732;

        public static final int io_exception_error = 2131230731;

        public static final int json_error = 2131230790;

        public static final int load_empty = 2131230743;

        public static final int load_error = 2131230744;

        public static final int load_full = 2131230742;

        public static final int load_ing = 2131230741;

        public static final int load_more = 2131230740;

        public static final int loading_more = 2131230813;

        public static final int loading_pre = 2131230812;

        public static final int msg_avatar_upload_success = 2131230787;

        public static final int msg_find_pwd_failed = 2131230783;

        public static final int msg_find_pwd_success = 2131230784;

        public static final int msg_load_image_fail = 2131230765;

        public static final int msg_load_is_null = 2131230757;

        public static final int msg_load_userface_fail = 2131230764;

        public static final int msg_login_email_error = 2131230758;

        public static final int msg_login_email_null = 2131230759;

        public static final int msg_login_error = 2131230763;

        public static final int msg_login_fail = 2131230762;

        public static final int msg_login_pwd_null = 2131230760;

        public static final int msg_login_success = 2131230761;

        public static final int msg_modify_pwd_failed = 2131230786;

        public static final int msg_modify_success = 2131230785;

        public static final int msg_noaccess_delete = 2131230767;

        public static final int msg_read_detail_fail = 2131230766;

        public static final int msg_register_failed = 2131230782;

        public static final int net_error = 2131230721;

        public static final int network_not_connected = 2131230729;

        public static final int new_data_toast_message = 2131230745;

        public static final int new_data_toast_none = 2131230746;

        public static final int new_issue = 2131230794;

        public static final int publishing = 2131230750;

        public static final int pull_to_loading = 2131230821;

        public static final int pull_to_loadmore = 2131230819;

        public static final int pull_to_refresh_pull_label = 2131230814;

        public static final int pull_to_refresh_refreshing_label = 2131230816;

        public static final int pull_to_refresh_release_label = 2131230815;

        public static final int pull_to_refresh_tap_label = 2131230817;

        public static final int pull_to_refresh_update_time = 2131230818;

        public static final int pull_to_release = 2131230820;

        public static final int read_issue = 2131230810;

        public static final int republish_tweet = 2131230755;

        public static final int reset_password = 2131230825;

        public static final int save_picture_fail = 2131230830;

        public static final int save_picture_success = 2131230829;

        public static final int select = 2131230747;

        public static final int select_from_album = 2131230824;

        public static final int share = 2131230748;

        public static final int share_by_email = 2131230809;

        public static final int share_email_html = 2131230832;

        public static final int share_none_component = 2131230831;

        public static final int share_picture_fail = 2131230827;

        public static final int share_select = 2131230826;

        public static final int share_to_gallery = 2131230828;

        public static final int sharing = 2131230749;

        public static final int sinalogin_check_account = 2131230768;

        public static final int sinalogin_check_pass = 2131230769;

        public static final int sinalogin_check_server = 2131230770;

        public static final int socket_exception_error = 2131230734;

        public static final int sorry = 2131230799;

        public static final int submit_report = 2131230739;

        public static final int sure = 2131230803;

        public static final int update = 2131230804;

        public static final int vew_later = 2131230796;

        public static final int video_complete = 2131230802;

        public static final int video_error = 2131230800;

        public static final int view_now = 2131230795;

        public static final int xml_parser_failed = 2131230730;
    }


    public static final class style
    {
        public static final int AppBaseTheme = 2131296256;

        public static final int AppTheme = 2131296257;

        public static final int ContentOverlay = 2131296261;

        public static final int NobackDialog = 2131296258;

        public static final int webview_pop = 2131296262;
    }
}
