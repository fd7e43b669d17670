package com.valratro.beautyllk;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int animals=0x7f020000;
        public static final int bg=0x7f020001;
        public static final int exit1=0x7f020002;
        public static final int i1=0x7f020003;
        public static final int i10=0x7f020004;
        public static final int i11=0x7f020005;
        public static final int i12=0x7f020006;
        public static final int i13=0x7f020007;
        public static final int i14=0x7f020008;
        public static final int i15=0x7f020009;
        public static final int i16=0x7f02000a;
        public static final int i17=0x7f02000b;
        public static final int i18=0x7f02000c;
        public static final int i19=0x7f02000d;
        public static final int i2=0x7f02000e;
        public static final int i20=0x7f02000f;
        public static final int i21=0x7f020010;
        public static final int i22=0x7f020011;
        public static final int i23=0x7f020012;
        public static final int i24=0x7f020013;
        public static final int i25=0x7f020014;
        public static final int i26=0x7f020015;
        public static final int i27=0x7f020016;
        public static final int i3=0x7f020017;
        public static final int i4=0x7f020018;
        public static final int i5=0x7f020019;
        public static final int i6=0x7f02001a;
        public static final int i7=0x7f02001b;
        public static final int i8=0x7f02001c;
        public static final int i9=0x7f02001d;
        public static final int icon=0x7f02001e;
        public static final int llkicon=0x7f02001f;
        public static final int lose=0x7f020020;
        public static final int menubackground2=0x7f020021;
        public static final int qqs=0x7f020022;
        public static final int sound1=0x7f020023;
        public static final int sound2=0x7f020024;
        public static final int start1=0x7f020025;
        public static final int win=0x7f020026;
    }
    public static final class id {
        public static final int btnAgian=0x7f060002;
        public static final int btnQuit=0x7f060003;
        public static final int btnSetting=0x7f060004;
        public static final int gameView=0x7f060005;
        public static final int main_layout=0x7f060000;
        public static final int setting_IconNumSpinner=0x7f06000a;
        public static final int setting_btnApply=0x7f06000b;
        public static final int setting_btnCancel=0x7f06000c;
        public static final int setting_layout=0x7f060006;
        public static final int setting_timeSpinner=0x7f060008;
        public static final int setting_txtIconNum=0x7f060009;
        public static final int setting_txtTime=0x7f060007;
        public static final int time=0x7f060001;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int menu=0x7f030001;
        public static final int setting=0x7f030002;
    }
    public static final class raw {
        public static final int bg=0x7f040000;
        public static final int clear=0x7f040001;
        public static final int click=0x7f040002;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int option_menu_again=0x7f050001;
        public static final int option_menu_quit=0x7f050002;
        public static final int option_menu_setting=0x7f050003;
        public static final int setting_btnApply=0x7f050006;
        public static final int setting_btnCancel=0x7f050007;
        public static final int setting_txtIconNum=0x7f050005;
        public static final int setting_txtTime=0x7f050004;
    }
}
