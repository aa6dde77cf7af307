// Stand-in for the SquareCamera CameraActivity (not served by any registry). There is no camera
// preview: the activity takes one square picture at once, writes it as a JPEG to the cache dir
// and finishes with RESULT_OK and the file's Uri as the result data, as the camera screen does
// after a shot. The picture is the bitmap a host or test put in nextPicture (the lens), or else
// a plain grey frame; RESULT_CANCELED if the file cannot be written.
package com.desmond.squarecamera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity {

    private static final int PICTURE_SIZE = 480;

    /**
     * Used for the next shot only, then cleared.
     */
    public static volatile Bitmap nextPicture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap picture = nextPicture;
        nextPicture = null;
        if (picture == null) {
            picture = Bitmap.createBitmap(PICTURE_SIZE, PICTURE_SIZE, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.GRAY);
        }
        File file = new File(getCacheDir(), "squarecamera_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        finish();
    }
}
