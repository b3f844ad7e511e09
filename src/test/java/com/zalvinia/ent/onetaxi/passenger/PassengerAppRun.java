/*
 * Runs the passenger app from its launcher under Robolectric and saves the screen the launcher
 * leads to as a PNG. The one method starts the backend replacement, initialises Firebase and
 * builds the launcher. It then drains the main looper, reads the intent the launcher started and
 * builds that activity from it. Last, it measures, lays out and draws the second screen's decor
 * view into a bitmap and compresses it to a file under target.
 */
package com.zalvinia.ent.onetaxi.passenger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import com.google.firebase.FirebaseApp;
import com.zalvinia.ent.onetaxi.backend.BackendServer;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerLauncherActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (README: "Start"), not a test: starts the backend replacement, lets
 * Robolectric, as the host, create the application and open the launcher, follows the screen the
 * launcher opens and writes a picture of it to target/start-screen.png. Left out of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PassengerAppRun {

    @Test
    public void run() throws Exception {
        BackendServer.start();
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()); // Firebase's init provider's part
        Activity launcher = Robolectric.buildActivity(PassengerLauncherActivity.class).setup().get();
        // Runs the work the launcher posted during setup; without this no activity may be recorded
        // yet, next would be null and the class lookup below would throw.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        // The recorded intent is passed on so the screen sees the extras the launcher gave it, as
        // the host would deliver them.
        Activity shown = Robolectric.buildActivity(screen, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View root = shown.getWindow().getDecorView();
        // Robolectric can leave the decor view unsized; a zero width or height falls back to 480
        // by 800, e.g. width 0 becomes 480 while a measured 1080 is kept.
        int width = root.getWidth() > 0 ? root.getWidth() : 480, height = root.getHeight() > 0 ? root.getHeight() : 800;
        // EXACTLY specs force the chosen size, and layout must follow measure so draw finds every
        // child positioned.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target directory must already
        // exist or opening the stream fails.
        File picture = new File("target/start-screen.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The launcher opened " + screen.getSimpleName() + "; picture: " + picture.getAbsolutePath());
    }
}
