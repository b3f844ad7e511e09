/*
 * Registers a new passenger account from a form that can be prefilled from a Facebook sign-in, and
 * then signs the passenger in. Saripaar annotation checks set isFormValid, and presenter callbacks
 * set isEmailUnique; the create button is enabled only when both hold. A successful registration
 * gets a token, then puts the customer profile. After that, any card from the payment flow is
 * attached, the dashboard opens, and the home address is geocoded into a home favourite. The
 * registeredUser, picture and creditCard fields carry results from earlier callbacks into later
 * request bodies, so that order must be kept.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.zalvinia.ent.onetaxi.core.common.ActivityCodes;
import com.zalvinia.ent.onetaxi.core.common.enums.Language;
import com.zalvinia.ent.onetaxi.core.common.utils.CreditCardTypeUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.PermissionUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.PictureUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.ResourcesUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.ValidateFormUtils;
import com.zalvinia.ent.onetaxi.core.framework.BaseActivity;
import com.zalvinia.ent.onetaxi.core.framework.ConfigProperties;
import com.zalvinia.ent.onetaxi.core.framework.map.address.service.FetchAddressFromLocationNameService;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.realm.favourite.service.FavouriteRealmService;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CreditCard;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CustomerProfile;
import com.zalvinia.ent.onetaxi.core.rest.model.favourite.Favourite;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Picture;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Register;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Token;
import com.zalvinia.ent.onetaxi.core.rest.model.user.User;
import com.zalvinia.ent.onetaxi.core.ui.common.FormEditText;
import com.zalvinia.ent.onetaxi.core.ui.common.GoButton;
import com.zalvinia.ent.onetaxi.core.ui.common.LoadingCircleView;
import com.zalvinia.ent.onetaxi.core.ui.dialog.AddPictureDialogFragment;
import com.zalvinia.ent.onetaxi.core.ui.dialog.CountryPickerDialogFragment;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.country.CountryPickerPresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.device.DevicePresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.model.CountryLocale;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.picture.GetPhotoPresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.picture.PicturePresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.profile.LoginPresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.profile.RegisterUserPresenter;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.domain.favourite.FavouriteIconEnum;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerPutAddCreditCardInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerPutProfileInteractor;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.framework.payment.DataTransPaymentPresenter;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.ui.agb.activity.PassengerAGBActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.presenter.PassengerGetPhotoPresenter;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Checked;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Pattern;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class PassengerCreateEmailProfileActivity extends BaseActivity implements RegisterUserPresenter.View,
        PicturePresenter.View, LoginPresenter.View, Validator.ValidationListener, AddPictureDialogFragment.Callback,
        GetPhotoPresenter.View, DataTransPaymentPresenter.View, PassengerPutProfileInteractor.Callback {

    /**
     * Request code passed to FetchAddressFromLocationNameService when the home address is geocoded
     * after the profile is saved.
     */
    private static final int REQUEST_CODE = 3001;

    @BindView(R.id.passengerCreateProfile_rootLayout)
    RelativeLayout parentLayout;
    @BindView(R.id.passengerCreateProfile_profilePicture)
    CircleImageView customerPicture;
    @BindView(R.id.passengerCreateProfile_blurRoot)
    FrameLayout blurRoot;
    @BindView(R.id.passengerCreateProfile_blurHolder)
    ImageView blurHolder;
    @BindView(R.id.passengerCreateProfile_blurView)
    BlurView blurView;
    @BindView(R.id.passengerCreateProfile_textError)
    TextView errorTextView;
    @BindView(R.id.passengerCreateProfile_firstName)
    @NotEmpty
    FormEditText firstNameEditText;
    @BindView(R.id.passengerCreateProfile_lastName)
    @NotEmpty
    FormEditText lastNameEditText;
    @BindView(R.id.passengerCreateProfile_email)
    @NotEmpty
    @Pattern(regex = "^[^\\s@]+@[^\\s@]+\\.[^\\s@]{2,}$")
    EditText emailEditText;
    @BindView(R.id.passengerCreateProfile_emailNotUniqueError)
    TextView emailNotUniqueTextView;
    /**
     * Shorter than five characters fails validation. In the Facebook flow this field holds the
     * access token, so the token must meet the same minimum.
     */
    @BindView(R.id.passengerCreateProfile_password)
    @Length(min = 5)
    FormEditText passwordEditText;
    @BindView(R.id.passengerCreateProfile_passwordError)
    TextView passwordErrorTextView;
    /**
     * Allows one optional leading '+', ',' or '0', then 9 to 11 digits: "+41791234567" passes
     * (plus and 11 digits), while "+1234" fails (only 4 digits).
     */
    @BindView(R.id.passengerCreateProfile_phoneNumber)
    @NotEmpty
    @Pattern(regex = "^[+,0]?(\\d{9,11})$")
    FormEditText phoneNumberEditText;
    @BindView(R.id.passengerCreateProfile_street)
    @NotEmpty
    FormEditText streetEditText;
    @BindView(R.id.passengerCreateProfile_streetNumber)
    @NotEmpty
    FormEditText streetNumberEditText;
    @BindView(R.id.passengerCreateProfile_city)
    @NotEmpty
    FormEditText cityEditText;
    @BindView(R.id.passengerCreateProfile_zip)
    @NotEmpty
    FormEditText zipEditText;
    @BindView(R.id.passengerCreateProfile_country)
    @NotEmpty
    FormEditText countryEditText;
    @BindView(R.id.passengerCreateProfile_createAccBtn)
    GoButton createAccBtn;
    /**
     * Validation fails until the box is ticked; onCheckboxChanged reruns the validator whenever it
     * toggles.
     */
    @BindView(R.id.passengerCreateProfile_agreeCheckbox)
    @Checked
    CheckBox agreeChkBox;
    /**
     * Hidden when a Facebook access token is passed in, because the token then stands in for the
     * password.
     */
    @BindView(R.id.passengerCreateProfile_TableRowPassword)
    View tableRowPasswordView;
    @BindView(R.id.passengerCreateProfile_addCreditCard)
    GoButton addCreditCardButton;
    @BindView(R.id.passengerCreateProfile_logo)
    ImageView creditCardLogoImageView;
    @BindView(R.id.passengerCreateProfile_name)
    TextView creditCardNameTextView;
    @BindView(R.id.passengerCreateProfile_layout)
    RelativeLayout creditCardLayout;

    /**
     * Filled by the application component inside injectActivity; none of these may be used before
     * that call.
     */
    @Inject
    LoginPresenter loginPresenter;
    @Inject
    PicturePresenter picturePresenter;
    @Inject
    CustomerProfileManager customerProfileManager;
    @Inject
    RegisterUserPresenter registerUserPresenter;
    @Inject
    DevicePresenter devicePresenter;
    @Inject
    CountryPickerPresenter countryPickerPresenter;
    @Inject
    PassengerGetPhotoPresenter getPhotoPresenter;
    @Inject
    ConfigProperties configProperties;
    @Inject
    FavouriteRealmService favouritesRealmService;
    @Inject
    DataTransPaymentPresenter dataTransPaymentPresenter;

    /**
     * Mirrors the latest Saripaar result. createAccBtnClick checks only this flag, so the button's
     * enabled state is what also enforces email uniqueness.
     */
    private boolean isFormValid;
    /**
     * Starts false, so the create button stays disabled until the presenter reports the email as
     * unique.
     */
    private boolean isEmailUnique;
    /**
     * Remembers whether the camera or the gallery was chosen, so a permission grant can resume the
     * same action.
     */
    private int chosenPictureAction;
    /**
     * Set on registration success; prepareCustomerProfile reads its id, email and names, so the
     * profile can only be built after one of the register-success callbacks.
     */
    private User registeredUser;
    private Validator validator;
    /**
     * Empty when extras exist without a Facebook id and null when there are no extras;
     * prepareRegisterUserBody sends it only when non-empty.
     */
    private String facebookId;
    /**
     * Starts as an empty Picture and becomes null when the user removes the photo; its id is sent
     * with both the register body and the profile.
     */
    private Picture picture = new Picture();
    /**
     * Card returned by the payment flow; attached to the customer only after the profile has been
     * saved.
     */
    private CreditCard creditCard;

    //****************************
    // Activity implementation
    //****************************

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passenger_create_profile_activity);
        // Must run first: binding fills the views, and presenters get their views, before anything
        // below uses them.
        injectActivity();
        // Must come before the prefill, because setting text fires the OnTextChanged bindings,
        // which call validator.validate(), and the validator is created here.
        initView();
        // Runs before the country check below so that countryEditText already holds the caller's
        // country when it is read.
        fulfillDataFromFacebook();
        devicePresenter.registerDevice();
        // A country passed in by the caller takes precedence and sets the locale where the picker
        // lists it. The locale lookup runs only when none was given, so it cannot overwrite the
        // prefilled value.
        if (!getIntent().hasExtra("EXTRAS_LOCATION_COUNTRY")) {
            registerUserPresenter.getCurrentCountryLocale(this);
        } else {
            setCountryLocaleFromName(countryEditText.getText().toString());
        }
        setUpBlurView(blurView, blurRoot, blurHolder);
        // Defers the first full validation until the layout exists, so prefilled fields are judged
        // once the views are laid out.
        validateFormOnViewReady();
    }

    /**
     * Scans the locales in order and compares case-insensitively, so a lowercase name still
     * matches its capitalised display name. The first match wins; no match leaves the presenter's
     * locale unchanged.
     */
    private void setCountryLocaleFromName(String countryName) {
        for (CountryLocale countryLocale : countryPickerPresenter.getCountriesFromLocales()) {
            if (countryName.equalsIgnoreCase(countryLocale.getDisplayCountry())) {
                registerUserPresenter.setCountryLocale(countryLocale);
                return;
            }
        }
    }

    private void validateFormOnViewReady() {
        parentLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Validates once, then detaches itself so later layout passes do not
                        // revalidate. The SDK check picks the removal method available on each
                        // platform level.
                        validator.validate();
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                            parentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            parentLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
                });
    }

    @Override
    public void injectActivity(){
        // Binding comes before injection and setView so the @BindView fields exist when presenters
        // start calling back.
        ButterKnife.bind(this);
        ((PassengerApplication) getApplication()).getApplicationComponent().inject(this);
        registerUserPresenter.setView(this);
        picturePresenter.setView(this);
        loginPresenter.setView(this);
        getPhotoPresenter.setView(this);
        // The payment presenter gets the activity before its view, and card results return through
        // onCompletion or putAddCreditCardOnDataTransComplete.
        dataTransPaymentPresenter.setActivity(getActivity());
        dataTransPaymentPresenter.setView(this);
    }

    private void initView(){
        validator = new Validator(this);
        validator.setValidationListener(this);
        // The loader overlay is added hidden on top of the root layout; setPendingRegistration
        // shows and hides it.
        loadingCircleView = new LoadingCircleView(getActivity());
        loadingCircleView.setProgressBarColor(R.color.go_keppel);
        loadingCircleView.setVisibility(View.GONE);
        parentLayout.addView(loadingCircleView);
    }

    /**
     * Each field is filled only when its extra key is present, so a partial Facebook profile
     * leaves the other fields for the user.
     */
    private void fulfillDataFromFacebook() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) return;

        facebookId = extras.getString("EXTRAS_FACEBOOK_ID", "");
        if (getIntent().hasExtra("EXTRAS_FIRST_NAME")) {
            firstNameEditText.setText(extras.getString("EXTRAS_FIRST_NAME", ""));
        }
        if (getIntent().hasExtra("EXTRAS_LAST_NAME")) {
            lastNameEditText.setText(extras.getString("EXTRAS_LAST_NAME", ""));
        }
        if (getIntent().hasExtra("EXTRAS_EMAIL")) {
            emailEditText.setText(extras.getString("EXTRAS_EMAIL", ""));
        }
        if (getIntent().hasExtra("EXTRAS_LOCATION_STREET")) {
            streetEditText.setText(extras.getString("EXTRAS_LOCATION_STREET", ""));
        }
        if (getIntent().hasExtra("EXTRAS_LOCATION_ZIP")) {
            zipEditText.setText(extras.getString("EXTRAS_LOCATION_ZIP", ""));
        }
        if (getIntent().hasExtra("EXTRAS_LOCATION_CITY")) {
            cityEditText.setText(extras.getString("EXTRAS_LOCATION_CITY", ""));
        }
        if (getIntent().hasExtra("EXTRAS_LOCATION_COUNTRY")) {
            countryEditText.setText(extras.getString("EXTRAS_LOCATION_COUNTRY", ""));
        }
        if (getIntent().hasExtra("EXTRAS_PICTURE")) {
            // Shows and uploads the remote photo so the passenger starts with the Facebook
            // picture.
            createAndShowPicture(extras.getString("EXTRAS_PICTURE", ""));
        }
        if (getIntent().hasExtra("EXTRAS_FACEBOOK_ACCESS_TOKEN")) {
            // The token is written into the password field; onFacebookRegisterSuccess later reads
            // it back from there as the fb_token credential.
            passwordEditText.setText(extras.getString("EXTRAS_FACEBOOK_ACCESS_TOKEN", ""));
            tableRowPasswordView.setVisibility(View.GONE);
        }
    }

    private void createAndShowPicture(String pictureUrl){
        // The same request is used twice: once to show the image, and once as a bitmap for upload.
        DrawableTypeRequest<Uri> request = Glide.with(this).load(Uri.parse(pictureUrl));
        request.into(customerPicture);
        request.asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // The bitmap becomes Base64 with a MIME type taken from the URL and replaces the
                // current picture. The server id is copied in later by onPictureResponse.
                String fileBase64 = PictureUtils.convertBitmapToBase64String(resource);
                picture = new Picture();
                picture.setFile(fileBase64);
                picture.setMimeType(PictureUtils.getMimeTypeFromUrl(pictureUrl));
                picturePresenter.createPicture(picture);
            }
        });
    }


    //************************
    // Picture implementation
    //************************

    @Override
    public void onError() {

    }

    @Override
    public void onDialogRemovePicture() {
        customerPicture.setImageResource(R.drawable.icn_avatar_men);
        // With picture null, neither the register body nor the profile carries a picture id, and a
        // late upload response is ignored.
        picture = null;
    }

    @Override
    public void onDialogTakePicture() {
        // 12001: take a photo with the camera
        chosenPictureAction = ActivityCodes.CAMERA_PICTURE_REQUEST;
        // The action is recorded before the check, so if permission is not yet held,
        // onRequestPermissionsResult can start the camera once it is granted.
        if (PermissionUtils.checkCameraPermission(getActivity())) {
            getPhotoPresenter.dispatchTakePictureIntent(this);
        }
    }

    @Override
    public void onDialogSelectPicture() {
        // 12002: select a photo from the gallery
        chosenPictureAction = ActivityCodes.FILE_PICTURE_REQUEST;
        if (PermissionUtils.checkReadExternalStoragePermission(getActivity())) {
            getPhotoPresenter.dispatchSelectPictureIntent(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 1101 and 1103 are the photo permission request codes
        if (((requestCode == PermissionUtils.PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)
                || (requestCode == PermissionUtils.PERMISSIONS_REQUEST_CAMERA)) && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Only the first grant result is checked, and the stored action, not the request code,
            // decides which intent to start.
            if (chosenPictureAction == ActivityCodes.CAMERA_PICTURE_REQUEST) {
                getPhotoPresenter.dispatchTakePictureIntent(this);
            } else if (chosenPictureAction == ActivityCodes.FILE_PICTURE_REQUEST) {
                getPhotoPresenter.dispatchSelectPictureIntent(this);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. The camera path is handled without the intent
        // data, while the gallery path needs it to locate the chosen file.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ActivityCodes.CAMERA_PICTURE_REQUEST) {
                getPhotoPresenter.handleTakePicture();
            } else if (requestCode == ActivityCodes.FILE_PICTURE_REQUEST) {
                getPhotoPresenter.handleSelectPicture(this, data);
            }
        }
    }

    @Override
    public void onPictureDelete() {

    }

    //***********************
    // UI events implementation
    //***********************

    @OnCheckedChanged(R.id.passengerCreateProfile_agreeCheckbox)
    void onCheckboxChanged(boolean isChecked) {
        // Reruns validation because the agreement box carries the @Checked rule.
        validator.validate();
    }

    @OnClick(R.id.passengerCreateProfile_termsAndConditionsTextView)
    void onAGBClicked() {
        startActivity(new Intent(this, PassengerAGBActivity.class));
    }

    @OnClick(R.id.passengerCreateProfile_closeBtn)
    void closeBtnClick() {
        finish();
    }

    @OnClick(R.id.passengerCreateProfile_createAccBtn)
    void createAccBtnClick() {
        // The "customer" role is sent with the body. The pending state disables the button so a
        // second tap cannot register twice; only onRegisterFailure re-enables it.
        if (isFormValid) {
            registerUserPresenter.registerUser("customer", prepareRegisterUserBody());
            setPendingRegistration(true);
        }
    }

    @OnClick(R.id.passengerCreateProfile_changeProfilePictureContainer)
    void addPictureBtnClick() {
        AddPictureDialogFragment fragment = new AddPictureDialogFragment();
        fragment.setCallback(this);
        // Dialog choices come back through the onDialog callbacks above.
        fragment.show(getFragmentManager(), "AddPictureDialog");
    }

    @OnClick(R.id.passengerCreateProfile_country)
    void countrySelectClick() {
        CountryPickerDialogFragment fragment = new CountryPickerDialogFragment();
        fragment.setCallback(new CountryPickerDialogFragment.Callback() {
            @Override
            public void onCountryPickerSelect(CountryLocale countryLocale) {
                // The shown name and the presenter's locale are kept in step; the profile sends
                // the locale's ISO code, not this text.
                countryEditText.setText(countryLocale.getDisplayCountry());
                registerUserPresenter.setCountryLocale(countryLocale);
                registerUserPresenter.setCountryPickedManually(true);
            }
        });
        fragment.setCountryList(countryPickerPresenter.getCountriesFromLocales());
        fragment.show(getFragmentManager(), "CountryPickerDialogFragment");
    }

    @OnClick(R.id.passengerCreateProfile_addCreditCard)
    void addCreditCardBtnClick() {
        // The resulting card arrives through onCompletion or putAddCreditCardOnDataTransComplete.
        dataTransPaymentPresenter.addCreditCard();
    }

    @OnTextChanged({ R.id.passengerCreateProfile_firstName,
            R.id.passengerCreateProfile_lastName,
            R.id.passengerCreateProfile_email,
            R.id.passengerCreateProfile_password,
            R.id.passengerCreateProfile_phoneNumber,
            R.id.passengerCreateProfile_street,
            R.id.passengerCreateProfile_streetNumber,
            R.id.passengerCreateProfile_zip,
            R.id.passengerCreateProfile_city,
            R.id.passengerCreateProfile_country })
    void onRegistrationFormTextChanged(CharSequence text) {
        // Every edit reruns the full annotation validation. The field-specific listeners below
        // fire for the same edits as well.
        validator.validate();
    }

    @OnTextChanged(R.id.passengerCreateProfile_firstName)
    void onFirstTextFocusChanged(CharSequence text) {
        ValidateFormUtils.checkValid(firstNameEditText, text.toString());
    }

    @OnTextChanged(R.id.passengerCreateProfile_lastName)
    void onLastTextFocusChanged(CharSequence text) {
        ValidateFormUtils.checkValid(lastNameEditText, text.toString());
    }

    @OnTextChanged(R.id.passengerCreateProfile_email)
    void onEmailTextChanged(CharSequence text) {
        // Each keystroke starts a uniqueness check; the answer comes back in onEmailUniqueResult
        // or onEmailUniqueFailure.
        registerUserPresenter.isEmailUnique(text.toString());
    }

    @OnTextChanged(R.id.passengerCreateProfile_password)
    void onPasswordTextChanged(CharSequence text) {
        // The result comes back in onPasswordValidResult, which toggles the password error label.
        registerUserPresenter.isPasswordValid(text.toString());
    }

    @OnTextChanged(R.id.passengerCreateProfile_phoneNumber)
    void onPhoneNumberTextChanged(CharSequence text) {
        // Reads the view rather than the passed text; both hold the same content during the
        // callback.
        registerUserPresenter.isPhoneNumberValid(phoneNumberEditText.getText().toString());
    }

    @OnTextChanged(R.id.passengerCreateProfile_street)
    void onHomeStreetTextChanged(CharSequence text) {
        ValidateFormUtils.checkValid(streetEditText, text.toString());
    }

    @OnTextChanged(R.id.passengerCreateProfile_streetNumber)
    void onHomeStreetNumberTextChanged(CharSequence text) {
        ValidateFormUtils.checkValid(streetNumberEditText, text.toString());
    }

    @OnTextChanged(R.id.passengerCreateProfile_zip)
    void onHomeZipTextChanged(CharSequence text) {
        // The result comes back in onZipValidResult.
        registerUserPresenter.isZipValid(text.toString());
    }

    @OnTextChanged(R.id.passengerCreateProfile_city)
    void onHomeCityTextChanged(CharSequence text) {
        ValidateFormUtils.checkValid(cityEditText, text.toString());
    }

    @OnFocusChange(R.id.passengerCreateProfile_firstName)
    void onFirstFocusChanged(boolean hasFocus) {
        // Only the loss of focus triggers the check. It both marks the field and toggles the
        // shared error label from the length rule.
        if (!hasFocus) {
            ValidateFormUtils.checkValid(firstNameEditText, firstNameEditText.getText().toString());
            showError(!registerUserPresenter.lengthIsValid(firstNameEditText.getText().toString()));
        }
    }

    @OnFocusChange(R.id.passengerCreateProfile_lastName)
    void onLastFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            ValidateFormUtils.checkValid(lastNameEditText, lastNameEditText.getText().toString());
            showError(!registerUserPresenter.lengthIsValid(lastNameEditText.getText().toString()));
        }
    }

    @OnFocusChange(R.id.passengerCreateProfile_email)
    void onEmailFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            // Rechecks on leaving the field so the final value, not just the last keystroke, is
            // tested.
            registerUserPresenter.isEmailUnique(emailEditText.getText().toString());
        }
    }

    @OnFocusChange(R.id.passengerCreateProfile_password)
    void onPasswordFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            registerUserPresenter.isPasswordValid(passwordEditText.getText().toString());
        }
    }

    @OnFocusChange(R.id.passengerCreateProfile_phoneNumber)
    void onPhoneNumberFocudChanged(boolean hasFocus) {
        if (!hasFocus) {
            registerUserPresenter.isPhoneNumberValid(phoneNumberEditText.getText().toString());
        }
    }

    @OnFocusChange(R.id.passengerCreateProfile_street)
    void onStreetFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            ValidateFormUtils.checkValid(streetEditText, streetEditText.getText().toString());
            showError(!registerUserPresenter.lengthIsValid(streetEditText.getText().toString()));
        }
    }

    @OnFocusChange(R.id.passengerCreateProfile_streetNumber)
    void onStreetNumberFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            ValidateFormUtils.checkValid(streetNumberEditText, streetNumberEditText.getText().toString());
            showError(!registerUserPresenter.lengthIsValid(streetNumberEditText.getText().toString()));
        }
    }

    @OnFocusChange(R.id.passengerCreateProfile_zip)
    void onZipFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            registerUserPresenter.isZipValid(zipEditText.getText().toString());
        }
    }

    @OnFocusChange(R.id.passengerCreateProfile_city)
    void onCityFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            ValidateFormUtils.checkValid(cityEditText, cityEditText.getText().toString());
            showError(!registerUserPresenter.lengthIsValid(cityEditText.getText().toString()));
        }
    }

    /**
     * All fields share one error label, so the most recent check decides its visibility: a valid
     * field checked later hides an earlier field's error.
     */
    private void showError(boolean isVisible) {
        if (isVisible) {
            errorTextView.setVisibility(View.VISIBLE);
        } else {
            errorTextView.setVisibility(View.GONE);
        }
    }

    private void setPendingRegistration(boolean pending) {
        if (pending) {
            createAccBtn.setEnabled(false);
            loadingCircleView.setVisibility(View.VISIBLE);
        } else {
            createAccBtn.setEnabled(true);
            loadingCircleView.setVisibility(View.GONE);
        }
        // The overlay is clickable in both states, so while visible it absorbs taps on the form
        // beneath it.
        loadingCircleView.setClickable(true);
    }

    //***************************
    // RegisterUserPresenter implementation
    //***************************

    @Override
    public void onRegisterSuccess(User user) {
        this.registeredUser = user;
        // Signs in with a password grant, using the email as the username and the typed password,
        // plus this device's id.
        loginPresenter.getToken(configProperties.getTokenUrl(), "customer", "password",
                emailEditText.getText().toString(), passwordEditText.getText().toString(),
                DevicePresenter.getDeviceId(this));
    }

    @Override
    public void onFacebookRegisterSuccess(User user) {
        this.registeredUser = user;
        // Signs in with the Facebook access token held in the password field, using the fb_token
        // grant.
        loginPresenter.getFacebookToken(configProperties.getTokenUrl(), "fb_token",
                passwordEditText.getText().toString(), DevicePresenter.getDeviceId(this));
    }

    @Override
    public void onRegisterFailure(RestResponseError responseError) {
        // Calls the base handler directly, because this class's handleResponseError override would
        // leave for the dashboard before an account exists.
        super.handleResponseError(responseError);
        setPendingRegistration(false);
    }

    @Override
    public void showPasswordProgressBar() {

    }

    @Override
    public void showEmailProgressBar() {
        // Shows a loader icon at the field's end while the uniqueness check runs.
        applyLoaderIcon(emailEditText);
    }

    @Override
    public void onGetTokenSuccess(Token token) {
        // The token is stored before the push-token registration and the profile put that follow.
        loginPresenter.storeTokenData(token);
        // A push token is registered only when one is already stored; an empty value skips the
        // call.
        if (!Preferences.getFirebaseToken().isEmpty()) {
            devicePresenter.registerPushToken(Preferences.getFirebaseToken());
        }
        // This activity is the callback, so the result arrives in onPutProfileSuccess.
        customerProfileManager.putCustomerProfile(prepareCustomerProfile(), this);
    }

    @Override
    public void onPutProfileSuccess(CustomerProfile response) {
        // Attaching the card, or going to the dashboard, runs alongside the geocoding started
        // next.
        updateCreditCardsAndLogin(response);
        // The Handler uses the calling thread's looper, so AddressReceiver results are delivered
        // on that thread.
        FetchAddressFromLocationNameService.fetchAddress(this, getHomeAddress(response),
                new AddressReceiver(new Handler()), REQUEST_CODE);
    }

    /**
     * Street "Main St", number "5", zip "8000" and city "Zurich" give "Main St, 5, 8000, Zurich";
     * the country is not included.
     */
    private String getHomeAddress(CustomerProfile profile){
        return profile.getStreet() + ", " + profile.getStreetNumber() + ", " +
                profile.getZip() + ", " + profile.getCity();
    }

    /**
     * Lint expects a CREATOR on ResultReceiver subclasses; the warning is suppressed for this
     * inner receiver.
     */
    @SuppressLint("ParcelCreator")
    private class AddressReceiver extends ResultReceiver {
        public AddressReceiver(Handler handler) {
            super(handler);
        }
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);

            // The result code is ignored. A null address under this key adds no favourite.
            Address address = resultData.getParcelable("RESULT_DATA_KEY");
            if (address != null) {
                addHomeAddressAsFavourite(address);
            }
        }
    }

    /**
     * The favourite is marked as home, with the home icon and the default localized name, and tied
     * to the stored current user id.
     */
    private void addHomeAddressAsFavourite(Address address){
        Favourite favourite = new Favourite(address);
        favourite.setHome(true);
        favourite.setIcon(FavouriteIconEnum.HOME.getDrawable());
        favourite.setName(getString(R.string.DEFAULT_FAVORITE_HOME));
        favourite.setCustomerId(Preferences.getCurrentUserId());
        favouritesRealmService.addOrUpdateObject(favourite);
    }

    @Override
    public void onEmailUniqueResult(boolean isUnique) {
        // Stored so onValidationSucceeded can combine it with the form result.
        isEmailUnique = isUnique;
        ValidateFormUtils.checkValid(emailEditText, isUnique);
        // The accept icon is set only for a unique email; a taken email does not clear the icon.
        applyAcceptIcon(emailEditText, isUnique);
        showError(!isUnique);
        // Same gate as onValidationSucceeded: both the form and email uniqueness must hold.
        createAccBtn.setEnabled(isFormValid && isUnique);
        if (isUnique) {
            emailNotUniqueTextView.setVisibility(View.GONE);
        } else {
            emailNotUniqueTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPasswordValidResult(boolean isValid) {
        ValidateFormUtils.checkValid(passwordEditText, isValid);
        showError(!isValid);
        if (isValid) {
            passwordErrorTextView.setVisibility(View.GONE);
        } else {
            passwordErrorTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPhoneNumberValidResult(boolean isValid) {
        ValidateFormUtils.checkValid(phoneNumberEditText, isValid);
        showError(!isValid);
    }

    @Override
    public void onZipValidResult(boolean isValid) {
        ValidateFormUtils.checkValid(zipEditText, isValid);
        showError(!isValid);
    }

    @Override
    public void onEmailUniqueFailure() {
        // Marks the field invalid but leaves isEmailUnique and the button state as they were.
        ValidateFormUtils.checkValid(emailEditText, false);
        showError(Boolean.TRUE);
    }

    //*********************************************
    // Implementation of PicturePresenter.View
    //*********************************************
    @Override
    public void updatePicturePreview(byte[] data) {
        // Shows the chosen photo from raw bytes before any upload finishes.
        Glide.with(this).load(data).asBitmap().into(customerPicture);
    }

    @Override
    public void updatePictureBody(Picture picture) {
        // Keeps the body locally and uploads it; the server id is copied in by onPictureResponse.
        this.picture = picture;
        picturePresenter.createPicture(picture);
    }

    @Override
    public void onPictureResponse(Picture picture) {
        // Copies only the server id onto the local picture. The null check covers a photo removed
        // while its upload was running.
        if (this.picture != null) {
            this.picture.setId(picture.getId());
        }
    }

    @Override
    public void onEmptyPictureResponse() {
        customerPicture.setImageResource(R.drawable.icn_avatar_men);
    }

    //*********************************************
    // Implementation of LoginPresenter.View
    //*********************************************

    @Override
    public void handleResponseError(RestResponseError responseError) {
        super.handleResponseError(responseError);
        startDashboardActivity();
    }

    @Override
    public void showGetTokenFailure() {
        // Token failures also go to the dashboard instead of keeping the user on this form.
        startDashboardActivity();
    }

    @Override
    public void showGetTokenInternetFailure() {
        startDashboardActivity();
    }

    //***********************************************
    // Implementation of Validator.ValidationListener
    //***********************************************
    @Override
    public void onValidationSucceeded() {
        // The button is enabled only if the email was also confirmed unique.
        isFormValid = true;
        createAccBtn.setEnabled(isEmailUnique);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        isFormValid = false;
        createAccBtn.setEnabled(false);
    }

    @Override
    public void updateCurrentCountryLocale(CountryLocale countryLocale) {
        // Setting the text fires the country OnTextChanged binding, which reruns validation.
        countryEditText.setText(countryLocale.getDisplayCountry());
    }

    private void applyAcceptIcon(EditText editText, boolean isValid) {
        if (isValid) {
            // Only a valid result sets the icon; nothing is cleared for an invalid one.
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ResourcesUtils.getDrawable(R.drawable.icn_input_accept_small, 2.0F, 2.0F), null);
        }
    }

    private void applyLoaderIcon(EditText editText) {
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ResourcesUtils.getDrawable(R.drawable.loader, 2.0F, 2.0F), null);
    }

    private Register prepareRegisterUserBody() {
        Register register = new Register();
        // The email doubles as the username.
        register.setUserName(emailEditText.getText().toString());
        register.setEmail(emailEditText.getText().toString());
        register.setPhoneNumber(phoneNumberEditText.getText().toString());
        register.setFirstName(firstNameEditText.getText().toString());
        register.setLastName(lastNameEditText.getText().toString());
        register.setPassword(passwordEditText.getText().toString());
        // The form has a single password field, so the same value also fills the confirmation.
        register.setConfirmPassword(passwordEditText.getText().toString());
        if (facebookId != null && !facebookId.isEmpty()) {
            register.setFacebookToken(facebookId);
        }
        if (picture != null) {
            register.setPictureId(picture.getId());
        }
        // The language is taken from the device's default locale at the moment of sending.
        register.setLanguage(Language.getLanguageFromName(Locale.getDefault().getLanguage()));
        return register;
    }

    /**
     * Requires registeredUser to be set. Email and names come from the server's user, while
     * address and phone come from the form.
     */
    private CustomerProfile prepareCustomerProfile() {
        CustomerProfile customerProfile = new CustomerProfile();
        customerProfile.setId(registeredUser.getId());
        customerProfile.setStreet(streetEditText.getText().toString());
        customerProfile.setStreetNumber(streetNumberEditText.getText().toString());
        customerProfile.setCity(cityEditText.getText().toString());
        customerProfile.setZip(zipEditText.getText().toString());
        // The country is sent as the presenter's locale ISO code, not the text shown in the field.
        customerProfile.setCountry(registerUserPresenter.getCountryLocaleIsoCode());
        // The new profile starts with an empty favourite card id; a card, if any, is added
        // afterwards.
        customerProfile.setFavouriteCreditCardId("");
        customerProfile.setEmail(registeredUser.getEmail());
        customerProfile.setFirstName(registeredUser.getFirstName());
        customerProfile.setLastName(registeredUser.getLastName());
        customerProfile.setPhoneNumber(phoneNumberEditText.getText().toString());
        customerProfile.setLanguage(Language.createLanguageByName(Locale.getDefault().getLanguage()));
        if (picture != null) {
            customerProfile.setPictureId(picture.getId());
        }
        return customerProfile;
    }


    private void startDashboardActivity() {
        // Marks the first visit as a registered one when the first-visit flag is set.
        if(PassengerPreferences.getCustomerFirstVisit()){
            PassengerPreferences.setCustomerRegisteredFirstVisit(true);
        }
        Intent dashboard = new Intent(getActivity(), PassengerDashboardActivity.class);
        // Reuses an existing dashboard on the stack and clears the activities above it.
        dashboard.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The dashboard receives the typed first name.
        dashboard.putExtra("customerFirstVisitName", firstNameEditText.getText().toString());
        startActivity(dashboard);
        // Finishing removes this form from the back stack.
        finish();
    }

    @Override
    public void putAddCreditCardOnDataTransComplete(CreditCard creditCard) {
        // Only shows the card; unlike onCompletion, it does not set the creditCard field.
        if(creditCard !=null) {
            showAddedCreditCard(creditCard);
            Log.d("PAYMENT", "onCompleted: creditCard received");
        }
    }

    @Override
    public void onCompletion(CreditCard creditCard) {
        if(creditCard==null)
            return;
        showAddedCreditCard(creditCard);
        Log.d("PAYMENT", "onCompletion: creditCard received");
        // Stored so updateCreditCardsAndLogin can attach the card once the customer id exists.
        this.creditCard = creditCard;
    }

    @Override
    public void onResponseError(RestResponseError error) {
        // Routes to this class's override, which also ends on the dashboard.
        handleResponseError(error);
    }

    private void updateCreditCardsAndLogin(CustomerProfile customerProfile){
        // Without a card, the dashboard opens at once.
        if(creditCard == null){
            startDashboardActivity();
        } else {
            // The card can only be attached after the profile put, because the customer id comes
            // from that response.
            creditCard.setCustomerId(customerProfile.getId());
            customerProfileManager.putAddCreditCard(creditCard, new PassengerPutAddCreditCardInteractor.Callback() {
                @Override
                public void onPutAddCreditCardSuccess(CreditCard cc) {
                    // Success and failure both continue to the dashboard; the card is not retried
                    // here.
                    startDashboardActivity();
                }

                @Override
                public void onPutAddCreditCardFailure() {
                    startDashboardActivity();
                }

                @Override
                public void onResponseError(RestResponseError e) {
                    // A response error reaches the dashboard too, via the override.
                    handleResponseError(e);
                }
            });

        }
    }

    private void showAddedCreditCard(CreditCard creditCard){
        // Posted to the UI thread so the view updates happen on the main thread, whichever thread
        // delivers the card.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows the logo for the card type and the last digits, then swaps the add button
                // for the card row.
                creditCardLogoImageView.setImageResource(CreditCardTypeUtils.getTypeLogo(creditCard.getType()));
                creditCardNameTextView.setText(creditCard.getLastDigits());
                creditCardLayout.setVisibility(View.VISIBLE);
                addCreditCardButton.setVisibility(View.GONE);
            }
        });
    }
}
