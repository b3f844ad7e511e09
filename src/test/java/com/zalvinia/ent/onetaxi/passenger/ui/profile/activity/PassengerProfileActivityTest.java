/*
 * Exercises the profile screen of a logged-in user against the test backend. setUp logs in and
 * opens the profile, and each test works the RecyclerView sections through ProfileTestSupport
 * helpers. It then reads the saved state back with profile(), a GET of customer/profile, so edits,
 * language, photo upload and removal must reach the backend, not only the views. Tests that cannot
 * close the screen normally set controller to null, so tearDown skips ProfileTestSupport.close.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import static com.zalvinia.ent.onetaxi.passenger.ui.profile.ProfileTestSupport.call;
import static com.zalvinia.ent.onetaxi.passenger.ui.profile.ProfileTestSupport.click;
import static com.zalvinia.ent.onetaxi.passenger.ui.profile.ProfileTestSupport.pressInDialog;
import static com.zalvinia.ent.onetaxi.passenger.ui.profile.ProfileTestSupport.section;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.country.CountryPickerPresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.model.CountryLocale;
import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.faq.activity.PassengerFaqActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.impressum.activity.PassengerImpressumActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.ProfileTestSupport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Profile view and edit, language, logout, photo, PayPin and which sections expand. */
@RunWith(RobolectricTestRunner.class)
public class PassengerProfileActivityTest {

    /**
     * Controller of the open profile screen; null means the test already dealt with how the screen
     * ends.
     */
    private ActivityController<PassengerProfileActivity> controller;

    @Before
    public void setUp() {
        AppTestSupport.start();
        AppTestSupport.logIn("anna@example.com");
        controller = ProfileTestSupport.openProfile();
    }

    @After
    public void tearDown() {
        // It is null after tests that stopped the screen themselves or left it before its
        // recreation.
        if (controller != null) {
            ProfileTestSupport.close(controller);
        }
    }

    private static JsonObject profile() {
        // Reads the profile fresh from the backend on every call, so each assertion sees what was
        // saved rather than what the views show.
        return call("GET", "customer/profile", null).getAsJsonObject();
    }

