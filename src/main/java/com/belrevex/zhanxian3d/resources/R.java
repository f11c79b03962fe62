package com.belrevex.zhanxian3d.resources;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int app_banner=0x7f020000;
        public static final int app_icon=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int icon=0x7f020003;
        public static final int sample_mofaquan=0x7f020004;
        public static final int unity_static_splash=0x7f020005;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class id {
        public static final int action_settings=0x7f080019;
        public static final int btnAccountManage=0x7f080015;
        public static final int btnEnterLogin=0x7f080010;
        public static final int btnEnterPay=0x7f080011;
        public static final int btnEnterPay2=0x7f080012;
        public static final int btnExitSDK=0x7f080014;
        public static final int btnLogout=0x7f080013;
        public static final int btnSwitchAccount=0x7f08000f;
        public static final int fastaccess_RelativeLayoutY1=0x7f080002;
        public static final int fastaccess_RelativeLayoutY2=0x7f080005;
        public static final int fastaccess_TextViewY1=0x7f080004;
        public static final int fastaccess_TextViewY2=0x7f080007;
        public static final int fastaccess_btn_access=0x7f08000a;
        public static final int fastaccess_btn_close=0x7f08000c;
        public static final int fastaccess_btn_copy=0x7f08000b;
        public static final int fastaccess_login_btn_login=0x7f080008;
        public static final int fastaccess_login_btn_regist=0x7f080009;
        public static final int fastaccess_login_edit_account=0x7f080003;
        public static final int fastaccess_login_edit_pwd=0x7f080006;
        public static final int gameLoginBtn=0x7f080016;
        public static final int have_exit_page=0x7f080001;
        public static final int justPayBtn=0x7f080018;
        public static final int layoutGameContainer=0x7f08000d;
        public static final int loginAndPayBtn=0x7f080017;
        public static final int no_exit_page=0x7f080000;
        public static final int showMessage=0x7f08000e;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int fastaccess_exitpage=0x7f030001;
        public static final int fastaccess_loginpage=0x7f030002;
        public static final int fastaccess_notifypage=0x7f030003;
        public static final int game=0x7f030004;
        public static final int justpay=0x7f030005;
        public static final int login=0x7f030006;
        public static final int loginandpay=0x7f030007;
        public static final int main=0x7f030008;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;

        /** Application theme.
         */
        public static final int AppTheme = 0x7f060001;

        public static final int UnityThemeSelector=0x7f060002;
    }
}
