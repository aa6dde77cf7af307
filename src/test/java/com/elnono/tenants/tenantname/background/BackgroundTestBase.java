package com.elnono.tenants.tenantname.background;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dorvono.peppersdk.model.checkin.Checkin;
import com.dorvono.peppersdk.model.checkin.CheckinListResponse;
import com.elnono.tenants.tenantname.AppTestBase;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.elnono.tenants.tenantname.services.GeofenceTransitionsIntentService;
import com.estimote.sdk.Beacon;
import com.estimote.sdk.BeaconManager;
import com.google.android.gms.location.Geofence;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** Helpers for the work the app does for its hosts (radio, Play services, push, alarms). */
abstract class BackgroundTestBase extends AppTestBase {

    /** Alice logs in and makes the location a favourite on its details screen; returns the screen. */
    Activity logInAndFavourite(String title) {
        Activity home = logInAlice();
        favourite(home, title);
        return home;
    }

    /** Opens the location from the home carousel and switches its auto check-in on, as a user would. */
    static void favourite(final Activity home, String title) {
        final ViewPager pager = home.findViewById(R.id.locationsViewPager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        View banner = null;
        for (int page = 0; page < pager.getAdapter().getCount() && banner == null; page++) {
            pager.setCurrentItem(page, false);
            idle();
            for (int i = 0; i < pager.getChildCount(); i++) {
                View child = pager.getChildAt(i);
                if (title.equals(((TextView) child.findViewById(R.id.title)).getText().toString())) {
                    banner = child.findViewById(R.id.imageView);
                }
            }
        }
        assertNotNull("no carousel page for " + title, banner);
        banner.performClick();
        idle();
        home.findViewById(R.id.autoCheckinSwitch).performClick();
        idle();
        home.onBackPressed();
        idle();
    }

    /** The user leaves the app: Android pauses, stops and destroys the activity. */
    static void leave(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
        idle();
    }

    /** The beacons go out of range: the exit is reported 30 s after the last sighting. */
    static void outOfBeaconRange() {
        BeaconManager.reportScan(Collections.<Beacon>emptyList());
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    }

    /** The check-ins the server holds open for the logged-in user, asked through the app's SDK. */
    static List<Checkin> openCheckins() {
        return call(new SdkRequest<CheckinListResponse>() {
            @Override
            public void send(PepperSdkHelper sdk, PepperSdkHelper.OnResponseListener<CheckinListResponse> listener) {
                sdk.getCheckins(listener, null);
            }
        }).getCheckins();
    }

    /** A beacon of the app's beacons_uuid, as a scan reports it. */
    static Beacon beacon(int major, int minor) {
        return new Beacon(UUID.fromString(RuntimeEnvironment.getApplication().getString(R.string.beacons_uuid)), major, minor);
    }

    /**
     * Play services reports a geofence transition: it fills the pending intent the app registers
     * its geofences with (FavouriteLocationsManager) with the extras GeofencingEvent.fromIntent
     * reads, and Android starts the service with the result.
     */
    static void geofenceTransition(int transition, String locationId) {
        Context app = RuntimeEnvironment.getApplication();
        Parcelable fence = (Parcelable) new Geofence.Builder().setRequestId(locationId)
                .setCircularRegion(51.5, -0.1, 80).setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT).build();
        Parcel parcel = Parcel.obtain();
        fence.writeToParcel(parcel, 0);
        ArrayList<byte[]> fences = new ArrayList<>();
        fences.add(parcel.marshall());
        parcel.recycle();
        Intent fillIn = new Intent()
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", fences);
        try {
            PendingIntent.getService(app, 0, new Intent(app, GeofenceTransitionsIntentService.class),
                    PendingIntent.FLAG_UPDATE_CURRENT).send(app, 0, fillIn);
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        final GeofenceTransitionsIntentService service = Robolectric.buildService(GeofenceTransitionsIntentService.class,
                startedService(GeofenceTransitionsIntentService.class)).create().startCommand(0, 1).get();
        // The intent is handled on the service's own thread, which stops the service when done.
        waitFor(() -> shadowOf(service).isStoppedBySelf());
    }

    /** The latest request to start this service, as Android received it. */
    static Intent startedService(Class<?> service) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertNotNull("not started: " + service.getSimpleName(), intent);
        } while (!service.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** Android reports whether the app's process is the one on screen. */
    static void appOnScreen(boolean onScreen) {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo process =
                new ActivityManager.RunningAppProcessInfo(app.getPackageName(), android.os.Process.myPid(), null);
        process.importance = onScreen ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
    }

    /** The notification shown under this id, or null. */
    static Notification notification(int id) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(id);
    }

    static void waitForNotification(final int id) {
        waitFor(() -> notification(id) != null);
    }

    /** The user taps the notification: Android starts what it links to. Returns the screen it ends on. */
    Activity tap(Notification notification) {
        try {
            notification.contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return follow(start(started));
    }
}
