/*
 * Runs a swipeable onboarding sequence built on AppIntro, then hands off to WelcomeActivity.
 * onCreate injects storageHelper, blurs a launch image into the intro background and adds two to
 * five TutorialFragment slides. The first three slides depend on boolean resources, and the
 * Location slide is always last. Skip jumps to that last slide. Done either requests fine location
 * permission and waits for onRequestPermissionsResult, or on older platforms goes straight on.
 * Both routes end in openWelcomeActivity, which records that the tutorial was shown and then
 * starts the welcome screen in a fresh task.
 */
package com.elnono.tenants.tenantname.features.tutorial;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.github.paolorotolo.appintro.AppIntro;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;
import com.elnono.tenants.tenantname.utils.BitmapUtils;

import javax.inject.Inject;

public class TutorialActivity extends AppIntro {
    /**
     * Filled by the application component's inject call in onCreate. It stays null until then and
     * is read only in openWelcomeActivity.
     */
    @Inject
    PepperStorageHelper storageHelper;

    /**
     * Request code passed to requestPermissions in onDonePressed and matched in
     * onRequestPermissionsResult. Results carrying any other code are ignored here.
     */
    int LOCATION_PERMISSION_REQUEST = 1234;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before the view lookup and the injection below, so the superclass has set up its
        // state before this activity reads its layout.
        super.onCreate(savedInstanceState);

        ((TenantApplication) getApplication()).getApplicationComponent().inject(this);

        // Takes the first child of the window's content frame, so the blurred image sits behind
        // the whole intro rather than a single slide.
        ViewGroup rootView = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        Bitmap backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                R.mipmap.launchimage55);

        // Replaces the decoded launch image with the blurred copy from BitmapUtils, which takes
        // this activity as its context.
        backgroundBitmap = BitmapUtils.blurBitmap(backgroundBitmap, TutorialActivity.this);

        rootView.setBackground(new BitmapDrawable(getResources(), backgroundBitmap));

        // Each of the first three slides is added only when its boolean resource is true. With all
        // three false, the pager holds just the Stores and Location slides.
        if (getResources().getBoolean(R.bool.pos_payAtPos)) {
            addSlide(getFirstSlide());
        }

        if (getResources().getBoolean(R.bool.preorder_enabled)) {
            addSlide(getSecondSlide());
        }

        if (getResources().getBoolean(R.bool.loyalty_enabled)) {
            addSlide(getThirdSlide());
        }

        // Stores and Location are added unconditionally, with Location last. onSkipPressed relies
        // on this order when it jumps to the final index.
        addSlide(getFourthSlide());

        addSlide(getFifthSlide());

        setSeparatorColor(getResources().getColor(android.R.color.white));
    }

    /**
     * Each slide builder pairs a fixed title and text with a mipmap image and the shared
     * transparentGray background, then passes them to TutorialFragment.newInstance.
     */
    private Fragment getFirstSlide() {
        String title = "Easy Payments";
        String description = "The fastest and most convenient way to pay in store. Just tell us you're checked in with the app and we'll take care of everything.";
        @DrawableRes int image = R.mipmap.easy_payments;
        @ColorInt int backgroundColor = getResources().getColor(R.color.transparentGray);

        return TutorialFragment.newInstance(title, description, image, backgroundColor);
    }

    private Fragment getSecondSlide() {
        String title = "Beat the Queue";
        String description = "Tell us exactly how you like it and we'll get it ready for when you arrive.\nSave your favourites so it's even quicker next time.";
        @DrawableRes int image = R.mipmap.beat_the_queue;
        @ColorInt int backgroundColor = getResources().getColor(R.color.transparentGray);

        return TutorialFragment.newInstance(title, description, image, backgroundColor);
    }

    private Fragment getThirdSlide() {
        String title = "Rewards";
        String description = "You'll start earning rewards with every purchase. We'll get you started with a few points just for signing up.";
        @DrawableRes int image = R.mipmap.rewards;
        @ColorInt int backgroundColor = getResources().getColor(R.color.transparentGray);

        return TutorialFragment.newInstance(title, description, image, backgroundColor);
    }

    private Fragment getFourthSlide() {
        String title = "Stores";
        // Appends the app's title string resource, so the sentence ends with the app's own name.
        String description = "Find your nearest stores and stay up to date with what's happening at " + getString(R.string.title);
        @DrawableRes int image = R.mipmap.our_stores;
        @ColorInt int backgroundColor = getResources().getColor(R.color.transparentGray);

        return TutorialFragment.newInstance(title, description, image, backgroundColor);
    }

    private Fragment getFifthSlide() {
        String title = "Location";
        String description = "We use location only to show you the nearest stores and to automatically check you in to your favourite stores when you are nearby. We do not track your location or store it for any other use.";
        @DrawableRes int image = R.mipmap.location_permission;
        @ColorInt int backgroundColor = getResources().getColor(R.color.transparentGray);

        return TutorialFragment.newInstance(title, description, image, backgroundColor);
    }

    /**
     * Done always ends in openWelcomeActivity. On M and above this happens only after the
     * permission dialog returns; below M it happens at once. The annotation covers the
     * requestPermissions call, and the SDK check keeps that call off older devices.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onDonePressed(Fragment currentFragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asks for location permission if Marshmallow or above
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST);
        } else {
            openWelcomeActivity();
        }
    }

    /**
     * Moves to the last page, the Location slide, instead of leaving. With five slides the count
     * is 5, so the target index is 4; with two slides it is index 1.
     */
    @Override
    public void onSkipPressed(Fragment currentFragment) {
        // If user skips, send them to the location permission page
        getPager().setCurrentItem(getPager().getAdapter().getCount() - 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A result carrying LOCATION_PERMISSION_REQUEST moves on whether the permission was
        // granted or denied, because grantResults is never inspected.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Start the next activity regardless of whether the user grants location permission
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            openWelcomeActivity();
        }
    }

    /**
     * Writes the shown flag before the welcome screen starts. CLEAR_TASK combined with NEW_TASK
     * makes WelcomeActivity the root of a new task and removes this activity, so Back cannot
     * return to the tutorial.
     */
    private void openWelcomeActivity() {
        storageHelper.storeTutorialDisplayed(true);

        Intent mainIntent = new Intent(this, WelcomeActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mainIntent);
    }
}
