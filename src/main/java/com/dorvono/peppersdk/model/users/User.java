/*
 * Holds a user profile as returned by the user endpoints. Most getters hand back raw fields. The
 * nullable Boolean, Double and Integer getters report false, 0.0 or 0 when unset, and the default
 * tip falls back to a fixed value. The birthdate has no field of its own: it is read from and
 * written to the entry named "birthdate" in additionalInformation.
 */
package com.dorvono.peppersdk.model.users;

import com.dorvono.peppersdk.model.cards.Card;
import com.dorvono.peppersdk.model.favourites.FavouriteItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class User {

    /**
     * _id backs getId and setId and also forms the avatar URL path.
     */
    private String _id;
    private Card card;
    private Tip defaultTip;
    private String firstName;
    private String fullName;
    private String lastName;
    private String state;
    private String tenantId;
    private String created;
    private Boolean isRegisteredForPushNotifications;
    private String reviewCandidate;
    private List<Object> favouriteLocations = new ArrayList<>();
    private List<Object> contacts = new ArrayList<>();
    private Boolean hasProfilePhoto;
    private List<AdditionalUserInfo> additionalInformation = new ArrayList<>();
    private Boolean hasPaymentCard;
    private Double balance;
    private Integer points;
    private Boolean demo;
    private List<String> roles = new ArrayList<>();
    private Boolean subscribed;
    private List<FavouriteItem> favouriteProducts = new ArrayList<>();
    /**
     * The list and map fields start empty, but their setters accept any reference, including null.
     */
    private Map<String, Object> additionalProperties = new HashMap<>();

    public String getId() {
        return _id;
    }

    public void setId(String id) {
        this._id = id;
    }

    public Card getCard() {
        return card;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    public Tip getDefaultTip() {
        // A missing tip yields a new ABSOLUTE 0.50 Tip on each call. That Tip is never stored, so
        // the field stays null until setDefaultTip is called.
        if(defaultTip == null) {
            return new Tip(Tip.TipScheme.ABSOLUTE, 0.50D);
        }
        return defaultTip;
    }

    public void setDefaultTip(Tip defaultTip) {
        this.defaultTip = defaultTip;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getBirthdate(){
        String birthdate = null;
        // Scans for the first entry named exactly "birthdate" and returns its value, or null when
        // no such entry exists.
        for(AdditionalUserInfo userInfo : additionalInformation){
           if(userInfo.getName().equals("birthdate")){
               birthdate = userInfo.getValue();
               break;
           }
        }
        return birthdate;
    }

    public void setBirthdate(String birthdate){
        boolean infoFound = false;
        // Overwrites the first matching entry in place, so only one birthdate entry is kept; a new
        // entry is appended only when none exists.
        for(AdditionalUserInfo userInfo : additionalInformation){
            if(userInfo.getName().equals("birthdate")){
                userInfo.setValue(birthdate);
                infoFound = true;
                break;
            }
        }
        if(!infoFound) {
            additionalInformation.add(new AdditionalUserInfo("birthdate", birthdate));
        }
    }

    /**
     * False both when there is no entry and when the entry's value is null, e.g. after
     * setBirthdate(null).
     */
    public boolean hasBirthdate(){ return getBirthdate() != null; }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getCreated() { return created; }

    public void setCreated(String created) {
        this.created = created;
    }

    /**
     * Null, meaning never set, reads as false; the hasProfilePhoto, hasPaymentCard, demo and
     * subscribed getters below follow the same pattern.
     */
    public Boolean getRegisteredForPushNotifications() {
        if(isRegisteredForPushNotifications == null){
            return false;
        } else {
            return isRegisteredForPushNotifications;
        }
    }

    public void setRegisteredForPushNotifications(Boolean registeredForPushNotifications) {
        isRegisteredForPushNotifications = registeredForPushNotifications;
    }

    public String getReviewCandidate() {
        return reviewCandidate;
    }

    public void setReviewCandidate(String reviewCandidate) {
        this.reviewCandidate = reviewCandidate;
    }

    /**
     * Returns the live list, so changes a caller makes to it change this user.
     */
    public List<Object> getFavouriteLocations() {
        return favouriteLocations;
    }

    public void setFavouriteLocations(List<Object> favouriteLocations) {
        this.favouriteLocations = favouriteLocations;
    }

    public List<Object> getContacts() {
        return contacts;
    }

    public void setContacts(List<Object> contacts) {
        this.contacts = contacts;
    }

    public List<AdditionalUserInfo> getAdditionalInformation() { return additionalInformation; }

    /**
     * The birthdate methods iterate this list, so replacing it with null makes them throw
     * NullPointerException.
     */
    public void setAdditionalInformation(List<AdditionalUserInfo> additionalInformation) { this.additionalInformation = additionalInformation; }

    public Boolean getHasProfilePhoto() {
        if(hasProfilePhoto == null){
            return false;
        } else {
            return hasProfilePhoto;
        }
    }

    public void setHasProfilePhoto(Boolean hasProfilePhoto) {
        this.hasProfilePhoto = hasProfilePhoto;
    }

    public Boolean getHasPaymentCard() {
        if(hasPaymentCard == null){
            return false;
        } else {
            return hasPaymentCard;
        }
    }

    public void setHasPaymentCard(Boolean hasPaymentCard) {
        this.hasPaymentCard = hasPaymentCard;
    }

    /**
     * An unset balance reads as 0.0 and unset points as 0, so callers never unbox a null.
     */
    public Double getBalance() {
        return balance == null ? 0.0 : balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public Integer getPoints() {
        return points == null ? 0 : points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Boolean getDemo() {
        if(demo == null){
            return false;
        } else {
            return demo;
        }
    }

    public void setDemo(Boolean demo) {
        this.demo = demo;
    }

    public List<String> getRoles() {
        return roles;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public Boolean getSubscribed() {
        if(subscribed == null){
            return false;
        } else {
            return subscribed;
        }
    }

    public void setSubscribed(Boolean subscribed) { this.subscribed = subscribed; }

    public List<FavouriteItem> getFavouriteProducts() { return favouriteProducts; }

    public void setFavouriteProducts(List<FavouriteItem> products) { this.favouriteProducts = products; }

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public void setAdditionalProperties(Map<String, Object> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }

    public String getAvatarUrl() {
        // Built from _id alone with no check; an unset id puts the text null into the path.
        return String.format("http://media.example/users/avatars/%s.jpg", _id);
    }

}
