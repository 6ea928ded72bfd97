package app.elrerix;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int backtile=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int mamabtn=0x7f020002;
        public static final int phonem=0x7f020003;
        public static final int phonemc=0x7f020004;
        public static final int phonep=0x7f020005;
        public static final int phonepc=0x7f020006;
        public static final int ppapabtn=0x7f020007;
        public static final int wall=0x7f020008;
    }
    public static final class id {
        public static final int cancel=0x7f060010;
        public static final int caution=0x7f06000f;
        public static final int keep=0x7f06000e;
        public static final int mamabtn=0x7f060002;
        public static final int mamaname=0x7f06000a;
        public static final int mamanunber=0x7f06000c;
        public static final int ok=0x7f060011;
        public static final int papabtn=0x7f060000;
        public static final int papaname=0x7f060005;
        public static final int papanunber=0x7f060007;
        public static final int textView2=0x7f060004;
        public static final int textView3=0x7f060006;
        public static final int textView4=0x7f060008;
        public static final int textView5=0x7f060009;
        public static final int textView6=0x7f06000b;
        public static final int textView7=0x7f06000d;
        public static final int textm=0x7f060003;
        public static final int textp=0x7f060001;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int set=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int cancel=0x7f04000b;
        public static final int caution=0x7f04000a;
        public static final int keep=0x7f040009;
        public static final int mamabtn=0x7f040002;
        public static final int mamaname=0x7f040007;
        public static final int mamanunber=0x7f040008;
        public static final int menu=0x7f040003;
        public static final int ok=0x7f04000c;
        public static final int papabtn=0x7f040001;
        public static final int papaname=0x7f040005;
        public static final int papanunber=0x7f040006;
        public static final int set=0x7f040004;
        public static final int setm=0x7f04000d;
    }
    public static final class style {
        public static final int app_theme=0x7f050000;
    }
}
