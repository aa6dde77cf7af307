package com.elnono.tenants.tenantname;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.github.paolorotolo.appintro.AppIntro;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command: runs the app from its start under Robolectric, with the API
 * stand-in, prints the texts on each screen and writes a screenshot of it under target/.
 * A first start shows the tutorial; its Done leads to the welcome screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws IOException {
        Activity screen = launch();
        show(screen, 1);
        if (screen instanceof AppIntro) {
            // Skip leads to the last slide, whose Done asks for the location permission.
            screen.findViewById(com.github.paolorotolo.appintro.R.id.skip).performClick();
            idle();
            screen.findViewById(com.github.paolorotolo.appintro.R.id.done).performClick();
            answerPermissions(screen, true);
            show(follow(screen), 2);
        }
    }

    private static void show(Activity activity, int number) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen " + number + ": " + activity.getClass().getSimpleName());
        for (String text : texts(activity)) {
            System.out.println("  " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen-" + number + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file.getAbsolutePath());
    }
}