    @Test
    public void editsAddressAndPhoneThenLogsOut() {
        // Section 0 holds the personal details: tapping the name opens them, and tapping the
        // address row opens its edit fields.
        RecyclerView.ViewHolder details = section(controller.get(), 0);
        click(details.itemView.findViewById(R.id.passengerProfile_name));
        click(details.itemView.findViewById(R.id.passengerProfile_info_address1));
        type(details.itemView, R.id.passengerProfile_editInfo_street, "Bahnhofstrasse");
        type(details.itemView, R.id.passengerProfile_editInfo_streetNumber, "1");
        type(details.itemView, R.id.passengerProfile_editInfo_zip, "8001");
        type(details.itemView, R.id.passengerProfile_editInfo_city, "Zürich");
        click(details.itemView.findViewById(R.id.passengerProfile_editInfo_country));
        // The picker's rows follow the order returned by getCountriesFromLocales, so the Swiss
        // row's adapter position is found by its "CH" code. The loop runs past the end and throws
        // if no locale has that code.
        List<CountryLocale> countries = new CountryPickerPresenter().getCountriesFromLocales();
        int switzerland = 0;
        while (!"CH".equals(countries.get(switzerland).getIsoCountry())) {
            switzerland++;
        }
        DialogFragment picker = (DialogFragment) controller.get().getFragmentManager().findFragmentByTag("CountryPickerDialogFragment");
        RecyclerView list = picker.getDialog().findViewById(R.id.recycler_view_dialog_country_picker_countries);
        // Only bound rows have view holders, so the list is scrolled to the row and frames are
        // run; otherwise findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(switzerland);
        ProfileTestSupport.frames();
        click(list.findViewHolderForAdapterPosition(switzerland).itemView.findViewById(R.id.text_view_holder_country_item_text));
        ((EditText) details.itemView.findViewById(R.id.passengerProfile_editInfo_city)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppTestSupport.settle();
        // The first address line joins street and number with one space.
        assertEquals("Bahnhofstrasse 1", ((TextView) details.itemView.findViewById(R.id.passengerProfile_info_address1)).getText().toString());
        assertEquals("8001", profile().get("zip").getAsString());
        assertEquals("CH", profile().get("country").getAsString());

        click(details.itemView.findViewById(R.id.passengerProfile_info_phone));
        EditText phone = details.itemView.findViewById(R.id.passengerProfile_editInfo_phone);
        // "12345" is not accepted, so the stored number keeps its earlier value, +41791234567; a
        // full international number is then saved as typed.
        phone.setText("12345");
        phone.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppTestSupport.settle();
        assertEquals("+41791234567", profile().get("phoneNumber").getAsString());
        phone.setText("+41791112233");
        phone.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppTestSupport.settle();
        assertEquals("+41791112233", profile().get("phoneNumber").getAsString());

        PassengerProfileActivity profile = controller.get();
        click(profile.findViewById(R.id.passengerProfile_logout));
        // Logout asks for confirmation; after OK the dashboard starts and the access token is
        // gone.
        pressInDialog(profile, "TwoButtonsDialogFragment", R.id.twoButtonsDialog_ok);
        assertEquals(PassengerDashboardActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Preferences.getAccessToken().isEmpty());
    }

    /**
     * The app switches language, saves the profile and recreates the screen. The test stops before
     * that recreation runs: Robolectric's recreate asks the new window for focus before a paced
     * frame (this screen needs paced frames) has attached it, and fails.
     */
    @Test
    public void changesLanguageForAppAndProfile() {
        RecyclerView.ViewHolder details = section(controller.get(), 0);
        click(details.itemView.findViewById(R.id.passengerProfile_name));
        click(details.itemView.findViewById(R.id.passengerProfile_info_language));
        click(details.itemView.findViewById(R.id.passengerProfile_info_language_french));
        DialogFragment confirm = (DialogFragment) controller.get().getFragmentManager().findFragmentByTag("TwoButtonsDialogFragment");
        confirm.getDialog().findViewById(R.id.twoButtonsDialog_ok).performClick();
        // The locale choice is checked right after OK, without waiting; the profile save that
        // follows is only polled for.
        assertEquals("FR", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("Locale.Helper.Selected.Language", null));
        // Polls the backend for up to 10 s until the profile's language reads "2"; once the
        // deadline passes, the assertion fails the test.
        long end = System.currentTimeMillis() + 10_000;
        while (!"2".equals(profile().get("language").getAsString())) {
            assertTrue("profile language not saved", System.currentTimeMillis() < end);
        }
        // tearDown then skips close, so the pending recreation never runs.
        controller = null;
    }

    @Test
    public void addsPhotoFromGalleryAndCameraThenDeletesIt() throws IOException {
        // The permissions are granted to the application, so the permission checks of the photo
        // actions pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A camera activity with an ACTION_IMAGE_CAPTURE filter in the DEFAULT category gives the
        // take-photo intent something to resolve to.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capture);
        PassengerProfileActivity profile = controller.get();
        ShadowActivity shadow = shadowOf(profile);

        click(profile.findViewById(R.id.passengerProfile_picture));
        pressInDialog(profile, "AddPictureDialog", R.id.addPhotoDialog_selectPhoto);
        Uri picked = Uri.parse("content://com.example.gallery/pictures/7");
        // The content resolver serves the JPEG bytes for the picked URI, and the gallery result
        // hands that URI back to the screen.
        shadowOf(profile.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg()));
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        AppTestSupport.settle();
        // A non-empty pictureId shows that the upload reached the backend.
        String galleryPicture = profile().get("pictureId").getAsString();
        assertFalse(galleryPicture.isEmpty());

        click(profile.findViewById(R.id.passengerProfile_picture));
        pressInDialog(profile, "AddPictureDialog", R.id.addPhotoDialog_takePhoto);
        Intent taken = shadow.getNextStartedActivityForResult().intent;
        // The app names its output in EXTRA_OUTPUT. The test writes a JPEG into the images folder
        // of the cache dir under that URI's last path segment, and the camera result then carries
        // no data.
        Uri output = taken.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(new File(new File(profile.getCacheDir(), "images"), output.getLastPathSegment()))) {
            out.write(jpeg());
        }
        shadow.receiveResult(taken, Activity.RESULT_OK, null);
        AppTestSupport.settle();
        String cameraPicture = profile().get("pictureId").getAsString();
        assertFalse(cameraPicture.isEmpty());
        // The second upload gets a new id rather than reusing the gallery one.
        assertFalse(cameraPicture.equals(galleryPicture));

