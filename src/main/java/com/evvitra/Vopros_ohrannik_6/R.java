package com.evvitra.Vopros_ohrannik_6;

public final class R {
    private R() {} // Запрет на создание экземпляра

    public static final class color {
        public static int black = 2131034145;
        public static int colorAccent = 2131034160;
        public static int colorPrimary = 2131034161;
        public static int colorPrimaryDark = 2131034162;
        public static int purple_200 = 2131035110;
        public static int purple_500 = 2131035111;
        public static int purple_700 = 2131035112;
        public static int teal_200 = 2131035125;
        public static int teal_700 = 2131035126;
        public static int white = 2131035129;

        private color() {} // Запрет на создание экземпляра
    }

    public static final class drawable {
        public static int bad = 2131165306;
        public static int cross_no = 2131165335;
        public static int good = 2131165356;
        public static int ic_action_about = 2131165359;
        public static int ic_action_settings = 2131165360;
        public static int ic_drawer = 2131165371;
        public static int ic_launcher_background = 2131165375;
        public static int ic_launcher_foreground = 2131165376;
        public static int like_yes = 2131165387;
        public static int raz61 = 2131165562;
        public static int raz6512 = 2131165563;

        private drawable() {} // Запрет на создание экземпляра
    }

    public static final class id {
        public static int banner_ad_view = 2131296359;
        public static int bottom_nav_view = 2131296372;
        public static int btnActTwo = 2131296377;
        public static int button = 2131296378;
        public static int button2 = 2131296379;
        public static int button3 = 2131296380;
        public static int button30 = 2131296381;
        public static int button4 = 2131296382;
        public static int button5 = 2131296383;
        public static int button6 = 2131296384;
        public static int button7 = 2131296385;
        public static int button8 = 2131296386;
        public static int button9 = 2131296387;
        public static int constraintLayout = 2131296416;
        public static int constraintLayout2 = 2131296417;
        public static int drawer_layout = 2131296480;
        public static int imageView = 2131296548;
        public static int imageView2 = 2131296549;
        public static int imageView3 = 2131296550;
        public static int item1 = 2131296565;
        public static int item2 = 2131296566;
        public static int item3 = 2131296567;
        public static int item4 = 2131296568;
        public static int item5 = 2131296569;
        public static int item6 = 2131296570;
        public static int item7 = 2131296571;
        public static int item8 = 2131296572;
        public static int nav_view = 2131296670;
        public static int navigation_dashboard = 2131296679;
        public static int navigation_home = 2131296681;
        public static int navigation_notifications = 2131296684;
        public static int rvAnimals = 2131296764;
        public static int rvAnimals1 = 2131296765;
        public static int settings_container = 2131296791;
        public static int tableLayout = 2131296840;
        public static int textView = 2131296861;
        public static int textView1 = 2131296862;
        public static int textView2 = 2131296863;
        public static int textView4 = 2131296864;
        public static int textView5 = 2131296865;
        public static int textView8 = 2131296866;
        public static int tvAnimalName = 2131296903;

        private id() {} // Запрет на создание экземпляра
    }

    public static final class layout {
        public static int activity_main = 2131492893;
        public static int activity_my_settings = 2131492894;
        public static int activity_otvet = 2131492895;
        public static int activity_pril = 2131492896;
        public static int activity_result = 2131492897;
        public static int activity_start = 2131492898;
        public static int activity_ucheb = 2131492899;
        public static int activity_vopros = 2131492900;
        public static int recyclerview_row = 2131493028;

        private layout() {} // Запрет на создание экземпляра
    }

    public static final class menu {
        public static int main = 2131623936;
        public static int menu = 2131623937;
        public static int menu_bottom_navigation = 2131623938;
        public static int nav_menu = 2131623939;

        private menu() {} // Запрет на создание экземпляра
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;

        private mipmap() {} // Запрет на создание экземпляра
    }

    public static final class string {
        public static int Botton1 = 2131886080;
        public static int _1 = 2131886082;
        public static int _2 = 2131886083;
        public static int _3 = 2131886084;
        public static int abaut = 2131886085;
        public static int app_name = 2131886120;
        public static int bott3 = 2131886125;
        public static int botton2 = 2131886131;
        public static int drawer_close = 2131886169;
        public static int drawer_open = 2131886170;
        public static int image_desc = 2131886183;
        public static int item1 = 2131886188;
        public static int item2 = 2131886189;
        public static int item3 = 2131886190;
        public static int item4 = 2131886191;
        public static int item5 = 2131886192;
        public static int item6 = 2131886193;
        public static int item7 = 2131886194;
        public static int nachalo = 2131886338;
        public static int next = 2131886341;
        public static int noTest = 2131886343;
        public static int obuch_men = 2131886347;
        public static int ocenit = 2131886348;
        public static int otziv = 2131886350;
        public static int pril_men = 2131886357;
        public static int showOtvet = 2131886366;
        public static int start_1 = 2131886369;
        public static int start_2 = 2131886370;
        public static int start_3 = 2131886371;
        public static int start_test = 2131886372;
        public static int start_test_desc = 2131886373;
        public static int text_dashboard = 2131886378;
        public static int text_home = 2131886379;
        public static int text_notifications = 2131886380;
        public static int textview = 2131886381;
        public static int textvw = 2131886382;
        public static int this_is_activity_two = 2131886383;
        public static int tit_obuch = 2131886384;
        public static int vopros = 2131886388;
        public static int vozvrTest = 2131886389;
        public static int vozvrVopros = 2131886390;
        public static int yesTest = 2131886399;

        private string() {} // Запрет на создание экземпляра
    }

    public static final class style {
        public static int AppTheme = 2131951627;
        public static int VoprosTheme4 = 2131952497;

        private style() {} // Запрет на создание экземпляра
    }

    public static final class xml {
        public static int preferences = 2132082693;

        private xml() {} // Запрет на создание экземпляра
    }
}
