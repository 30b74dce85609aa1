package brinomex.com.dynamitcore;

public final class R {
    public static final class anim {
    }

    public static final class attr {
        public static int attr_7f04055c = 2130969948;
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class drawable {
        public static int drawable_7f080220 = 2131231264;
    }

    public static final class id {
    }

    public static final class layout {
        public static int layout_7f0d0181 = 2131558785;

        public static int layout_7f0d0182 = 2131558786;

        public static int layout_7f0d0189 = 2131558793;
    }

    public static final class string {
        public static int string_7f140023 = 2132017187;

        public static int string_7f14017a = 2132017530;
    }

    public static final class style {
        public static int style_7f150321 = 2132083489;

        public static int style_7f150322 = 2132083490;
    }

    // Index fields are named after the array they index and the attribute id found at that index.
    public static final class styleable {
        public static int[] attrs = new int[] {
                16842766, 16842964, 16842965, 16842966,
                16842967, 16842968, 16842969, 16842981,
                2130969586, 2130969587, 2130969588, 2130969589,
                2130969590, 2130969591, 2130969592, 2130969593,
                2130969594, 2130969595, 2130969596, 2130969597,
                2130969598, 2130969599, 2130969600, 2130969601,
                2130969602, 2130969603, 2130969604, 2130969605,
                2130969606
        };

        public static int attrs_0101000e;

        public static int attrs_010100d5 = 2;

        public static int attrs_010100d6 = 3;

        public static int attrs_010100d7 = 4;

        public static int attrs_010100d8 = 5;

        public static int attrs_010100d9 = 6;

        public static int attrs_010100e5 = 7;

        public static int attrs_7f0403f2 = 8;

        public static int attrs_7f0403f3 = 9;

        public static int attrs_7f0403f4 = 10;

        public static int attrs_7f0403f5 = 11;

        public static int attrs_7f0403f6 = 12;

        public static int attrs_7f0403f7 = 13;

        public static int attrs_7f0403f8 = 14;

        public static int attrs_7f0403f9 = 15;

        public static int attrs_7f0403fa = 16;

        public static int attrs_7f0403fb = 17;

        public static int attrs_7f0403fc = 18;

        public static int attrs_7f0403fd = 19;

        public static int attrs_7f0403fe = 20;

        public static int attrs_7f0403ff = 21;

        public static int attrs_7f040400 = 22;

        public static int attrs_7f040401 = 23;

        public static int attrs_7f040402 = 24;

        public static int attrs_7f040403 = 25;

        public static int attrs_7f040404 = 26;

        public static int attrs_7f040405 = 27;

        public static int attrs_7f040406 = 28;

        public static int[] styleable_7f040407 = new int[] {
                16842766, 16842965, 16842966, 16842967,
                16842968, 16842969, 16842981, 16842998,
                16842999, 16843000, 16843001, 16843002,
                2130969607, 2130969608, 2130969609, 2130969610,
                2130969611, 2130969612, 2130969613, 2130969614,
                2130969615, 2130969616, 2130969617, 2130969618,
                2130969619, 2130969620, 2130969621, 2130969622,
                2130969623, 2130969624, 2130969625, 2130969626,
                2130969627, 2130969628, 2130969629, 2130969630,
                2130969631, 2130969632, 2130969633, 2130969634,
                2130969635, 2130969636, 2130969637, 2130969638,
                2130969639, 2130969640, 2130969641, 2130969642,
                2130969643, 2130969644, 2130969645, 2130969646,
                2130969647, 2130969648, 2130969649, 2130969650,
                2130969651, 2130969652, 2130969653, 2130969654,
                2130969655, 2130969656, 2130969657, 2130969658,
                2130969659, 2130969660, 2130969661, 2130969662,
                2130969663, 2130969664, 2130969665
        };

        public static int styleable_7f040407_0101000e;

        public static int styleable_7f040407_010100e5 = 6;

        public static int styleable_7f040407_7f040407 = 12;

        public static int styleable_7f040407_7f040408 = 13;

        public static int styleable_7f040407_7f040409 = 14;

        public static int styleable_7f040407_7f04040a = 15;

        public static int styleable_7f040407_7f04040b = 16;

        public static int styleable_7f040407_7f04040c = 17;

        public static int styleable_7f040407_7f04040d = 18;

