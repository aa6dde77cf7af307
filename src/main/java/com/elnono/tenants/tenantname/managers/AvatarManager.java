/*
 * Handles the user's profile photo: it launches a camera or gallery picker for a new one, builds
 * the photo's remote URL, loads it into an ImageView and deletes the local copy. takePhoto and
 * choosePhoto first ask PermissionsManager for the runtime permission they need and start their
 * picker only when that check returns true, logging a Flurry event on each outcome. The picked
 * image arrives in the calling activity's onActivityResult under request code 101 or 102, not
 * here.
 */
package com.elnono.tenants.tenantname.managers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.desmond.squarecamera.CameraActivity;
import com.flurry.android.FlurryAgent;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.squareup.otto.Bus;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AvatarManager {

    private final Context context;
    private final PepperStorageHelper storageHelper;
    private final PermissionsManager permissionsManager;
    private final Bus eventBus;

    @Inject
    public AvatarManager(Context context, PepperStorageHelper storageHelper, PermissionsManager permissionsManager, Bus eventBus) {
        this.context = context;
        this.permissionsManager = permissionsManager;
        this.storageHelper = storageHelper;
        this.eventBus = eventBus;
    }

    public void takePhoto(Activity callingActivity) {
        // When the check returns false, no camera is launched. This request passes 201 and
        // choosePhoto passes 202, so the two permission requests carry distinct codes.
        if (permissionsManager.performPermissionCheck(callingActivity, Manifest.permission.CAMERA, "Camera Permission", "You must grant access to the camera to complete this request", 201)) {
            FlurryAgent.logEvent("Profile_Photo_Prompt_Camera_Launch");
            openCamera(callingActivity);
        } else {
            FlurryAgent.logEvent("Profile_Photo_Prompt_Camera_Permission_Required");
        }
    }

    private void openCamera(Activity callingActivity) {
        Intent intent = new Intent(callingActivity, CameraActivity.class);
        callingActivity.startActivityForResult(intent, 101);
    }

    public void choosePhoto(Activity callingActivity) {
        if (permissionsManager.performPermissionCheck(callingActivity, Manifest.permission.READ_EXTERNAL_STORAGE, "Storage Permission", "You must grant access to read storage to choose a photo", 202)) {
            FlurryAgent.logEvent("Profile_Photo_Prompt_Photos_Launch");
            openGallery(callingActivity);
        } else {
            FlurryAgent.logEvent("Profile_Photo_Prompt_Photo_Permission_Required");
        }
    }

    private void openGallery(Activity callingActivity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // resolveActivity returns null when no installed app handles an image ACTION_PICK. In that
        // case the picker is not started, which avoids an ActivityNotFoundException.
        if (intent.resolveActivity(callingActivity.getPackageManager()) != null) {
            callingActivity.startActivityForResult(intent, 102);
        }
    }

    public Drawable getAvatarPlaceholder() {
        // A true light-status-bar branding flag selects the light placeholder, and false selects
        // the dark variant.
        return context.getResources().getBoolean(R.bool.branding_lightStatusBarContent) ? context.getResources().getDrawable(R.mipmap.avatar_placeholder) : context.getResources().getDrawable(R.mipmap.avatar_placeholder_dark);
    }

    public String getAvatarUrl() {
        // The URL depends only on the stored user id, so every photo of one user shares a single
        // URL. That is why loadAvatarImage skips caches and deleteAvatarFromLocalStorage
        // invalidates Picasso's entry for it.
        return String.format("http://media.example/users/avatars/%s.jpg", storageHelper.getUserId());
    }

    public void deleteAvatarFromLocalStorage() {
        ContextWrapper cw = new ContextWrapper(context);
        // getDir creates the app-private imageDir if it is absent. The boolean from delete is
        // ignored, so a missing avatar.jpg raises no error.
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        File file = new File(directory, "avatar.jpg");
        file.delete();
        Picasso.with(context).invalidate(getAvatarUrl());
    }

    public void loadAvatarImage(ImageView imageView) {
        // Memory and network caching are both turned off, so a new photo uploaded at the unchanged
        // URL is fetched again instead of served stale.
        if (storageHelper.getUser().getHasProfilePhoto()) {
            Picasso.with(context)
                    .load(getAvatarUrl())
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                    .into(imageView);
        } else {
            imageView.setImageDrawable(getAvatarPlaceholder());
        }
    }
}
