package harsh.dalwadi.retrofitretryhelper;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    private R() {}

    public static final class string {
        private string() {}

        /**
         * Resource id of the 'app_name' string
         */
        public static final int app_name = 2131886115;
    }
}
