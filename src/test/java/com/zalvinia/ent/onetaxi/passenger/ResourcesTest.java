/*
 * Inflates every layout file the app ships, each in a fresh themed activity, and collects the
 * failures instead of stopping at the first one. The layout names come from the res/layout
 * directory beside the merged manifest named in Robolectric's test config properties, and
 * getIdentifier turns each name into an id. The inner Host activity supplies the theme and
 * replaces each fragment tag after checking its class. One final assertion reports all the
 * collected failures together.
 */
package com.zalvinia.ent.onetaxi.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.FacebookSdk;
import com.zalvinia.ent.onetaxi.core.common.utils.ResourcesUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.WindowUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Every layout inflates in the app's theme, and the ids PassengerProfileDetailsHolder names by
 * number are the ones its layout gives those views. A plain Application hosts the test, so only
 * the views themselves are under test; a {@code <fragment>} tag is checked to name a fragment class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so the activity and every layout inflated
            // through it use the app's theme rather than a default one.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            // Only fragment tags are taken over here; every other tag goes through the normal
            // inflation.
            if (!"fragment".equals(name)) return super.onCreateView(parent, name, context, attrs);
            // The fragment's class is read from the name attribute in the Android namespace.
            String fragment = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
            try {
                Class<?> type = Class.forName(fragment);
                assertTrue(fragment, android.app.Fragment.class.isAssignableFrom(type)
                        || androidx.fragment.app.Fragment.class.isAssignableFrom(type));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("fragment class missing: " + fragment, e);
            }
            // A plain FrameLayout built with the tag's attributes takes the fragment's place, so
            // no fragment is created and the rest of the layout still inflates.
            return new FrameLayout(context, attrs);
        }
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        Application app = (Application) org.robolectric.RuntimeEnvironment.getApplication();
        // These helpers and the Facebook SDK are initialised once against the application before
        // the loop, so every inflation below runs with them already set up.
        ResourcesUtils.init(app);
        WindowUtils.init(app);
        FacebookSdk.sdkInitialize(app);
        // The app's own layouts (R.layout also holds the libraries'): the files beside the manifest
        // that Robolectric was given.
        Properties config = new Properties();
        // This classpath properties file is where Robolectric's build config names the merged
        // manifest, and the app's own res tree lies in the same directory.
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("com/android/tools/test_config.properties")) {
            config.load(in);
        }
        // list returns null when the directory is missing, and the size check below would then
        // throw instead of failing cleanly.
        String[] files = new File(new File(config.getProperty("android_merged_manifest")).getParentFile(), "res/layout").list();
        // A floor of more than 50 files guards against reading an empty or wrong directory, which
        // would let the loop pass with nothing checked.
        assertTrue(files.length > 50);
        List<String> failures = new ArrayList<>();
        for (String file : files) {
            // Only the .xml suffix is removed, so a file named x.xml is looked up as the layout
            // resource x.
            String name = file.replace(".xml", "");
            // A new host for each layout keeps state left by one inflation from affecting the
            // next.
            Host host = Robolectric.buildActivity(Host.class).setup().get();
            try {
                // getIdentifier returns 0 for an unknown name, and inflating id 0 throws, which is
                // then recorded as a failure for that name.
                int layout = app.getResources().getIdentifier(name, "layout", app.getPackageName());
                // The parent only supplies layout params; with attachToRoot false the inflated
                // root itself is returned.
                View view = host.getLayoutInflater().inflate(layout, new FrameLayout(host), false);
                assertNotNull(name, view);
                if (name.equals("passenger_profile_item_details_holder")) {
                    // Each of these numeric ids must resolve to a view inside this layout; the
                    // numbers are compared exactly as written.
                    for (int id : new int[]{2131231289, 2131231274, 2131231275, 2131231276, 2131231277, 2131231271, 2131231293}) {
                        assertNotNull("id " + id, view.findViewById(id));
                    }
                }
            } catch (Throwable e) {
                // The innermost cause is reported because inflation errors arrive wrapped, e.g. an
                // InflateException around the exception that actually stopped it.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(name + ": " + cause);
            }
        }
        // Asserting the count rather than failing inside the loop puts every broken layout in one
        // message, one per line.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
