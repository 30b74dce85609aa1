package coil.base;

public final class R {

    public static final class attr {}
    public static final class color {}
    public static final class dimen {}
    public static final class drawable {}
    public static final class id {
        public static int viewId = 2131362168;
    }
    public static final class integer {}
    public static final class layout {}
    public static final class string {}
    public static final class style {}
    public static final class styleable {
        public static int[] firstAttrSet = {
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };
        public static int[] secondAttrSet = {
                16842960, 16843161
        };
        public static int[] thirdAttrSet = {
                16843161, 16843849, 16843850, 16843851
        };
        public static int[] fourthAttrSet = {
                16843173, 16843551, 16844359, 2130968623, 2130969253
        };
        public static int[] fifthAttrSet = {
                2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156,
                2130969157
        };
        public static int[] sixthAttrSet = {
                16844082, 16844083, 16844095, 16844143, 16844144, 2130969148, 2130969158, 2130969159,
                2130969160, 2130969943
        };
        public static int[] seventhAttrSet = {
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051
        };
        public static int[] eighthAttrSet = {
                16843173, 16844052
        };
        public static int[] ninthAttrSet = {
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };
        public static int[] tenthAttrSet = {
                16843161
        };
    }
}
