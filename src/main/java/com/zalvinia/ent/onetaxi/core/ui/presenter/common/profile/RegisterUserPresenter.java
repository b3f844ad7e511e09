/*
 * Backs a user-registration form. It validates email, password, phone and zip input and reports
 * each result to the view, checks email uniqueness and submits the registration through two
 * interactors, and tracks the selected country. As a singleton it keeps countryLocale and
 * countryPickedManually between calls, so a manual pick survives later getCurrentCountryLocale
 * calls until the flag is reset. setView must come before any method that reports through the view
 * field.
 */
package com.zalvinia.ent.onetaxi.core.ui.presenter.common.profile;

import com.zalvinia.ent.onetaxi.core.executor.common.profile.RegisterProfileInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.UniqueEmailInteractor;
import com.zalvinia.ent.onetaxi.core.presenter.RestView;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.driver.Document;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Register;
import com.zalvinia.ent.onetaxi.core.rest.model.user.User;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.model.CountryLocale;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.StringUtils;

@Singleton
public class RegisterUserPresenter {

    /**
     * Allows one optional leading '+' or '0' (the class also admits a comma) followed by 9 to 11
     * digits and nothing else. For example, "+41791234567" passes with 11 digits, while "12345678"
     * fails with only 8.
     */
    public static final String PHONE_NUMBER_PATTERN_STRING = "^[+,0]?(\\d{9,11})$";

    private static final Pattern EMAIL_PATTERN = Pattern.compile(
            "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\\.[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*$"
    );
    private static final Pattern PHONE_NUMBER_PATTERN = Pattern.compile(PHONE_NUMBER_PATTERN_STRING);

    private RegisterProfileInteractor registerProfile;
    private UniqueEmailInteractor uniqueEmail;
    private CountryLocale countryLocale;


    /**
     * When true, getCurrentCountryLocale leaves the chosen locale alone instead of replacing it
     * with the device default.
     */
    private boolean countryPickedManually = false;

    public void setCountryLocale(CountryLocale countryLocale) {
        this.countryLocale = countryLocale;

    }

    @Inject
    RegisterUserPresenter(RegisterProfileInteractor registerProfile,
                              UniqueEmailInteractor uniqueEmail) {
        this.registerProfile = registerProfile;
        this.uniqueEmail = uniqueEmail;
    }

    public void setCountryPickedManually(boolean countryPickedManually) {
        this.countryPickedManually = countryPickedManually;
    }

    public void setView(View view) {
        this.view = view;
    }

    private View view;

    public interface View extends RestView {

        void onRegisterSuccess(User user);

        void onFacebookRegisterSuccess(User user);

        void onRegisterFailure(RestResponseError error);

        void onEmailUniqueResult(boolean isUnique);

        void onEmailUniqueFailure();

        void onPasswordValidResult(boolean isValid);

        void onPhoneNumberValidResult(boolean isValid);

        void showEmailProgressBar();

        void showPasswordProgressBar();

        void onZipValidResult(boolean isValid);

        void updateCurrentCountryLocale(CountryLocale countryLocale);

    }

    /**
     * A non-empty Facebook token in the request selects the Facebook success callback; otherwise
     * the plain one runs. Both failure outcomes reach onRegisterFailure, and a generic failure
     * arrives as a new error with code -1.
     */
    public void registerUser(String role, Register userRegister) {
        registerProfile.execute(role, userRegister, new RegisterProfileInteractor.Callback() {
            @Override
            public void onRegisterSuccess(User user) {
                if (userRegister.getFacebookToken() != null && !userRegister.getFacebookToken().isEmpty()) {
                    view.onFacebookRegisterSuccess(user);
                } else {
                    view.onRegisterSuccess(user);
                }
            }

            @Override
            public void onRegisterFailure() {
                view.onRegisterFailure(new RestResponseError("Registration failed. Please try again.", -1));
            }

            @Override
            public void onResponseError(RestResponseError error) {
                view.onRegisterFailure(error);
            }
        });
    }

    public String getCountryLocaleIsoCode() {
        // Falls back to "CH" until a locale has been set through setCountryLocale or
        // getCurrentCountryLocale.
        if (countryLocale == null) {
            return "CH";
        }
        return countryLocale.getIsoCountry();
    }

    /**
     * The progress bar shows before validation. A malformed address ends at onEmailUniqueFailure
     * without a network call, the same view method used when the remote check fails. A null email
     * throws in the matcher.
     */
    public void isEmailUnique(String email) {
        view.showEmailProgressBar();
        if (isEmailValid(email)) {
            uniqueEmail.execute(email, new UniqueEmailInteractor.Callback() {
                @Override
                public void onEmailUniqueResult(boolean isUnique) {
                    view.onEmailUniqueResult(isUnique);
                }

                @Override
                public void onEmailUniqueFailure() {
                    view.onEmailUniqueFailure();
                }

                @Override
                public void onResponseError(RestResponseError error) {
                    view.handleResponseError(error);
                }
            });
        } else {
            view.onEmailUniqueFailure();
        }
    }

    public void isPasswordValid(String password) {
        view.showPasswordProgressBar();
        // StringUtils.length counts null as 0, so null and anything up to 4 characters fail; five
        // characters, as in "abcde", is the shortest length that passes.
        view.onPasswordValidResult(StringUtils.length(password) > 4);
    }

    public void isPhoneNumberValid(String phoneNumber) {
        // The pattern is anchored at both ends, so find here works as a whole-string match; a null
        // number throws.
        Matcher matcher = PHONE_NUMBER_PATTERN.matcher(phoneNumber);
        view.onPhoneNumberValidResult(matcher.find());
    }

    private boolean isEmailValid(String email) {
        Matcher matcher = EMAIL_PATTERN.matcher(email);
        return matcher.find();
    }

    public boolean lengthIsValid(String value) {
        // Needs at least one character, so null and the empty string both fail, while
        // whitespace-only input passes.
        return value != null && value.length() >= 1;
    }

    public void isZipValid(String zip) {
        view.onZipValidResult(lengthIsValid(zip));
    }

    public boolean isDocumentsValid(List<Document> documentList) {
        return documentList != null && documentList.size() > 0;
    }

    /**
     * Reports to the view passed as the argument rather than the stored one. It then stores the
     * device-default locale, so later getCountryLocaleIsoCode calls return that locale's country.
     */
    public void getCurrentCountryLocale(View view) {
        if (!countryPickedManually) {
            CountryLocale currentCountryLocale = new CountryLocale(Locale.getDefault());
            view.updateCurrentCountryLocale(currentCountryLocale);
            setCountryLocale(currentCountryLocale);

        }
    }
}
