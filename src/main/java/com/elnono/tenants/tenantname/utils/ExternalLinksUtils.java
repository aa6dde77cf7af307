package com.elnono.tenants.tenantname.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.elnono.tenants.tenantname.R;

import java.util.List;
import java.util.Locale;

/**
 * Most methods try the native app first and fall back to a web page or store listing.
 */
public class ExternalLinksUtils {

    /**
     * Opens a browser/Facebook app with a link to the Tenant Name
     * Facebook page.
     */
    public static void openFacebookLink(Context context, String pageid) {
        try {
            // getPackageInfo throws NameNotFoundException when the app is absent, which sends
            // control to the web link in the catch. A failed startActivity for the app link lands
            // there too.
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + pageid)));
        } catch (Exception e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.facebook.com/"+pageid)));
        }

    }

    /**
     * Opens a browser/Foursquare app with a link to the Tenant Name
     * Foursquare page.
     */
    public static void openFoursquareLink(Context context, String venueid) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format("https://foursquare.com/venue/%s", venueid))));
    }

    /**
     * Opens a browser/Citymapper app with navigation to the provided
     * latitude and longitude.
     */
    public static void openCitymapperLink(Context context, Double latitude, Double longitude) {
        try {
            context.getPackageManager().getPackageInfo("com.citymapper.app.release", 0);
            // %f prints six decimal places, so 51.5 becomes "51.500000".
            String urlScheme = String.format(Locale.US, "citymapper://directions?endcoord=%f,%f", latitude, longitude);
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(urlScheme)));
        } catch (Exception e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(String.format(Locale.US, "http://citymapper.com/directions?endcoord=%f,%f", latitude, longitude))));
        }
    }

    /**
     * Opens the installed Hailo app, or the Google Play Store in order to download Hailo, with
     * navigation to the provided latitude, longitude and address.
     */
    public static void openHailoLink(Context context, Double latitude, Double longitude, String title) {
        try {
            context.getPackageManager().getPackageInfo("com.hailocab.consumer", 0);
            // The title is percent-encoded before it is inserted into the query string.
            String urlScheme = String.format(Locale.US, "hailoapp://confirm?destinationCoordinate=%f,%f&destinationAddress=%s", latitude, longitude, Uri.encode(title));
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(urlScheme)));
        } catch (Exception e) {
            // There is no web fallback here; without the app installed, the user is sent to its
            // Play Store listing.
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.hailocab.consumer"));
            context.startActivity( intent );
        }
    }

    /**
     * Opens the installed Uber app, or the Uber mobile sign-up page, with
     * navigation to the provided latitude, longitude and title.
     */
    public static void openUberLink(Context context, Double latitude, Double longitude, String title) {
        try {
            context.getPackageManager().getPackageInfo("com.ubercab", 0);
            String urlScheme = String.format(Locale.US, "uber://?dropoff[latitude]=%f&dropoff[longitude]=%f&dropoff[nickname]=%s", latitude, longitude, Uri.encode(title));
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(urlScheme)));
        } catch (Exception e) {
            // The fallback keeps the same dropoff parameters on the mobile sign-up page.
            String urlScheme = String.format(Locale.US, "https://m.uber.com/sign-up?dropoff[latitude]=%f&dropoff[longitude]=%f&dropoff[nickname]=%s", latitude, longitude, Uri.encode(title));
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(urlScheme)));
        }
    }

    /**
     * Opens a browser/Twitter app with a link to the Tenant Name
     * Twitter page.
     */
    public static void openTwitterLink(Context context, String twitterAccount) {
        try {
            context.getPackageManager().getPackageInfo("com.twitter.android", 0);
            String urlScheme = String.format("twitter://user?screen_name=%s", twitterAccount);
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(urlScheme)));
        } catch (Exception e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://twitter.com/#!/"+twitterAccount)));
        }
    }

    /**
     * Opens the default application chooser and pre-populates it with a message explaining the user's
     * current location.
     */
    public static void openShareLocationLink(Context context, String locationName, String googleMapsLink) {
        // The body is the app's title string, then the location name, then the maps link, joined
        // as "%s %s. %s".
        String shareBody = String.format("%s %s. %s", context.getString(R.string.title), locationName, googleMapsLink);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // createChooser shows the picker every time, even when a default app for plain text is
        // set.
        context.startActivity(Intent.createChooser(sharingIntent, "Share Using"));
    }

    /**
     * Opens the Instagram app or browser on the user's profile page.
     */
    public static void openInstagramLink(Context context, String instagramAccount) {
        Uri uri = Uri.parse(String.format("http://instagram.com/_u/%s", instagramAccount));
        Intent insta = new Intent(Intent.ACTION_VIEW, uri);

        // Restricting the intent to the Instagram package makes it resolve only when that app is
        // installed. Here presence is checked by resolving the intent instead of a package lookup.
        insta.setPackage("com.instagram.android");
        if (isIntentAvailable(context, insta)) {
            context.startActivity(insta);
        } else {
            // The same URI without a package lets a browser or any other handler open it.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    uri));
        }
    }

    /**
     * MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, which are the ones
     * startActivity can launch for an implicit intent.
     */
    private static boolean isIntentAvailable(Context ctx, Intent intent) {
        final PackageManager packageManager = ctx.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

}
