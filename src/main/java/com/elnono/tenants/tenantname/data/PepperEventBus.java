/*
 * An Otto event bus subclass that adds no behaviour of its own and serves as a namespace for the
 * event types passed through it. Each nested class is a message: posting an instance reaches the
 * subscriber methods that accept that type, so the class itself is the event's identity. Classes
 * with no fields are pure signals. The others carry what a subscriber needs, such as a product, a
 * location or a handler object to call back on. Most fields are final and set only in the
 * constructor, so an event cannot change after it is posted.
 */
package com.elnono.tenants.tenantname.data;

import android.graphics.Bitmap;
import android.support.v4.app.DialogFragment;

import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.CheckinHandler;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.PreOrderHandler;
import com.squareup.otto.Bus;
import com.dorvono.peppersdk.model.awards.Award;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.products.CustomizableProduct;

public class PepperEventBus extends Bus {

    /**
     * isFavourite travels with the product so the subscriber can tell the two origins apart. This
     * class and RemoveProductFromBasket have the same shape but stay separate types, so each
     * reaches only its own handlers.
     */
    public static class AddItemToBasket {
        public final CustomizableProduct product;
        public final boolean isFavourite;

        public AddItemToBasket(CustomizableProduct product, boolean isFavourite) {
            this.product = product;
            this.isFavourite = isFavourite;
        }
    }

    public static class RemoveProductFromBasket {
        public final CustomizableProduct product;
        public final boolean isFavourite;

        public RemoveProductFromBasket(CustomizableProduct product, boolean isFavourite) {
            this.product = product;
            this.isFavourite = isFavourite;
        }
    }

    public static class AvatarChanged {
        public final Bitmap bitmap;

        public AvatarChanged(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /**
     * points is passed through exactly as given, with no range check here. A subscriber that must
     * refuse zero or negative values has to check them itself.
     */
    public static class DonatePoints {
        public final int points;

        public DonatePoints(int points) {
            this.points = points;
        }
    }

    /**
     * Marker events like this carry no data; a subscriber learns only that the event was posted.
     */
    public static class LogOut {

    }

    public static class NotificationReceived {
        public final String message;

        public NotificationReceived(String message) {
            this.message = message;
        }
    }

    public static class RedeemAward {
        public final Award award;

        public RedeemAward(Award award) {
            this.award = award;
        }
    }

    public static class RefreshData {

    }

    public static class UpdateCurrentGeoLocation {

    }

    public static class SetDrawerEnabled {
        public final boolean enabled;

        public SetDrawerEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static class ShowBirthdateReminder {

    }

    public static class UpdateActionBarTitle {
        public final String title;

        public UpdateActionBarTitle(String title) {
            this.title = title;
        }
    }

    public static class UpdateActionBarBackground {
        public final int resId;

        public UpdateActionBarBackground(int resId) {
            this.resId = resId;
        }
    }

    public static class LoginSuccess {

    }

    public static class AcountActivationSuccess {

    }

    public static class GetUserFailed {

    }

    public static class TakePhotoPressed {

    }

    public static class ChoosePhotoPressed {

    }

    /**
     * The dialog arrives already built, and showing it is left to whichever subscriber receives
     * the event.
     */
    public static class ShowCustomDialog {
        public final DialogFragment dialog;

        public ShowCustomDialog(DialogFragment dialog) {
            this.dialog = dialog;
        }
    }

    public static class ProfilePhotoAdded {

    }

    public static class CurrentGeoLocationUpdated {

    }

    public static class GoogleApiClientReady {

    }

    /**
     * Unlike the other payload fields, location here is not final, so any receiver can reassign it
     * on the shared event instance.
     */
    public static class AddFavouriteLocation {
        public Location location;

        public AddFavouriteLocation(Location location) {
            this.location = location;
        }
    }

    public static class RemoveFavouriteLocation {
        public final Location location;

        public RemoveFavouriteLocation(Location location) {
            this.location = location;
        }
    }


    /**
     * mustUpdate lets one event type cover both a required and an optional update, with the
     * subscriber branching on the flag.
     */
    public static class NewVersionAvailable {
        public final boolean mustUpdate;

        public NewVersionAvailable(boolean mustUpdate) {
            this.mustUpdate = mustUpdate;
        }
    }

    public static class UnableToVerifyAppVersion {

    }

    /**
     * The requested and confirmed check-in events carry the same location and handler pair, so the
     * handler can be called back at either stage. They differ only by type, and the type decides
     * which subscribers run.
     */
    public static class CheckInRequestedForLocation {
        public final Location location;
        public final CheckinHandler checkinHandler;

        public CheckInRequestedForLocation(Location location, CheckinHandler checkinHandler) {
            this.location = location;
            this.checkinHandler = checkinHandler;
        }
    }

    public static class CheckInConfirmedForLocation {
        public final Location location;
        public final CheckinHandler checkinHandler;

        public CheckInConfirmedForLocation(Location location, CheckinHandler checkinHandler) {
            this.location = location;
            this.checkinHandler = checkinHandler;
        }
    }

    /**
     * Pre-order has only a requested event here, and it carries a PreOrderHandler in place of a
     * CheckinHandler.
     */
    public static class PreOrderRequestedForLocation {
        public final Location location;
        public final PreOrderHandler preOrderHandler;

        public PreOrderRequestedForLocation(Location location, PreOrderHandler preOrderHandler) {
            this.location = location;
            this.preOrderHandler = preOrderHandler;
        }
    }

    /**
     * UserCheckedIn and UserCheckedOut have no fields; subscribers learn only that the check-in
     * state changed.
     */
    public static class UserCheckedIn {

    }

    public static class UserCheckedOut {

    }
}