        public static int styleable_7f040407_7f04040e = 19;

        public static int styleable_7f040407_7f04040f = 20;

        public static int styleable_7f040407_7f040410 = 21;

        public static int styleable_7f040407_7f040411 = 22;

        public static int styleable_7f040407_7f040412 = 23;

        public static int styleable_7f040407_7f040413 = 24;

        public static int styleable_7f040407_7f040414 = 25;

        public static int styleable_7f040407_7f040415 = 26;

        public static int styleable_7f040407_7f040416 = 27;

        public static int styleable_7f040407_7f040417 = 28;

        public static int styleable_7f040407_7f040418 = 29;

        public static int styleable_7f040407_7f040419 = 30;

        public static int styleable_7f040407_7f04041a = 31;

        public static int styleable_7f040407_7f04041b = 32;

        public static int styleable_7f040407_7f04041c = 33;

        public static int styleable_7f040407_7f04041d = 34;

        public static int styleable_7f040407_7f04041e = 35;

        public static int styleable_7f040407_7f04041f = 36;

        public static int styleable_7f040407_7f040420 = 37;

        public static int styleable_7f040407_7f040421 = 38;

        public static int styleable_7f040407_7f040422 = 39;

        public static int styleable_7f040407_7f040423 = 40;

        public static int styleable_7f040407_7f040424 = 41;

        public static int styleable_7f040407_7f040425 = 42;

        public static int styleable_7f040407_7f040426 = 43;

        public static int styleable_7f040407_7f040427 = 44;

        public static int styleable_7f040407_7f040428 = 45;

        public static int styleable_7f040407_7f040429 = 46;

        public static int styleable_7f040407_7f04042a = 47;

        public static int styleable_7f040407_7f04042b = 48;

        public static int styleable_7f040407_7f04042c = 49;

        public static int styleable_7f040407_7f04042d = 50;

        public static int styleable_7f040407_7f04042e = 51;

        public static int styleable_7f040407_7f04042f = 52;

        public static int styleable_7f040407_7f040430 = 53;

        public static int styleable_7f040407_7f040431 = 54;

        public static int styleable_7f040407_7f040432 = 55;

        public static int styleable_7f040407_7f040433 = 56;

        public static int styleable_7f040407_7f040434 = 57;

        public static int styleable_7f040407_7f040435 = 58;

        public static int styleable_7f040407_7f040436 = 59;

        public static int styleable_7f040407_7f040437 = 60;

        public static int styleable_7f040407_7f040438 = 61;

        public static int styleable_7f040407_7f040439 = 62;

        public static int styleable_7f040407_7f04043a = 63;

        public static int styleable_7f040407_7f04043b = 64;

        public static int styleable_7f040407_7f04043c = 65;

        public static int styleable_7f040407_7f04043d = 66;

        public static int styleable_7f040407_7f04043e = 67;

        public static int styleable_7f040407_7f04043f = 68;

        public static int styleable_7f040407_7f040440 = 69;

        public static int styleable_7f040407_7f040441 = 70;

        public static int[] styleable_7f040558 = new int[] {
                2130969944, 2130969945, 2130969946, 2130969947,
                2130969950, 2130969951, 2130969952, 2130969954,
                2130969955, 2130969956
        };

        public static int styleable_7f040558_7f040558;

        public static int styleable_7f040558_7f040559 = 1;

        public static int styleable_7f040558_7f04055a = 2;

        public static int styleable_7f040558_7f04055b = 3;

        public static int styleable_7f040558_7f04055e = 4;

        public static int styleable_7f040558_7f04055f = 5;

        public static int styleable_7f040558_7f040560 = 6;

        public static int styleable_7f040558_7f040562 = 7;

        public static int styleable_7f040558_7f040563 = 8;

        public static int styleable_7f040558_7f040564 = 9;

        public static int[] styleable_7f04055d = new int[] {
                16842998, 16843173, 16843551, 2130969949,
                2130969953
        };

        public static int styleable_7f04055d_010100f6;

        public static int styleable_7f04055d_010101a5 = 1;

        public static int styleable_7f04055d_0101031f = 2;

        public static int styleable_7f04055d_7f04055d = 3;

        public static int styleable_7f04055d_7f040561 = 4;
    }
}
