/*
 * Persists user, session and cached server data in one SharedPreferences file, either as
 * primitives under fixed keys or as Gson JSON strings. Single objects go through storeObjectAsJson
 * and getObjectFromStorage, while the list getters parse with a TypeToken so Gson builds typed
 * lists. Every write calls commit, so it is synchronous and finished before the method returns.
 * Logging out with storeIsUserLoggedIn(false) wipes the file through clearPrefs, which restores
 * only the explainer flag, the tutorial flag and the favourite locations.
 */
package com.elnono.tenants.tenantname.data;

import android.content.SharedPreferences;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvono.peppersdk.model.awards.Award;
import com.dorvono.peppersdk.model.cards.Card;
import com.dorvono.peppersdk.model.checkin.Checkin;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.locations.LocationsResponse;
import com.dorvono.peppersdk.model.users.User;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PepperStorageHelper {
    private final SharedPreferences sharedPreferences;

    @Inject
    public PepperStorageHelper(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Saving a user also tags Crashlytics reports with its id and full name. A null user is still
     * written, as Gson's JSON for null, and reads back as null, but it leaves the Crashlytics
     * identity unchanged.
     */
    public void storeUser(User currentUser) {
        storeObjectAsJson("pepper_user_object", currentUser);

        if (currentUser != null) {
            Crashlytics.setUserIdentifier(currentUser.getId());
            Crashlytics.setUserName(currentUser.getFullName());
        }
    }

    /**
     * The cast is needed because getObjectFromStorage takes a raw Class and returns Object. A
     * missing key or unparsable JSON yields null.
     */
    public User getUser() {
        return (User) getObjectFromStorage("pepper_user_object", User.class);
    }

    public void storeIsFacebookUser(boolean isFacebookUser) {
        sharedPreferences.edit().putBoolean("pepper_is_facebook_user", isFacebookUser).commit();
    }

    public boolean getIsFacebookUser() {
        return sharedPreferences.getBoolean("pepper_is_facebook_user", false);
    }

    public void storeExplainerDisplayed(boolean isDisplayed) {
        sharedPreferences.edit().putBoolean("explainer", isDisplayed).commit();
    }

    public boolean getExplainerDisplayed() {
        return sharedPreferences.getBoolean("explainer", false);
    }

    public void storeTutorialDisplayed(boolean isDisplayed) {
        sharedPreferences.edit().putBoolean("tutorial", isDisplayed).commit();
    }

    public boolean getTutorialDisplayed() {
        return sharedPreferences.getBoolean("tutorial", false);
    }

    public void storeUserId(String userId) {
        sharedPreferences.edit().putString("pepper_userid", userId).commit();
    }

    /**
     * Missing string keys fall back differently. User id, mobile number, tenant id and referral
     * code return an empty string, while token, order id and GCM token return null, so callers
     * must check for the matching case.
     */
    public String getUserId() {
        return sharedPreferences.getString("pepper_userid", "");
    }

    public void storeRegisteredPaymentMethod(Card registeredPaymentMethod) {
        storeObjectAsJson("pepper_payment_method_object", registeredPaymentMethod);
    }

    public Card getRegisteredPaymentMethod() {
        return (Card) getObjectFromStorage("pepper_payment_method_object", Card.class);
    }

    public void storeToken(String token) {
        sharedPreferences.edit().putString("pepper_token", token).commit();
    }

    public String getToken() {
        return sharedPreferences.getString("pepper_token", null);
    }

    public void storeMobileNumber(String mobileNumber) {
        sharedPreferences.edit().putString("pepper_mobile_number", mobileNumber).commit();
    }

    public String getMobileNumber() {
        return sharedPreferences.getString("pepper_mobile_number", "");
    }

    public boolean getIsUserLoggedIn() {
        return sharedPreferences.getBoolean("pepper_logged_in", false);
    }

    /**
     * The flag is written before clearPrefs runs, so on logout the clear removes it again and
     * later reads hit the false default. Logging in touches no other key.
     */
    public void storeIsUserLoggedIn(boolean isUserLoggedIn) {
        sharedPreferences.edit().putBoolean("pepper_logged_in", isUserLoggedIn).commit();
        if (!isUserLoggedIn) {
            clearPrefs();
        }
    }

    public void storeFavouriteLocations(List<Location> favouriteLocations) {
        storeObjectAsJson("pepper_fav_locations", favouriteLocations);
    }

    /**
     * An absent key yields a new empty list rather than null, so callers can iterate without a
     * check.
     */
    public List<Location> getFavouriteLocations() {
        List<Location> locations = null;
        String json = sharedPreferences.getString("pepper_fav_locations", null);

        if (json == null) {
            locations = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic List<Location> type at runtime.
            // Without it, Gson would build generic maps instead of Location elements.
            Type type = new TypeToken<List<Location>>() {
            }.getType();
            locations = gson.fromJson(json, type);
        }

        return locations;
    }

    //replaces all objects in fav locations with newest version
    public void updateFavouriteLocations(List<Location> updatedLocations) {
        // The size and order of the stored favourites are kept. Each favourite is replaced by the
        // first updated entry with the same _id, unmatched favourites stay as they were, and
        // updated entries that are not already favourites are never added. Example: favourites
        // [A1, B1] with updates [B2, C2] store [A1, B2].
        List<Location> updatedFavs = new ArrayList<>();
        for (Location l : getFavouriteLocations()) {
            Location newL = l;
            for (Location ul : updatedLocations) {
                if (l.get_id().equals(ul.get_id())) {
                    newL = ul;
                    break;
                }
            }
            updatedFavs.add(newL);

        }
        storeFavouriteLocations(updatedFavs);
    }

    public void storeRewards(List<Award> rewards) {
        storeObjectAsJson("rewards", rewards);
    }

    /**
     * Follows the same absent-key rule as the favourites: with no stored rewards, the result is an
     * empty list.
     */
    public List<Award> getRewards() {
        List<Award> rewards = null;
        String json = sharedPreferences.getString("rewards", null);

        if (json == null) {
            rewards = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Award>>() {
            }.getType();
            rewards = gson.fromJson(json, type);
        }

        return rewards;
    }

    public void storeTenantId(String tenantId) {
        sharedPreferences.edit().putString("pepper_tenant_id", tenantId).commit();
    }

    public String getTenantId() {
        return sharedPreferences.getString("pepper_tenant_id", "");
    }

    /**
     * Short and long location responses are cached under separate keys, so storing one never
     * overwrites the other.
     */
    public void storeLastShortLocationResponse(LocationsResponse lr) {
        storeObjectAsJson("pepper_short_lr", lr);
    }

    public LocationsResponse getLastShortLocationResponse() {
        return (LocationsResponse) getObjectFromStorage("pepper_short_lr", LocationsResponse.class);
    }

    public void storeLastLongLocationResponse(LocationsResponse lr) {
        storeObjectAsJson("pepper_long_lr", lr);
    }

    public LocationsResponse getLastLongLocationResponse() {
        return (LocationsResponse) getObjectFromStorage("pepper_long_lr", LocationsResponse.class);
    }

    public void storeReferalCode(String referalCode) {
        sharedPreferences.edit().putString("pepper_ref_code", referalCode).commit();
    }

    public String getReferalCode() {
        return sharedPreferences.getString("pepper_ref_code", "");
    }

    /**
     * Removal deletes the key, so getReferalCode returns its empty-string default again.
     */
    public void removeReferalCode() {
        sharedPreferences.edit().remove("pepper_ref_code").commit();
    }

    public void storeCurrentOrderId(String currentOrderId) {
        sharedPreferences.edit().putString("orderId", currentOrderId).commit();
    }

    public String getCurrentOrderId() {
        return sharedPreferences.getString("orderId", null);
    }

    public void removeCurrentOrderId() {
        sharedPreferences.edit().remove("orderId").commit();
    }

    public void storeShowBirthdateDialog(boolean showBirthdateDialog) {
        sharedPreferences.edit().putBoolean("birthdateDialog", showBirthdateDialog).commit();
    }

    public boolean getShowBirthdateDialog() {
        return sharedPreferences.getBoolean("birthdateDialog", false);
    }

    public void removeShowBirthdateDialog() {
        sharedPreferences.edit().remove("birthdateDialog").commit();
    }

    public void storeGcmToken(String gcmToken) {
        sharedPreferences.edit().putString("gcmToken", gcmToken).commit();
    }

    public String getGcmToken() {
        return sharedPreferences.getString("gcmToken", null);
    }

    public void removeGcmToken() {
        sharedPreferences.edit().remove("gcmToken").commit();
    }

    /**
     * Only true is ever written. removeCheckVersionOnResume deletes the key, which then reads back
     * as the false default.
     */
    public void storeCheckVersionOnResume() {
        sharedPreferences.edit().putBoolean("checkVersion", true).commit();
    }

    public void removeCheckVersionOnResume() {
        sharedPreferences.edit().remove("checkVersion").commit();
    }

    public boolean getCheckVersionOnResume() {
        return sharedPreferences.getBoolean("checkVersion", false);
    }

    public void storeCurrentCheckin(Checkin checkin) {
        storeObjectAsJson("currentCheckin", checkin);
    }

    public Checkin getCurrentCheckin() {
        return (Checkin) getObjectFromStorage("currentCheckin", Checkin.class);
    }

    /**
     * Serialises any object, including null or a list, with a new Gson instance and commits the
     * string under key, replacing any earlier value.
     */
    private void storeObjectAsJson(String key, Object object) {
        Gson gson = new Gson();
        // convert java object to JSON format,
        // and returned as JSON formatted string
        String json = gson.toJson(object);

        sharedPreferences.edit().putString(key, json).commit();
    }

    /**
     * Reads the JSON under key and parses it as objectClass. A missing key gives null, and any
     * parse exception is caught, so callers receive null in that case too.
     */
    private Object getObjectFromStorage(String key, Class objectClass) {
        String json = sharedPreferences.getString(key, null);
        Gson gson = new Gson();
        Object returnObject = null;
        try {
            returnObject = gson.fromJson(json, objectClass);
        } catch (Exception e) {
        }
        return returnObject;
    }

    /**
     * The values to keep are read before clear, because clear removes every key in the file,
     * including the token, user and login flag. They are written back afterwards, each in its own
     * commit. A favourites list that was absent beforehand comes back stored as an empty JSON
     * list.
     */
    public void clearPrefs() {
        boolean isExpainerDisplayed = getExplainerDisplayed();
        boolean isTutorialDisplayed = getTutorialDisplayed();
        List<Location> favouriteLocations = getFavouriteLocations();

        sharedPreferences.edit().clear().commit();

        storeExplainerDisplayed(isExpainerDisplayed);
        storeTutorialDisplayed(isTutorialDisplayed);
        storeFavouriteLocations(favouriteLocations);
    }
}