        click(profile.findViewById(R.id.passengerProfile_picture));
        pressInDialog(profile, "AddPictureDialog", R.id.addPhotoDialog_removePhoto);
        // After removal, the backend holds an empty pictureId.
        assertEquals("", profile().get("pictureId").getAsString());
        // Not destroyed: androidx.arch.core:core-runtime (ArchTaskExecutor) is missing from the
        // class path, and destroying a screen Glide attached its support fragment to fails.
        controller.pause().stop();
        controller = null;
    }

    /**
     * Only sets the text; no editor action is sent.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static byte[] jpeg() {
        // A 40 x 30 bitmap in one color, compressed as JPEG at quality 90, gives real JPEG bytes
        // for both the gallery stream and the camera file. Each call builds a fresh array.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** One section open at a time; PayPin only says "next version"; FAQ and impressum open their screens. */
    @Test
    public void onlyTheTappedSectionExpandsAndRowsOpenTheirScreens() {
        PassengerProfileActivity profile = controller.get();
        // Sections are addressed by adapter position: 1 payment, 2 vouchers, 3 PayPin, 7 FAQ and 8
        // impressum.
        RecyclerView.ViewHolder payment = section(profile, 1);
        click(payment.itemView.findViewById(R.id.passengerProfile_paymentTitle));
        // 0 is View.VISIBLE and 8 is View.GONE.
        assertEquals(0, payment.itemView.findViewById(R.id.passengerProfile_paymentLayout).getVisibility());
        RecyclerView.ViewHolder vouchers = section(profile, 2);
        click(vouchers.itemView.findViewById(R.id.passengerProfile_voucherTitle));
        assertEquals(0, vouchers.itemView.findViewById(R.id.passengerProfile_voucherLayout).getVisibility());
        // Opening vouchers collapses payment. The holder is fetched again because the list may
        // have rebound its rows.
        assertEquals(8, section(profile, 1).itemView.findViewById(R.id.passengerProfile_paymentLayout).getVisibility());
        vouchers = section(profile, 2);
        // The collapse button closes the open section without opening another.
        click(vouchers.itemView.findViewById(R.id.passengerProfile_voucherBtnCollapse));
        assertEquals(8, vouchers.itemView.findViewById(R.id.passengerProfile_voucherLayout).getVisibility());

        RecyclerView.ViewHolder payPin = section(profile, 3);
        click(payPin.itemView.findViewById(R.id.passengerProfile_pinPayTitle));
        // PayPin never expands; an information dialog with the next-version text opens instead.
        assertEquals(8, payPin.itemView.findViewById(R.id.passengerProfile_pinLayout).getVisibility());
        DialogFragment nextVersion = (DialogFragment) profile.getFragmentManager().findFragmentByTag("InformationDialog");
        assertEquals(profile.getString(R.string.FEATURE_IN_NEXT_VERSION_TEXT),
                ((TextView) nextVersion.getDialog().findViewById(R.id.informationDialog_message)).getText().toString());
        // OK closes the dialog before the FAQ and impressum rows are tapped.
        click(nextVersion.getDialog().findViewById(R.id.informationDialog_ok));

        // Each row starts its own activity, which is read off the started-activity queue in order.
        click(section(profile, 7).itemView.findViewById(R.id.passengerProfile_faq));
        assertEquals(PassengerFaqActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        click(section(profile, 8).itemView.findViewById(R.id.passengerProfile_impressum));
        assertEquals(PassengerImpressumActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }
}
