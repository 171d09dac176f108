package cn.com.drararel;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class color {
        public static final int transparent=0x7f060000;
    }
    public static final class dimen {
        public static final int dp10=0x7f07000d;
        public static final int dp10_textsize=0x7f07000b;
        public static final int dp11_textsize=0x7f07000a;
        public static final int dp12_textsize=0x7f070009;
        public static final int dp13_textsize=0x7f070008;
        public static final int dp14_textsize=0x7f070007;
        public static final int dp15=0x7f07000e;
        public static final int dp15_textsize=0x7f070006;
        public static final int dp16_textsize=0x7f070005;
        public static final int dp17_textsize=0x7f070004;
        public static final int dp18_textsize=0x7f070003;
        public static final int dp19_textsize=0x7f070002;
        public static final int dp20_textsize=0x7f070001;
        public static final int dp25_textsize=0x7f070000;
        public static final int dp5=0x7f07000c;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020003;
    }
    public static final class id {
        public static final int processBar=0x7f0b002c;
    }
    public static final class layout {
        public static final int processbar=0x7f03000d;
    }
    public static final class string {
        public static final int app_name=0x7f080000;
        public static final int net_error=0x7f080001;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        /** Application theme.
        All customizations that are NOT specific to a particular API-level can go here.
    */
        public static final int AppTheme=0x7f090001;
        public static final int NobackDialog=0x7f090002;
    }
}
