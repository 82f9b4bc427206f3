package easy.uninstaller.multiple.uninstaller;

public final class R {
    private R() {
    }

    public static final class color {
        public static int colorAccent = 2131034162;
        public static int colorPrimary = 2131034163;
        public static int colorPrimaryDark = 2131034164;
        public static int mainpagestatus = 2131034539;
        public static int native_ad_text_bg = 2131034691;
        public static int native_ad_txt_border_color = 2131034692;
        public static int native_bg_color = 2131034693;
        public static int native_border_color = 2131034694;
        public static int native_install_btn_color = 2131034695;
        public static int native_install_btn_press_color = 2131034696;
        public static int native_off_white_color = 2131034697;
        public static int native_rating_empty_color = 2131034698;
        public static int native_rating_fill_color = 2131034699;
        public static int native_text_color_summery = 2131034700;
        public static int native_text_color_title = 2131034701;
        public static int pp_color = 2131034704;
        public static int white = 2131034731;
        private color() {
        }
    }

    public static final class drawable {
        public static int baseline_menu_24 = 2131165275;
        public static int bg_round1 = 2131165276;
        public static int btn_border = 2131165277;
        public static int btn_exit_no = 2131165282;
        public static int btn_purchase = 2131165283;
        public static int btn_rate_no = 2131165288;
        public static int btn_rate_yes = 2131165289;
        public static int btn_start_bg = 2131165290;
        public static int ic_device_icon = 2131165318;
        public static int ic_launcher_background = 2131165320;
        public static int ic_launcher_foreground = 2131165321;
        public static int ic_no_add_icon = 2131165329;
        public static int ic_point_mark_icon = 2131165330;
        public static int ic_small_arrow_icon = 2131165331;
        public static int ic_sort_by_icon = 2131165332;
        public static int ic_storage_icon = 2131165333;
        public static int ic_total_apps_arroe_icon = 2131165334;
        public static int ic_total_apps_icon = 2131165335;
        public static int icon128 = 2131165336;
        public static int icon_sort = 2131165337;
        public static int img_select = 2131165338;
        public static int img_unselect = 2131165339;
        public static int native_ad_background = 2131165368;
        public static int native_ad_text_bg = 2131165369;
        public static int native_ad_text_border = 2131165370;
        public static int native_install_btn_normal = 2131165371;
        public static int native_install_btn_press = 2131165372;
        public static int native_install_btn_selector = 2131165373;
        public static int pointicon = 2131165389;
        public static int rate_hart = 2131165390;
        public static int rate_star = 2131165391;
        private drawable() {
        }
    }

    public static final class font {
        public static int baloo = 2131230720;
        public static int cmfortaa = 2131230721;
        public static int overpass_bold = 2131230722;
        public static int overpass_regular = 2131230723;
        public static int overpass_semobold = 2131230724;
        public static int roboto_light = 2131230725;
        public static int roboto_medium = 2131230726;
        public static int roboto_regular = 2131230727;
        public static int sakkal_majalia = 2131230728;
        public static int sary_soft = 2131230729;
        public static int sery_soft_sery_bold = 2131230730;
        private font() {
        }
    }

    public static final class id {
        public static int adView = 2131296326;
        public static int ad_advertiser = 2131296327;
        public static int ad_app_icon = 2131296328;
        public static int ad_attribution = 2131296329;
        public static int ad_body = 2131296330;
        public static int ad_call_to_action = 2131296331;
        public static int ad_headline = 2131296332;
        public static int ad_media = 2131296333;
        public static int ad_price = 2131296334;
        public static int ad_stars = 2131296335;
        public static int ad_store = 2131296336;
        public static int apps_number = 2131296349;
        public static int btnContact = 2131296374;
        public static int btnPolicy = 2131296375;
        public static int btnPremium = 2131296376;
        public static int btnRate = 2131296377;
        public static int btnShare = 2131296378;
        public static int btn_app_unistall = 2131296379;
        public static int btn_start = 2131296380;
        public static int btnno = 2131296381;
        public static int btnyes = 2131296382;
        public static int checkbox_image_view = 2131296395;
        public static int count_animation_textView = 2131296422;
        public static int filter_button = 2131296478;
        public static int fl_adplaceholder = 2131296481;
        public static int icon_d1 = 2131296504;
        public static int imageView = 2131296511;
        public static int imgMore = 2131296512;
        public static int imgRemove = 2131296513;
        public static int item_click_support = 2131296520;
        public static int iv_app_icon = 2131296522;
        public static int laProgress = 2131296525;
        public static int layoutContent = 2131296528;
        public static int lin1 = 2131296533;
        public static int lin2 = 2131296534;
        public static int lin_30day = 2131296535;
        public static int lin_7day = 2131296536;
        public static int lin_appusage = 2131296537;
        public static int lin_main_data = 2131296538;
        public static int lin_ok = 2131296539;
        public static int lin_pay = 2131296540;
        public static int lin_rate_yes = 2131296541;
        public static int list1 = 2131296545;
        public static int list_sort = 2131296548;
        public static int menu1 = 2131296572;
        public static int menu2 = 2131296573;
        public static int menu3 = 2131296574;
        public static int menu4 = 2131296575;
        public static int menu5 = 2131296576;
        public static int menu6 = 2131296577;
        public static int privacy_webview = 2131296653;
        public static int rel_main_data = 2131296659;
        public static int rvapplist = 2131296669;
        public static int sTtitle = 2131296670;
        public static int tabs = 2131296734;
        public static int toolBar = 2131296773;
        public static int toolbar_text = 2131296774;
        public static int tvtime = 2131296786;
        public static int txt_app_label = 2131296787;
        public static int txt_privacy = 2131296788;
        public static int txt_sort_name = 2131296789;
        public static int txt_toolbar_title = 2131296790;
        public static int txtsize = 2131296791;
        public static int uninstall_button = 2131296794;
        public static int v2 = 2131296798;
        public static int viewpager = 2131296806;
        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131492892;
        public static int activity_more = 2131492893;
        public static int activity_unistaller = 2131492894;
        public static int adview_layout_exit1 = 2131492896;
        public static int app_list_row_7days = 2131492897;
        public static int app_list_row_new = 2131492898;
        public static int appusage30days_activity = 2131492899;
        public static int appusage7days_activity = 2131492900;
        public static int appusage_activity = 2131492901;
        public static int dialog_sorting = 2131492920;
        public static int exit_dialog = 2131492921;
        public static int layout_native_ad = 2131492922;
        public static int line = 2131492923;
        public static int list_item_sort = 2131492924;
        public static int permission_dialog = 2131492978;
        public static int permission_fragment = 2131492979;
        public static int privacy_fragment = 2131492980;
        public static int privacy_policy_activity = 2131492981;
        public static int splashactivity = 2131492985;
        public static int taptostart_activity = 2131492987;
        private layout() {
        }
    }

    public static final class menu {
        public static int menu_main = 2131558400;
        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;
        private mipmap() {
        }
    }

    public static final class raw {
        public static int splesh_screen_progress_bar_lottie_animation = 2131755011;
        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131820572;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820581;
        public static int gcm_defaultSenderId = 2131820609;
        public static int google_api_key = 2131820610;
        public static int google_app_id = 2131820611;
        public static int google_crash_reporting_api_key = 2131820612;
        public static int google_storage_bucket = 2131820613;
        public static int msg_token_fmt = 2131820662;
        public static int project_id = 2131820718;
        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131886088;
        public static int NativeAdRatingBar = 2131886377;
        public static int ToolbarStyle = 2131886754;
        public static int ToolbarStyleblack = 2131886755;
        private style() {
        }
    }
}
