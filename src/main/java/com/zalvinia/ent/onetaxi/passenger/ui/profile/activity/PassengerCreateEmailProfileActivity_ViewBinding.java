/*
 * Wires the registration form in PassengerCreateEmailProfileActivity. It looks up 28 views under a
 * source view, stores 25 of them in the activity's fields and attaches listeners to 16. Nine text
 * fields each get a focus listener, which is passed only the new focus state, and a text watcher
 * that calls onRegistrationFormTextChanged and then a field-specific handler. The country field
 * gets a click listener and a form-only watcher instead. Every listened view and every watcher is
 * kept in a field so unbind can remove the exact instances it added.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.core.ui.common.FormEditText;
import com.zalvinia.ent.onetaxi.core.ui.common.GoButton;
import com.zalvinia.ent.onetaxi.passenger.R;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;

/**
 * Binds the create-profile form's views and handlers (the activity's @BindView, @OnClick,
 * @OnTextChanged, @OnFocusChange and @OnCheckedChanged members); every edited form field also
 * reruns the whole form validation first.
 */
public class PassengerCreateEmailProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind. unbind reads it, nulls it and throws if it was already null, so unbinding
   * works only once.
   */
  private PassengerCreateEmailProfileActivity target;

  /**
   * Each view with a text watcher is paired with that watcher, because removeTextChangedListener
   * must receive the same instance that was added.
   */
  private View firstNameView;
  private TextWatcher firstNameTextWatcher;
  private View lastNameView;
  private TextWatcher lastNameTextWatcher;
  private View emailView;
  private TextWatcher emailTextWatcher;
  private View passwordView;
  private TextWatcher passwordTextWatcher;
  private View phoneNumberView;
  private TextWatcher phoneNumberTextWatcher;
  private View streetView;
  private TextWatcher streetTextWatcher;
  private View streetNumberView;
  private TextWatcher streetNumberTextWatcher;
  private View cityView;
  private TextWatcher cityTextWatcher;
  private View zipView;
  private TextWatcher zipTextWatcher;
  private View countryView;
  private TextWatcher countryTextWatcher;
  /**
   * Views that carry only a click or checked-change listener need no watcher field.
   */
  private View createAccBtnView;
  private View agreeChkBoxView;
  private View addCreditCardButtonView;
  private View termsAndConditionsTextViewView;
  private View closeBtnView;
  private View changeProfilePictureContainerView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set; otherwise
   * the first required lookup throws.
   */
  public PassengerCreateEmailProfileActivity_ViewBinding(PassengerCreateEmailProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PassengerCreateEmailProfileActivity_ViewBinding(final PassengerCreateEmailProfileActivity target, View source) {
    this.target = target;

    View view;
    // Views used only for display or layout (root, picture, blur parts and error text) are cast
    // and stored without any listeners.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.passengerCreateProfile_rootLayout, "field 'parentLayout'", RelativeLayout.class);
    target.customerPicture = Utils.findRequiredViewAsType(source, R.id.passengerCreateProfile_profilePicture, "field 'customerPicture'", CircleImageView.class);
    target.blurRoot = Utils.findRequiredViewAsType(source, R.id.passengerCreateProfile_blurRoot, "field 'blurRoot'", FrameLayout.class);
    target.blurHolder = Utils.findRequiredViewAsType(source, R.id.passengerCreateProfile_blurHolder, "field 'blurHolder'", ImageView.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.passengerCreateProfile_blurView, "field 'blurView'", BlurView.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.passengerCreateProfile_textError, "field 'errorTextView'", TextView.class);
    // The description string lists every member bound to this id. It appears only in the exception
    // thrown when the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.passengerCreateProfile_firstName, "field 'firstNameEditText', method 'onFirstFocusChanged', method 'onRegistrationFormTextChanged', and method 'onFirstTextFocusChanged'");
    target.firstNameEditText = Utils.castView(view, R.id.passengerCreateProfile_firstName, "field 'firstNameEditText'", FormEditText.class);
    firstNameView = view;
    // Fires on both focus gain and focus loss. Only the boolean reaches onFirstFocusChanged, so
    // the handler is not told which view fired.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFirstFocusChanged(p1);
      }
    });
    // onTextChanged runs for every change, including text set from code, and passes the whole
    // current text. It calls onRegistrationFormTextChanged before onFirstTextFocusChanged, an
    // order every field's watcher keeps. The before and after callbacks are left empty.
    firstNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onRegistrationFormTextChanged(p0);
        target.onFirstTextFocusChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(firstNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.passengerCreateProfile_lastName, "field 'lastNameEditText', method 'onLastFocusChanged', method 'onRegistrationFormTextChanged', and method 'onLastTextFocusChanged'");
    target.lastNameEditText = Utils.castView(view, R.id.passengerCreateProfile_lastName, "field 'lastNameEditText'", FormEditText.class);
    lastNameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onLastFocusChanged(p1);
      }
    });
    // Same pattern as first name: the focus state goes to onLastFocusChanged, and the text goes to
    // the form handler and then onLastTextFocusChanged.
    lastNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onRegistrationFormTextChanged(p0);
        target.onLastTextFocusChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(lastNameTextWatcher);
    // Email is bound the same way, with onEmailTextChanged as the per-field handler called after
    // the form-wide one.
    view = Utils.findRequiredView(source, R.id.passengerCreateProfile_email, "field 'emailEditText', method 'onEmailFocusChanged', method 'onRegistrationFormTextChanged', and method 'onEmailTextChanged'");
    // Unlike the other text inputs, email is cast to a plain EditText rather than FormEditText, so
    // the field in the activity must stay assignable from EditText.
    target.emailEditText = Utils.castView(view, R.id.passengerCreateProfile_email, "field 'emailEditText'", EditText.class);
    emailView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onEmailFocusChanged(p1);
      }
    });
    emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onRegistrationFormTextChanged(p0);
        target.onEmailTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    // Error text views are bound right after the input they belong to. They are display-only and
    // get no listeners.
    target.emailNotUniqueTextView = Utils.findRequiredViewAsType(source, R.id.passengerCreateProfile_emailNotUniqueError, "field 'emailNotUniqueTextView'", TextView.class);
    // Password follows the same focus-plus-watcher pattern, with onPasswordTextChanged called
    // after the form-wide handler.
    view = Utils.findRequiredView(source, R.id.passengerCreateProfile_password, "field 'passwordEditText', method 'onPasswordFocusChanged', method 'onRegistrationFormTextChanged', and method 'onPasswordTextChanged'");
    target.passwordEditText = Utils.castView(view, R.id.passengerCreateProfile_password, "field 'passwordEditText'", FormEditText.class);
    passwordView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPasswordFocusChanged(p1);
      }
    });
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onRegistrationFormTextChanged(p0);
        target.onPasswordTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    target.passwordErrorTextView = Utils.findRequiredViewAsType(source, R.id.passengerCreateProfile_passwordError, "field 'passwordErrorTextView'", TextView.class);
    // The handler name onPhoneNumberFocudChanged is used exactly as the activity declares it, so
    // renaming it there requires renaming it here.
    view = Utils.findRequiredView(source, R.id.passengerCreateProfile_phoneNumber, "field 'phoneNumberEditText', method 'onPhoneNumberFocudChanged', method 'onRegistrationFormTextChanged', and method 'onPhoneNumberTextChanged'");
    target.phoneNumberEditText = Utils.castView(view, R.id.passengerCreateProfile_phoneNumber, "field 'phoneNumberEditText'", FormEditText.class);
    phoneNumberView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPhoneNumberFocudChanged(p1);
      }
    });
    phoneNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onRegistrationFormTextChanged(p0);
        target.onPhoneNumberTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneNumberTextWatcher);
    // The address fields route text to their onHome handlers (street, street number, city, zip),
    // again only after the form-wide handler.
    view = Utils.findRequiredView(source, R.id.passengerCreateProfile_street, "field 'streetEditText', method 'onStreetFocusChanged', method 'onRegistrationFormTextChanged', and method 'onHomeStreetTextChanged'");
    target.streetEditText = Utils.castView(view, R.id.passengerCreateProfile_street, "field 'streetEditText'", FormEditText.class);
    streetView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onStreetFocusChanged(p1);
      }
    });
    streetTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onRegistrationFormTextChanged(p0);
        target.onHomeStreetTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(streetTextWatcher);
    // Street number: onStreetNumberFocusChanged runs on focus, and onHomeStreetNumberTextChanged
    // runs on text after the form handler.
    view = Utils.findRequiredView(source, R.id.passengerCreateProfile_streetNumber, "field 'streetNumberEditText', method 'onStreetNumberFocusChanged', method 'onRegistrationFormTextChanged', and method 'onHomeStreetNumberTextChanged'");
    target.streetNumberEditText = Utils.castView(view, R.id.passengerCreateProfile_streetNumber, "field 'streetNumberEditText'", FormEditText.class);
    streetNumberView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onStreetNumberFocusChanged(p1);
      }
    });
    streetNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onRegistrationFormTextChanged(p0);
        target.onHomeStreetNumberTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(streetNumberTextWatcher);
    // City: onCityFocusChanged runs on focus, and onHomeCityTextChanged runs on text after the
    // form handler.
    view = Utils.findRequiredView(source, R.id.passengerCreateProfile_city, "field 'cityEditText', method 'onCityFocusChanged', method 'onRegistrationFormTextChanged', and method 'onHomeCityTextChanged'");
    target.cityEditText = Utils.castView(view, R.id.passengerCreateProfile_city, "field 'cityEditText'", FormEditText.class);
    cityView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onCityFocusChanged(p1);
      }
    });
    cityTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onRegistrationFormTextChanged(p0);
        target.onHomeCityTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(cityTextWatcher);
    // Zip: onZipFocusChanged runs on focus, and onHomeZipTextChanged runs on text after the form
    // handler.
    view = Utils.findRequiredView(source, R.id.passengerCreateProfile_zip, "field 'zipEditText', method 'onZipFocusChanged', method 'onRegistrationFormTextChanged', and method 'onHomeZipTextChanged'");
    target.zipEditText = Utils.castView(view, R.id.passengerCreateProfile_zip, "field 'zipEditText'", FormEditText.class);
    zipView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onZipFocusChanged(p1);
      }
    });
    zipTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onRegistrationFormTextChanged(p0);
        target.onHomeZipTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(zipTextWatcher);
    // Country differs: it takes a debounced click listener calling countrySelectClick in place of
    // a focus listener, and its watcher calls only onRegistrationFormTextChanged. Any text put
    // into it, typed or set from code, therefore reaches the form-wide handler and nothing else.
    view = Utils.findRequiredView(source, R.id.passengerCreateProfile_country, "field 'countryEditText', method 'countrySelectClick' and method 'onRegistrationFormTextChanged'");
    target.countryEditText = Utils.castView(view, R.id.passengerCreateProfile_country, "field 'countryEditText'", FormEditText.class);
    countryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countrySelectClick();
      }
    });
    countryTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onRegistrationFormTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(countryTextWatcher);
    // The create-account button is stored as a GoButton in createAccBtn and kept here so unbind
    // can detach its click listener.
    view = Utils.findRequiredView(source, R.id.passengerCreateProfile_createAccBtn, "field 'createAccBtn' and method 'createAccBtnClick'");
    target.createAccBtn = Utils.castView(view, R.id.passengerCreateProfile_createAccBtn, "field 'createAccBtn'", GoButton.class);
    createAccBtnView = view;
    // Debounced, so a quick second tap is dropped rather than calling createAccBtnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createAccBtnClick();
      }
    });
    // The checkbox is cast to CheckBox for the field but listened to as a CompoundButton, the type
    // that declares setOnCheckedChangeListener. The listener fires only when the checked state
    // actually changes, by tap or by setChecked, and onCheckboxChanged receives the new state.
    view = Utils.findRequiredView(source, R.id.passengerCreateProfile_agreeCheckbox, "field 'agreeChkBox' and method 'onCheckboxChanged'");
    target.agreeChkBox = Utils.castView(view, R.id.passengerCreateProfile_agreeCheckbox, "field 'agreeChkBox'", CheckBox.class);
    agreeChkBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckboxChanged(p1);
      }
    });
    // Bound as a plain View, so any view type in the layout satisfies this field.
    target.tableRowPasswordView = Utils.findRequiredViewAsType(source, R.id.passengerCreateProfile_TableRowPassword, "field 'tableRowPasswordView'", View.class);
    // The add-card button gets both a field and a debounced click handler, addCreditCardBtnClick.
    view = Utils.findRequiredView(source, R.id.passengerCreateProfile_addCreditCard, "field 'addCreditCardButton' and method 'addCreditCardBtnClick'");
    target.addCreditCardButton = Utils.castView(view, R.id.passengerCreateProfile_addCreditCard, "field 'addCreditCardButton'", GoButton.class);
    addCreditCardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCreditCardBtnClick();
      }
    });
    // The card summary views are display-only and get no listeners.
    target.creditCardLogoImageView = Utils.findRequiredViewAsType(source, R.id.passengerCreateProfile_logo, "field 'creditCardLogoImageView'", ImageView.class);
    target.creditCardNameTextView = Utils.findRequiredViewAsType(source, R.id.passengerCreateProfile_name, "field 'creditCardNameTextView'", TextView.class);
    target.creditCardLayout = Utils.findRequiredViewAsType(source, R.id.passengerCreateProfile_layout, "field 'creditCardLayout'", RelativeLayout.class);
    // The terms text, close button and picture container are wired for clicks only; their views
    // live in this binding's fields, not the activity's.
    view = Utils.findRequiredView(source, R.id.passengerCreateProfile_termsAndConditionsTextView, "method 'onAGBClicked'");
    termsAndConditionsTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAGBClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.passengerCreateProfile_closeBtn, "method 'closeBtnClick'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeBtnClick();
      }
    });
    // Only the container gets a listener here; customerPicture itself has none from this binding.
    view = Utils.findRequiredView(source, R.id.passengerCreateProfile_changeProfilePictureContainer, "method 'addPictureBtnClick'");
    changeProfilePictureContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPictureBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerCreateEmailProfileActivity target = this.target;
    // Guards against a second unbind, which throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 25 activity fields are nulled, so after unbind any activity code that touches them
    // throws a NullPointerException.
    target.parentLayout = null;
    target.customerPicture = null;
    target.blurRoot = null;
    target.blurHolder = null;
    target.blurView = null;
    target.errorTextView = null;
    target.firstNameEditText = null;
    target.lastNameEditText = null;
    target.emailEditText = null;
    target.emailNotUniqueTextView = null;
    target.passwordEditText = null;
    target.passwordErrorTextView = null;
    target.phoneNumberEditText = null;
    target.streetEditText = null;
    target.streetNumberEditText = null;
    target.cityEditText = null;
    target.zipEditText = null;
    target.countryEditText = null;
    target.createAccBtn = null;
    target.agreeChkBox = null;
    target.tableRowPasswordView = null;
    target.addCreditCardButton = null;
    target.creditCardLogoImageView = null;
    target.creditCardNameTextView = null;
    target.creditCardLayout = null;

    // For each form field the focus listener is cleared and the same watcher instance is removed
    // before both references are dropped. Removing a different instance would leave the original
    // watcher still calling into the activity.
    firstNameView.setOnFocusChangeListener(null);
    ((TextView) firstNameView).removeTextChangedListener(firstNameTextWatcher);
    firstNameTextWatcher = null;
    firstNameView = null;
    lastNameView.setOnFocusChangeListener(null);
    ((TextView) lastNameView).removeTextChangedListener(lastNameTextWatcher);
    lastNameTextWatcher = null;
    lastNameView = null;
    emailView.setOnFocusChangeListener(null);
    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailView = null;
    passwordView.setOnFocusChangeListener(null);
    ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordView = null;
    phoneNumberView.setOnFocusChangeListener(null);
    ((TextView) phoneNumberView).removeTextChangedListener(phoneNumberTextWatcher);
    phoneNumberTextWatcher = null;
    phoneNumberView = null;
    streetView.setOnFocusChangeListener(null);
    ((TextView) streetView).removeTextChangedListener(streetTextWatcher);
    streetTextWatcher = null;
    streetView = null;
    streetNumberView.setOnFocusChangeListener(null);
    ((TextView) streetNumberView).removeTextChangedListener(streetNumberTextWatcher);
    streetNumberTextWatcher = null;
    streetNumberView = null;
    cityView.setOnFocusChangeListener(null);
    ((TextView) cityView).removeTextChangedListener(cityTextWatcher);
    cityTextWatcher = null;
    cityView = null;
    zipView.setOnFocusChangeListener(null);
    ((TextView) zipView).removeTextChangedListener(zipTextWatcher);
    zipTextWatcher = null;
    zipView = null;
    // Country is undone the way it was bound: its click listener is cleared rather than a focus
    // listener.
    countryView.setOnClickListener(null);
    ((TextView) countryView).removeTextChangedListener(countryTextWatcher);
    countryTextWatcher = null;
    countryView = null;
    // Buttons and click-only views only need their click listeners cleared. The checkbox listener
    // was set through a CompoundButton cast and is cleared through the same cast.
    createAccBtnView.setOnClickListener(null);
    createAccBtnView = null;
    ((CompoundButton) agreeChkBoxView).setOnCheckedChangeListener(null);
    agreeChkBoxView = null;
    addCreditCardButtonView.setOnClickListener(null);
    addCreditCardButtonView = null;
    termsAndConditionsTextViewView.setOnClickListener(null);
    termsAndConditionsTextViewView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    // This is the last click-only view; after it the binding holds no views, no watchers and no
    // target.
    changeProfilePictureContainerView.setOnClickListener(null);
    changeProfilePictureContainerView = null;
  }
}
