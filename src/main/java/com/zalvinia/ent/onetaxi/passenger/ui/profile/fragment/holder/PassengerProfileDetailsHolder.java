/*
 * Displays a passenger's profile inside a list holder and lets the user edit the phone number,
 * address and language in place. Each edit hides a read-only TextView and shows an editor.
 * Committing writes the values into the held customerProfile and sends it through
 * customerProfileManager.putCustomerProfile with this holder as callback, and a successful put
 * refills the views and applies the current language. A Saripaar Validator re-checks the annotated
 * editors on text and focus changes and keeps isEditAddressFormValid, which gates address commits.
 * A language change needs confirmation, then stores the language, sets the locale and recreates
 * the activity.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.zalvinia.ent.onetaxi.core.common.enums.Language;
import com.zalvinia.ent.onetaxi.core.common.utils.ResourcesUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.ValidateFormUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.WindowUtils;
import com.zalvinia.ent.onetaxi.core.framework.LocaleContextHelper;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CustomerProfile;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CustomerType;
import com.zalvinia.ent.onetaxi.core.ui.common.FormEditText;
import com.zalvinia.ent.onetaxi.core.ui.dialog.CountryPickerDialogFragment;
import com.zalvinia.ent.onetaxi.core.ui.dialog.TwoButtonsDialogFragment;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.country.CountryPickerPresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.model.CountryLocale;
import com.zalvinia.ent.onetaxi.core.ui.utils.ViewManager;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerPutProfileInteractor;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter.PassengerProfileAdapter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class PassengerProfileDetailsHolder extends PassengerHolder implements Validator.ValidationListener,
        PassengerPutProfileInteractor.Callback {

    /**
     * The four language rows in a fixed order, so clearLanguages can reset every selection marker
     * in one pass.
     */
    private List<TextView> languages;

    @Inject
    CountryPickerPresenter countryPickerPresenter;

    @Inject
    CustomerProfileManager customerProfileManager;

    @Inject
    ViewManager viewManager;

    @NotEmpty
    @BindView(R.id.passengerProfile_editInfo_street)
    FormEditText streetEditText;
    @NotEmpty
    @BindView(R.id.passengerProfile_editInfo_streetNumber)
    FormEditText streetNumberEditText;
    @NotEmpty
    @BindView(R.id.passengerProfile_editInfo_city)
    FormEditText cityEditText;
    @NotEmpty
    @BindView(R.id.passengerProfile_editInfo_zip)
    FormEditText zipEditText;
    @NotEmpty
    @BindView(R.id.passengerProfile_editInfo_country)
    FormEditText countryEditText;
    @NotEmpty
    @BindView(R.id.passengerProfile_editInfo_phone)
    FormEditText phoneEditText;

    @BindView(R.id.passengerProfile_infoLayout)
    LinearLayout profileLayout;
    @BindView(R.id.passengerProfile_info_language_edit)
    RelativeLayout langEdit;

    @BindView(R.id.passengerProfile_name)
    TextView nameTextView;
    @BindView(R.id.passengerProfile_info_address1)
    TextView address1TextView;
    @BindView(R.id.passengerProfile_info_address2)
    TextView address2TextView;
    @BindView(R.id.passengerProfile_info_country)
    TextView countryTextView;
    @BindView(R.id.passengerProfile_info_phone)
    TextView phoneTextView;
    @BindView(R.id.passengerProfile_info_email)
    TextView emailTextView;
    @BindView(R.id.passengerProfile_editInfo_layout)
    LinearLayout editAddressLayout;
    @BindView(R.id.passengerProfile_editInfo_textError)
    TextView errorTextView;
    @BindView(R.id.passengerProfile_homeIcon)
    View homeIconView;
    @BindView(R.id.passengerProfile_homeIconProgress)
    View homeIconProgressView;
    @BindView(R.id.passengerProfile_info_language)
    TextView language;
    @BindView(R.id.passengerProfile_info_language_english)
    TextView langEng;
    @BindView(R.id.passengerProfile_info_language_french)
    TextView langFr;
    @BindView(R.id.passengerProfile_info_language_german)
    TextView langDe;
    @BindView(R.id.passengerProfile_info_language_italian)
    TextView langIt;

    /**
     * Allows one optional leading '+', ',' or '0' followed by 9 to 11 digits and nothing else:
     * "+12345678901" passes with 11 digits, while "12345678" fails with only 8.
     */
    private static final Pattern PHONE_NUMBER_PATTERN = Pattern.compile("^[+,0]?(\\d{9,11})$");

    /**
     * Edited in place by every commit and sent as a whole with each put request.
     */
    private CustomerProfile customerProfile;
    /**
     * Language shown as selected in the picker; updateLangView sets it, and updateLang and
     * updateGlobalLocale read it.
     */
    private Language currentLang;
    private Validator validator;
    /**
     * True when the last validation found no errors outside the phone field; address commits from
     * the keyboard or from an outside touch require it.
     */
    private boolean isEditAddressFormValid;
    private Activity activity;
    private Application application;
    /**
     * Country picked in the dialog during this holder's life; while it is null, updateAddress
     * leaves the profile's country as it was.
     */
    private CountryLocale countryLocale;

    @OnClick({2131231289, 2131231274})
    void onCollapseClick() {
        toggleLayout(0);
    }

    public PassengerProfileDetailsHolder(PassengerProfileAdapter passengerProfileAdapter, View itemView, Application application,
                                         Activity activity, CustomerProfile customerProfile) {
        super(itemView);
        setLayouts(profileLayout, nameTextView);
        this.passengerProfileAdapter = passengerProfileAdapter;
        this.customerProfile = customerProfile;
        this.currentLang = customerProfile.getLanguage();
        this.application = application;
        this.activity = activity;
        ((PassengerApplication) application).getApplicationComponent().inject(this);

        // Filling happens at construction, so the views show the profile and a null profile
        // language becomes EN before any click handler reads it.
        fillProfileInfo(customerProfile);

        languages = Arrays.asList(langEng, langDe, langFr, langIt);
        this.fragmentManager = activity.getFragmentManager();
        // The Validator scans this holder's @NotEmpty editors, phoneEditText included, and reports
        // through onValidationSucceeded and onValidationFailed.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    /**
     * The display is refreshed from the returned profile, while later edits keep modifying the
     * held customerProfile; the current language is then applied to the application's resources
     * and the spinner is hidden.
     */
    @Override
    public void onPutProfileSuccess(CustomerProfile customerProfile) {
        fillProfileInfo(customerProfile);
        updateGlobalLocale();
        setHomeProgressBarVisible(false);
    }

    /**
     * After the base handling, the home icon replaces the spinner again once a put fails.
     */
    @Override
    public void handleResponseError(RestResponseError restResponseError) {
        super.handleResponseError(restResponseError);
        setHomeProgressBarVisible(false);
    }

    // A touch outside an open editor commits it
    @OnTouch(2131231275)
    boolean closeEdit(MotionEvent motionEvent) {
        // Editors are tried in the order language, address, phone, and || stops at the first one
        // that closes. One touch therefore commits at most one editor, and returning true consumes
        // the touch.
        return closeLang(motionEvent)
                || closeAddress(motionEvent)
                || closePhone(motionEvent);
    }

    @OnEditorAction({R.id.passengerProfile_editInfo_zip, R.id.passengerProfile_editInfo_street, R.id.passengerProfile_editInfo_streetNumber,
            R.id.passengerProfile_editInfo_city})
    boolean onEditAddressDoneClick(TextView v, int actionId, KeyEvent event) {
        // Commits only when the last validation passed and the action matches. Returning false
        // leaves the action to default handling, so the keyboard stays open. The spinner is shown
        // before the request and hidden by the put callbacks.
        if (isEditAddressFormValid && (actionId == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE)) {
            setHomeProgressBarVisible(true);
            updateAddress();
            WindowUtils.hideKeyboard(activity, v);

            return true;
        }
        return false;
    }

    @OnEditorAction({R.id.passengerProfile_editInfo_phone})
    boolean onEditPhoneDoneClick(TextView v, int actionId, KeyEvent event) {
        // Unlike the address, the phone is checked on every editor action, and the field is marked
        // before the decision to commit.
        boolean isValid = isPhoneNumberValid(phoneEditText.getText().toString());
        ValidateFormUtils.checkValid(phoneEditText, isValid);

        if (isValid && (actionId == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE)) {
            updatePhone();
            WindowUtils.hideKeyboard(activity, v);
            return true;
        }
        return false;
    }

    @OnTextChanged({R.id.passengerProfile_editInfo_street, R.id.passengerProfile_editInfo_streetNumber, R.id.passengerProfile_editInfo_city,
            R.id.passengerProfile_editInfo_zip, R.id.passengerProfile_editInfo_country})
    void onEditAddressTextChanged(Editable editable) {
        // Re-runs validation of every annotated editor on each keystroke in any address field,
        // country included, so isEditAddressFormValid follows the current text.
        validator.validate();
    }

    @OnTextChanged({R.id.passengerProfile_editInfo_street})
    void onStreetTextChanged(CharSequence s) {
        // Street, number, zip, city and phone each get this per-field check; country has none, as
        // its text is set by the picker or by the prefill.
        ValidateFormUtils.checkValid(streetEditText, s.toString());
    }

    @OnTextChanged({R.id.passengerProfile_editInfo_streetNumber})
    void onStreetNumberTextChanged(CharSequence s) {
        ValidateFormUtils.checkValid(streetNumberEditText, s.toString());
    }

    @OnTextChanged({R.id.passengerProfile_editInfo_zip})
    void onZipTextChanged(CharSequence s) {
        ValidateFormUtils.checkValid(zipEditText, s.toString());
    }

    @OnTextChanged({R.id.passengerProfile_editInfo_city})
    void onCityTextChanged(CharSequence s) {
        ValidateFormUtils.checkValid(cityEditText, s.toString());
    }

    @OnTextChanged({R.id.passengerProfile_editInfo_phone})
    void onPhoneTextChanged(CharSequence s) {
        ValidateFormUtils.checkValid(phoneEditText, s.toString());
    }

    @OnFocusChange({R.id.passengerProfile_editInfo_street, R.id.passengerProfile_editInfo_streetNumber, R.id.passengerProfile_editInfo_city,
            R.id.passengerProfile_editInfo_zip})
    void onEditAddressFocusChanged(boolean focused) {
        // Focus changes revalidate too, so the flag is current when an editor action or an outside
        // touch arrives.
        validator.validate();
    }

    @OnClick({2131231276, 2131231277, 2131231271})
    void editAddressClick() {
        // Customers for which CustomerType.isTcsOrSobCustomer returns true cannot edit the
        // address; the same check guards the phone.
        if (CustomerType.isTcsOrSobCustomer(customerProfile)) {
            return;
        }

        viewManager.goneViews(address1TextView, address2TextView, countryTextView);
        viewManager.showViews(editAddressLayout);

        // Editors are prefilled from the held profile, and the stored ISO country code is turned
        // into its display name.
        if (customerProfile != null) {
            streetEditText.setText(customerProfile.getStreet());
            streetNumberEditText.setText(customerProfile.getStreetNumber());
            zipEditText.setText(customerProfile.getZip());
            cityEditText.setText(customerProfile.getCity());
            countryEditText.setText(CountryLocale.getDisplayNameFromIso(customerProfile.getCountry()));
        }
    }

    /**
     * A fresh dialog is built on each click and filled from countryPickerPresenter's country list.
     */
    @OnClick(R.id.passengerProfile_editInfo_country)
    void countrySelectClick() {
        CountryPickerDialogFragment countryPickerDialogFragment = new CountryPickerDialogFragment();
        countryPickerDialogFragment.setCallback(new CountryPickerDialogFragment.Callback() {
            @Override
            public void onCountryPickerSelect(CountryLocale selectedCountryLocale) {
                countryEditText.setText(selectedCountryLocale.getDisplayCountry());
                // The pick is only remembered here; it reaches the profile the next time
                // updateAddress commits.
                countryLocale = selectedCountryLocale;
            }
        });
        countryPickerDialogFragment.setCountryList(countryPickerPresenter.getCountriesFromLocales());
        countryPickerDialogFragment.show(fragmentManager, "CountryPickerDialogFragment");
    }

    @OnClick(2131231293)
    void phoneIconClick() {
        if (CustomerType.isTcsOrSobCustomer(customerProfile)) {
            return;
        }

        // The phone icon toggles: a hidden editor is opened, and a visible one is validated and
        // committed when valid; an INVISIBLE editor is ignored.
        if (phoneEditText.getVisibility() == View.GONE) {
            editPhoneClick();
        } else if (phoneEditText.getVisibility() == View.VISIBLE) {
            boolean isValid = isPhoneNumberValid(phoneEditText.getText().toString());
            ValidateFormUtils.checkValid(phoneEditText, isValid);

            if (isValid) {
                updatePhone();
                WindowUtils.hideKeyboard(activity, phoneEditText);
            }
        }
    }

    @OnClick(R.id.passengerProfile_info_phone)
    void editPhoneClick() {
        if (CustomerType.isTcsOrSobCustomer(customerProfile)) {
            return;
        }

        viewManager.goneViews(phoneTextView);
        viewManager.showViews(phoneEditText);

        if (customerProfile != null) {
            phoneEditText.setText(customerProfile.getPhoneNumber());
        }
    }

    @OnClick(R.id.passengerProfile_info_language)
    void LangEditClick() {
        viewManager.goneView(language);
        viewManager.showViews(langEdit);
        // Marks the profile's language as selected and resets currentLang to it, which discards
        // any earlier unconfirmed choice.
        updateLangView(customerProfile.getLanguage());
    }

    @OnClick(R.id.passengerProfile_info_language_german)
    void germanLangBtnClick() {
        showChangeLanguageConfirmDialog(Language.DE);
    }

    @OnClick(R.id.passengerProfile_info_language_english)
    void englishLangBtnClick() {
        showChangeLanguageConfirmDialog(Language.EN);
    }

    @OnClick(R.id.passengerProfile_info_language_french)
    void frenchLangBtnClick() {
        showChangeLanguageConfirmDialog(Language.FR);
    }

    @OnClick(R.id.passengerProfile_info_language_italian)
    void italianLangBtnClick() {
        showChangeLanguageConfirmDialog(Language.IT);
    }

    private void showChangeLanguageConfirmDialog(Language newLanguage) {
        // Picking the language that is already selected opens no dialog and changes nothing.
        if (newLanguage.equals(currentLang)) {
            return;
        }

        TwoButtonsDialogFragment dialogFragment = TwoButtonsDialogFragment.newInstance(application.getString(R.string.LANGUAGE_CONFIRM_MESSAGE,
                newLanguage.getName()), application.getString(R.string.LANGUAGE_CONFIRM_CHANGE), application.getString(R.string.LANGUAGE_CONFIRM_CANCEL));
        // Either answer closes the picker and puts the profile. On cancel, currentLang still holds
        // the language selected when the picker opened, because clicking a row does not change it,
        // so that same language is sent back.
        dialogFragment.setCallback(new TwoButtonsDialogFragment.Callback() {
            @Override
            public void onOkClick() {
                setLang(newLanguage);
                updateLang();
            }

            @Override
            public void onCancelClick() {
                updateLang();
            }
        });
        dialogFragment.show(fragmentManager, "TwoButtonsDialogFragment");
    }

    private void setLang(Language newLanguage) {
        updateLangView(newLanguage);
        // updateLangView has just assigned currentLang, so the new language is what gets stored
        // and set as the locale.
        Preferences.setCurrentApplicationLanguage(currentLang);
        LocaleContextHelper.setLocale(activity.getApplicationContext(), currentLang.name());
        // Recreating the activity reloads its resources under the new locale; updateLang runs
        // after this call returns.
        activity.recreate();
    }

    private void updateLangView(Language lang) {
        clearLanguages();
        TextView textViewToSelect;
        switch (lang) {
            case DE:
                textViewToSelect = langDe;
                break;
            case EN:
                textViewToSelect = langEng;
                break;
            case FR:
                textViewToSelect = langFr;
                break;
            case IT:
                textViewToSelect = langIt;
                break;
            // Any language without its own row is shown as English.
            default:
                textViewToSelect = langEng;
                break;
        }

        // Only this row gets the right-side radio drawable, after clearLanguages removed the
        // drawables from all four, so exactly one row is marked.
        textViewToSelect.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ResourcesUtils.getDrawable(R.drawable.radio_button_inactive), null);
        currentLang = lang;
    }

    private void clearLanguages() {
        for (TextView langView : languages) {
            langView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    private void fillProfileInfo(CustomerProfile customerProfile) {
        // A null profile leaves every view as it was.
        if (customerProfile != null) {
            // Also stores the profile id as the current user id in Preferences on every fill,
            // including after each successful put.
            Preferences.setCurrentUserId(customerProfile.getId());
            // StringUtils.join concatenates the three parts and treats null as empty: "A", " ",
            // "B" gives "A B", and a null first name gives " B".
            nameTextView.setText(StringUtils.join(customerProfile.getFirstName(), " ", customerProfile.getLastName()));
            emailTextView.setText(customerProfile.getEmail());

            fillProfilePhoneNumber(customerProfile);
            fillProfileAddress(customerProfile);

            countryTextView.setText(CountryLocale.getDisplayNameFromIso(customerProfile.getCountry()));
            // A missing language is set to EN on the profile itself, so the next put sends EN.
            if (customerProfile.getLanguage() == null) {
                customerProfile.setLanguage(Language.EN);
            }
            language.setText(customerProfile.getLanguage().getName());
        }
    }

    private void fillProfilePhoneNumber(CustomerProfile customerProfile) {
        // Null and empty both count as no number and show the placeholder string.
        if (StringUtils.isNotEmpty(customerProfile.getPhoneNumber())) {
            phoneTextView.setText(customerProfile.getPhoneNumber());
        } else {
            phoneTextView.setText(activity.getString(R.string.EDIT_PROFILE_NO_PHONE_NUMBER));
        }
    }

    private void fillProfileAddress(CustomerProfile customerProfile) {
        // The two lines appear only when street, number, zip and city are all non-empty. For
        // example, street "X", number "5", zip "1000" and city "Y" give "X 5" and "1000, Y";
        // otherwise a placeholder appears with an empty second line.
        if (hasAddress(customerProfile)) {
            address1TextView.setText(StringUtils.join(customerProfile.getStreet(), " ", customerProfile.getStreetNumber()));
            address2TextView.setText(StringUtils.join(customerProfile.getZip(), ", ", customerProfile.getCity()));
        } else {
            address1TextView.setText(activity.getString(R.string.EDIT_PROFILE_NO_ADDRESS));
            address2TextView.setText("");
        }
    }

    private boolean hasAddress(CustomerProfile customerProfile) {
        return StringUtils.isNotEmpty(customerProfile.getStreet()) &&
                StringUtils.isNotEmpty(customerProfile.getStreetNumber()) &&
                StringUtils.isNotEmpty(customerProfile.getZip()) &&
                StringUtils.isNotEmpty(customerProfile.getCity());
    }

    /**
     * Applies currentLang both to Preferences and, through Configuration.locale, to the
     * application's base resources, so strings loaded afterwards follow it.
     */
    private void updateGlobalLocale() {
        Preferences.setCurrentApplicationLanguage(currentLang);
        Configuration configuration = new Configuration();
        configuration.locale = currentLang.getLocale();
        application.getBaseContext().getResources().updateConfiguration(configuration, application.getBaseContext().getResources().getDisplayMetrics());
    }

    private boolean closeAddress(MotionEvent motionEvent) {
        // An invalid form is not committed by an outside touch, and the touch falls through to the
        // phone check.
        if (!isEditAddressFormValid) {
            return false;
        }

        Rect rect = new Rect();
        // getHitRect gives the editor's bounds in its parent's coordinates, and the touch counts
        // as outside only while the editor is visible.
        editAddressLayout.getHitRect(rect);
        if (editAddressLayout.getVisibility() == View.VISIBLE && !rect.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
            setHomeProgressBarVisible(true);
            WindowUtils.hideKeyboard(activity, editAddressLayout);
            updateAddress();
            return true;
        }
        return false;
    }

    private boolean closeLang(MotionEvent motionEvent) {
        Rect rect = new Rect();
        langEdit.getHitRect(rect);
        // Any outside touch while the picker is visible closes it and puts the profile, even when
        // nothing changed.
        if (langEdit.getVisibility() == View.VISIBLE && !rect.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
            updateLang();
            return true;
        }
        return false;
    }

    private boolean closePhone(MotionEvent motionEvent) {
        // An empty phone editor never closes on an outside touch. A non-empty one consumes the
        // touch even when updatePhone then rejects the number and keeps the editor open.
        if (StringUtils.isEmpty(phoneEditText.getText().toString())) {
            return false;
        }

        Rect rect = new Rect();
        phoneEditText.getHitRect(rect);
        if (phoneEditText.getVisibility() == View.VISIBLE && !rect.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
            WindowUtils.hideKeyboard(activity, phoneEditText);
            updatePhone();
            return true;
        }

        return false;
    }

    private void updateLang() {
        viewManager.goneViews(langEdit);
        viewManager.showView(language);
        customerProfile.setLanguage(currentLang);
        // Completion arrives through onPutProfileSuccess or through the error callbacks.
        customerProfileManager.putCustomerProfile(customerProfile, this);
    }

    private void updateAddress() {
        String street = streetEditText.getText().toString();
        String streetNumber = streetNumberEditText.getText().toString();
        String city = cityEditText.getText().toString();
        String zip = zipEditText.getText().toString();

        // A second emptiness check, separate from the validator: if any of the four fields is
        // empty, nothing is hidden, changed or sent.
        if (!StringUtils.isEmpty(street) && !StringUtils.isEmpty(streetNumber) && !StringUtils.isEmpty(city) && !StringUtils.isEmpty(zip)) {
            viewManager.goneViews(editAddressLayout);
            viewManager.showViews(address1TextView, address2TextView, countryTextView);
            customerProfile.setStreet(street);
            customerProfile.setStreetNumber(streetNumber);
            customerProfile.setCity(city);
            customerProfile.setZip(zip);
            // The country changes only if one was picked; otherwise the profile keeps its ISO
            // code.
            if (getCountryLocaleIsoCode() != null) {
                customerProfile.setCountry(getCountryLocaleIsoCode());
            }
            customerProfileManager.putCustomerProfile(customerProfile, this);
        }
    }

    private void updatePhone() {
        String phone = phoneEditText.getText().toString();
        boolean isValid = isPhoneNumberValid(phone);
        ValidateFormUtils.checkValid(phoneEditText, isValid);

        // An invalid number leaves the editor open with the field marked and sends nothing.
        if (isValid) {
            viewManager.goneViews(phoneEditText);
            viewManager.showViews(phoneTextView);
            customerProfile.setPhoneNumber(phone);
            customerProfileManager.putCustomerProfile(customerProfile, this);
        }
    }

    private boolean isPhoneNumberValid(String phone) {
        if (StringUtils.isNotEmpty(phone)) {
            // Because the pattern is anchored by ^ and $, find() succeeds only when the whole
            // string matches; null and empty return false before any matching.
            return PHONE_NUMBER_PATTERN.matcher(phone).find();
        }

        return false;
    }

    /**
     * The home icon and its progress view are swapped so that exactly one of them is visible.
     */
    private void setHomeProgressBarVisible(boolean isProgressVisible) {
        homeIconView.setVisibility(isProgressVisible ? View.GONE : View.VISIBLE);
        homeIconProgressView.setVisibility(isProgressVisible ? View.VISIBLE : View.GONE);
    }

    // region Validator
    @Override
    public void onValidationSucceeded() {
        isEditAddressFormValid = true;
        showError(false);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // The phone editor is @NotEmpty as well, so errors are filtered, and the address counts as
        // valid when every error belongs to the phone field. Errors on the phone alone give true
        // and no message; errors on the phone and the zip give false and show errorTextView.
        boolean onlyPhoneFailed = true;
        for (ValidationError error : errors) {
            if (error.getView() != phoneEditText) {
                onlyPhoneFailed = false;
            }
        }
        isEditAddressFormValid = onlyPhoneFailed;
        showError(!onlyPhoneFailed);
    }

    private void showError(boolean isVisible) {
        if (isVisible) {
            errorTextView.setVisibility(View.VISIBLE);
        } else {
            errorTextView.setVisibility(View.GONE);
        }
    }
    // endregion

    @Override
    public void onResponseError(RestResponseError error) {
        // Routes interactor errors to handleResponseError, which also hides the spinner.
        handleResponseError(error);
    }

    /**
     * Null until a country is picked in the dialog.
     */
    private String getCountryLocaleIsoCode() {
        return countryLocale != null ? countryLocale.getIsoCountry() : null;
    }
}
