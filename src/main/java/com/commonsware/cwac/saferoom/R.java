package com.commonsware.cwac.saferoom;

public final class R {

    public static final class string {
        public static final int library_android_database_sqlcipher_author = 2131952138;
        public static final int library_android_database_sqlcipher_authorWebsite = 2131952139;
        public static final int library_android_database_sqlcipher_isOpenSource = 2131952140;
        public static final int library_android_database_sqlcipher_libraryDescription = 2131952141;
        public static final int library_android_database_sqlcipher_libraryName = 2131952142;
        public static final int library_android_database_sqlcipher_libraryVersion = 2131952143;
        public static final int library_android_database_sqlcipher_libraryWebsite = 2131952144;
        public static final int library_android_database_sqlcipher_licenseLink = 2131952145;
        public static final int library_android_database_sqlcipher_repositoryLink = 2131952146;

        private string() {
        }
    }

    private R() {
    }
}
