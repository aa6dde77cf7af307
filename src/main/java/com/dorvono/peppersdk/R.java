package com.dorvono.peppersdk;

public final class R {
    public static final class mipmap {
        public static final int ic_launcher = 2130903052;
    }

    public static final class string {
        public static final int app_name = 2131230830;
    }

    public static final class style {
        public static final int AppTheme = 2131361970;
    }
}
