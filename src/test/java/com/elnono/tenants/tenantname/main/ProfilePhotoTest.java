/*
 * Sets a new profile photo from the camera and from the gallery, and checks the avatars by the
 * centre pixel of the bitmap they show. Native graphics mode makes bitmaps hold real pixels, so
 * their colours can be read. answer runs a started-for-result activity through Robolectric and
 * hands its result back to the home activity. The gallery path registers a fake gallery, feeds
 * back the pick result by hand, then runs the crop activity the app starts and returns its result.
 */
package com.elnono.tenants.tenantname.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.desmond.squarecamera.CameraActivity;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.account.AccountFragment;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.soundcloud.android.crop.Crop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** A new profile photo from the camera or the gallery, uploaded and shown. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfilePhotoTest extends MainScreenTestBase {

    /** Runs the activity started for a result as Android would and hands its result back. */
    private static void answer(FragmentActivity home, Class<? extends Activity> expected) {
        // Takes the next activity home started for a result and checks that its target is the
        // expected class.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(expected.getName(), started.intent.getComponent().getClassName());
        // setup takes the activity through its start-up lifecycle; the result code and intent it
        // set are then handed back under the original intent, so home receives them for the
        // request it made.
        Activity screen = Robolectric.buildActivity(expected, started.intent).setup().get();
        idle();
        shadowOf(home).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /** The colour in the middle of the picture an avatar view shows. */
    private static int centre(ImageView avatar) {
        // The source bitmap is read rather than the rounded drawing; for a 300×300 picture the
        // sampled pixel is (150, 150).
        Bitmap shown = ((RoundedDrawable) avatar.getDrawable()).getSourceBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    @Test
    public void aPhotoFromTheCameraIsUploadedAndShown() throws Exception {
        final FragmentActivity home = logInBen();
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        // The red picture is put in CameraActivity.nextPicture before answer starts the camera
        // screen.
        CameraActivity.nextPicture = picture;

        // From the account screen's avatar this time.
        home.findViewById(R.id.account).performClick();
        waitFor(showing(home, AccountFragment.class));
        ImageView onAccount = shownFragment(home, R.id.fragmentContainer).getView().findViewById(R.id.avatar);
        onAccount.performClick();
        // buttonOne picks the camera; the gallery test uses buttonTwo.
        press(dialogWith(home, "Take a new photo or choose one from your gallery."), R.id.buttonOne);
        answerPermissions(home, true);
        answer(home, CameraActivity.class);

        // A red channel above 200, rather than exactly 255, tolerates colour changes while the
        // picture is processed; both the account screen's avatar and the activity's avatar are
        // checked.
        assertTrue(Color.red(centre(onAccount)) > 200);
        assertTrue(Color.red(centre((ImageView) home.findViewById(R.id.avatar))) > 200);
        // The upload finishes asynchronously, so the stored user's profile-photo flag is waited
        // on.
        waitFor(() -> storage().getUser().getHasProfilePhoto());
    }

    @Test
    public void aPhotoFromTheGalleryIsCroppedUploadedAndShown() throws Exception {
        final FragmentActivity home = logInAlice();
        // The device's gallery, and a picture in it.
        File file = new File(home.getCacheDir(), "gallery.jpg");
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The blue picture is written as a JPEG at quality 90 to the cache file the pick
            // result will point to.
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "Gallery";
        // Registers an activity for ACTION_PICK on external images so the app's pick intent
        // resolves to something.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery);

        home.findViewById(R.id.avatar).performClick();
        press(dialogWith(home, "Take a new photo or choose one from your gallery."), R.id.buttonTwo);
        answerPermissions(home, true);
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Answers the pick with RESULT_OK and the file's URI, as if that picture had been chosen.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();

        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        // The app follows the pick by starting the crop screen under Crop.REQUEST_CROP.
        assertEquals(Crop.REQUEST_CROP, crop.requestCode);
        // The crop activity's class is taken from the intent's component and run for real.
        Activity cropScreen = Robolectric.buildActivity(
                Class.forName(crop.intent.getComponent().getClassName()).asSubclass(Activity.class), crop.intent).setup().get();
        idle();
        // Done is taken once the crop frame, made in the background, is on the picture.
        waitFor(() -> {
            cropScreen.findViewById(com.soundcloud.android.crop.R.id.btn_done).performClick();
            return cropScreen.isFinishing();
        });
        shadowOf(home).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        idle();

        // The blue centre proves the cropped gallery picture reached the avatar, and a file named
        // "cropped" is left in the cache directory.
        assertTrue(Color.blue(centre((ImageView) home.findViewById(R.id.avatar))) > 200);
        assertTrue(new File(home.getCacheDir(), "cropped").exists());
    }
}
