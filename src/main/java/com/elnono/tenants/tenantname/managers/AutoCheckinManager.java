/*
 * Turns a beacon sighting or a geofence entry into an automatic check-in at one of the user's
 * stored favourite locations, and ends it again on the matching exit. Both attemptAutoCheckIn
 * overloads scan the stored favourites in order, skip those with check-in disabled, and pass the
 * first match to checkInAuto along with the trigger that found it. After the server accepts, the
 * check-in is stored, a RefreshData event is posted and a notification is shown.
 * attemptAutoCheckOut later reads that stored check-in and checks out only when its type is AUTO
 * and its trigger string equals the given trigger's, so a beacon exit never ends a geofence
 * check-in and the reverse.
 */
package com.elnono.tenants.tenantname.managers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.estimote.sdk.Beacon;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.elnono.tenants.tenantname.utils.LocationUtils;
import com.squareup.otto.Bus;
import com.dorvono.peppersdk.model.checkin.Checkin;
import com.dorvono.peppersdk.model.locations.Location;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AutoCheckinManager {

    private final Context context;
    private final PepperStorageHelper storageHelper;
    private final PepperSdkHelper sdkHelper;
    private final Bus eventBus;

    @Inject
    public AutoCheckinManager(Context context, PepperStorageHelper storageHelper, PepperSdkHelper sdkHelper, Bus eventBus) {
        this.context = context;
        this.storageHelper = storageHelper;
        this.sdkHelper = sdkHelper;
        this.eventBus = eventBus;
    }

    /**
     * Only the first enabled favourite that the beacon belongs to is checked into, and later
     * matches are ignored. A null or empty favourites list returns without any network call.
     */
    public void attemptAutoCheckIn(Beacon discoveredBeacon) {
        List<Location> favouriteLocations = storageHelper.getFavouriteLocations();

        if (favouriteLocations == null || favouriteLocations.size() == 0)
            return;

        for (Location l : favouriteLocations) {
            if (!l.isCheckInEnabled())
                continue;

            if (LocationUtils.beaconBelongsToLocation(discoveredBeacon, l)) {
                checkInAuto(l, CheckinTrigger.TRIGGER_BEACON);
                return;
            }
        }
    }

    /**
     * locationId is compared with each favourite's get_id(), the same value
     * FavouriteLocationsManager uses as the geofence request id. A favourite with check-in
     * disabled is skipped even when its id matches.
     */
    public void attemptAutoCheckIn(String locationId) {
        List<Location> favouriteLocations = storageHelper.getFavouriteLocations();

        if (favouriteLocations == null || favouriteLocations.size() == 0)
            return;

        for (Location l : favouriteLocations) {
            if (!l.isCheckInEnabled())
                continue;

            if (l.get_id().equals(locationId)) {
                checkInAuto(l, CheckinTrigger.TRIGGER_GEO);
                return;
            }
        }
    }

    /**
     * Example: a stored check-in with type AUTO and trigger GEO is ended by TRIGGER_GEO but left
     * alone by TRIGGER_BEACON. A stored check-in of any other type, or none at all, is never
     * touched.
     */
    public void attemptAutoCheckOut(CheckinTrigger trigger) {
        Checkin autoCheckin = storageHelper.getCurrentCheckin();
        // equals is called on the stored type and trigger, so any stored check-in must carry both
        // values.
        boolean autoActive = (autoCheckin != null && autoCheckin.getType().equals("AUTO") && autoCheckin.getTrigger().equals(trigger.getAsString()));

        if (autoActive)
            checkOutAuto(autoCheckin);
    }

    /**
     * Sends type AUTO and the trigger's string, the same two values attemptAutoCheckOut compares
     * against later.
     */
    private void checkInAuto(final Location l, CheckinTrigger trigger) {
        sdkHelper.checkIntoLocation(l.get_id(), "AUTO", trigger.getAsString(), new PepperSdkHelper.OnResponseListener<Checkin>(true) {
            @Override
            protected void onSuccess(Checkin body) {
                // The refresh event and the notification are only sent after the server accepts
                // the check-in. It is stored, as attemptAutoCheckOut reads it from storage.
                storageHelper.storeCurrentCheckin(body);
                eventBus.post(new PepperEventBus.RefreshData());
                showCheckinNotification(l);
            }

            @Override
            protected void onError(String message) {

            }
        }, null);
    }

    /**
     * On success the stored check-in is set to null, so a further exit event finds nothing to
     * check out, and RefreshData is posted so that listeners reload.
     */
    private void checkOutAuto(Checkin checkin) {
        sdkHelper.checkOut(checkin, new PepperSdkHelper.OnResponseListener<Void>(true) {
            @Override
            protected void onSuccess(Void body) {
                storageHelper.storeCurrentCheckin(null);
                eventBus.post(new PepperEventBus.RefreshData());
            }

            @Override
            protected void onError(String message) {

            }
        }, null);
    }

    private void showCheckinNotification(Location l) {
        Intent intent = new Intent(context, WelcomeActivity.class);

        // Only pre-order locations get the fragmentTag and location extras. Otherwise the intent
        // just opens WelcomeActivity.
        if (l.isPreOrderEnabled()) {
            intent.putExtra("fragmentTag", "fragPreOrder");
            intent.putExtra("location", l);
        }

        // NEW_TASK is required to start an activity from a non-activity context. CLEAR_TOP finishes
        // an existing WelcomeActivity and what sits above it, and a new one starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_ONE_SHOT lets this pending intent be sent only once. FLAG_CANCEL_CURRENT drops one still
        // held from an earlier, untapped check-in (its notification is replaced), so this one carries
        // this check-in's intent alone.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);

        // The location title is formatted into whichever string resource the pre-order flag
        // selects, the same flag that decided the extras above.
        String notificationText = context.getString(l.isPreOrderEnabled() ? R.string.checkin_notification_preorder : R.string.checkin_notification_plain, l.getTitle());

        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.coffee)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_60))
                .setContentTitle(context.getResources().getString(R.string.title))
                .setContentText(notificationText)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService (Context.NOTIFICATION_SERVICE);
        // Because the notification id is fixed, a newer check-in notification replaces the earlier
        // one instead of stacking beside it.
        notificationManager.notify(5464, notification);
    }

    /**
     * The string form is sent to the server with the check-in, and attemptAutoCheckOut matches it
     * against the stored Checkin's trigger.
     */
    public enum CheckinTrigger {
        TRIGGER_BEACON("BEACON"),
        TRIGGER_GEO("GEO");

        private final String trigger;

        CheckinTrigger(String trigger) {
            this.trigger = trigger;
        }

        public String getAsString() {
            return trigger;
        }
    }
}
