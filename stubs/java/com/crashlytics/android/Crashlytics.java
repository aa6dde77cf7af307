// Stand-in for the Crashlytics kit (not served by any registry): no crash reporting service, it
// keeps the user identity the app sets so a run or test can read it.
package com.crashlytics.android;

public class Crashlytics {

    private static String userIdentifier;
    private static String userName;

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static void setUserName(String name) {
        userName = name;
    }

    public static String getUserIdentifier() {
        return userIdentifier;
    }

    public static String getUserName() {
        return userName;
    }
}
