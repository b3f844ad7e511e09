/*
 * Connects a PassengerProfileDetailsHolder to the views of its layout with ButterKnife. The
 * constructor looks up each required view under the given source, casts it into the holder's field
 * and attaches listeners that forward editor actions, focus changes, text edits, touches and
 * clicks to holder methods. The view and watcher fields keep the exact objects the listeners were
 * set on, because unbind must clear listeners from the same views and remove the same TextWatcher
 * instances. unbind clears the holder's fields and every listener once; a second call throws.
 * Binding fails at construction if any required id is missing or has the wrong view type.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvinia.ent.onetaxi.core.ui.common.FormEditText;
import com.zalvinia.ent.onetaxi.passenger.R;

/**
 * Binds the details section's views and handlers. The holder names some views by their numeric
 * ids (fixed in res/values/public.xml): 2131231289 name, 2131231274 infoBtnCollapse, 2131231275
 * infoLayout, 2131231276/2131231277 info_address1/2, 2131231271 homeIcon, 2131231293 phoneIcon.
 */
public class PassengerProfileDetailsHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  private PassengerProfileDetailsHolder target;

  private View streetView;

  /**
   * Kept so that unbind can remove this exact watcher; a different watcher object would not match
   * it, and this one would stay attached to the view.
   */
  private TextWatcher streetTextWatcher;

  private View streetNumberView;

  private TextWatcher streetNumberTextWatcher;

  private View cityView;

  private TextWatcher cityTextWatcher;

  private View zipView;

  private TextWatcher zipTextWatcher;

  private View countryView;

  private TextWatcher countryTextWatcher;

  private View phoneView;

  private TextWatcher phoneTextWatcher;

  /**
   * View under the passengerProfile_infoLayout id, kept so that unbind can clear its touch
   * listener; the other numbered fields likewise hold views whose listeners unbind must clear.
   */
  private View view2131231275;

  private View view2131231289;

  private View view2131231276;

  private View view2131231277;

  private View infoPhoneView;

  private View view2131231271;

  private View languageView;

  private View englishView;

  private View frenchView;

  private View germanView;

  private View italianView;

  private View view2131231274;

  private View view2131231293;

  /**
   * Binds in layout order: the four typed address fields, country, phone, then the display views,
   * the language buttons and the two click-only targets. findRequiredView throws if an id is
   * absent under source, and castView throws if the view is not of the expected type, so a layout
   * change that drops or retypes a view fails here rather than later with a null field.
   */
  public PassengerProfileDetailsHolder_ViewBinding(final PassengerProfileDetailsHolder target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and methods bound to this id; it becomes the text of
    // the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.passengerProfile_editInfo_street, "field 'streetEditText', method 'onEditAddressDoneClick', method 'onEditAddressFocusChanged', method 'onEditAddressTextChanged', and method 'onStreetTextChanged'");
    target.streetEditText = Utils.castView(view, R.id.passengerProfile_editInfo_street, "field 'streetEditText'", FormEditText.class);
    streetView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Returns the holder's result, so the holder decides whether the editor action, such as
        // Done on the keyboard, is consumed.
        return target.onEditAddressDoneClick(p0, p1, p2);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Only the gained/lost flag is passed on. All four typed address fields share this
        // handler, so from it alone the holder cannot tell which field changed focus.
        target.onEditAddressFocusChanged(p1);
      }
    });
    // Each change calls the shared onEditAddressTextChanged first and the street-only
    // onStreetTextChanged second, in that fixed order.
    streetTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // castParam casts the CharSequence to the Editable the holder's method takes, and fails
        // with an exception naming both methods if the text is not an Editable.
        target.onEditAddressTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onEditAddressTextChanged", 0, Editable.class));
        // The street handler receives the CharSequence as is, not the cast Editable.
        target.onStreetTextChanged(p0);
      }

      // Only onTextChanged forwards anything; the before and after callbacks are left empty.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(streetTextWatcher);
    // Street number gets the same four bindings as street, with onStreetNumberTextChanged as its
    // own handler.
    view = Utils.findRequiredView(source, R.id.passengerProfile_editInfo_streetNumber, "field 'streetNumberEditText', method 'onEditAddressDoneClick', method 'onEditAddressFocusChanged', method 'onEditAddressTextChanged', and method 'onStreetNumberTextChanged'");
    target.streetNumberEditText = Utils.castView(view, R.id.passengerProfile_editInfo_streetNumber, "field 'streetNumberEditText'", FormEditText.class);
    streetNumberView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditAddressDoneClick(p0, p1, p2);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onEditAddressFocusChanged(p1);
      }
    });
    streetNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEditAddressTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onEditAddressTextChanged", 0, Editable.class));
        target.onStreetNumberTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(streetNumberTextWatcher);
    // City and zip below repeat the same pattern, each with its own field-specific text handler.
    view = Utils.findRequiredView(source, R.id.passengerProfile_editInfo_city, "field 'cityEditText', method 'onEditAddressDoneClick', method 'onEditAddressFocusChanged', method 'onEditAddressTextChanged', and method 'onCityTextChanged'");
    target.cityEditText = Utils.castView(view, R.id.passengerProfile_editInfo_city, "field 'cityEditText'", FormEditText.class);
    cityView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditAddressDoneClick(p0, p1, p2);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onEditAddressFocusChanged(p1);
      }
    });
    cityTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEditAddressTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onEditAddressTextChanged", 0, Editable.class));
        target.onCityTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(cityTextWatcher);
    view = Utils.findRequiredView(source, R.id.passengerProfile_editInfo_zip, "field 'zipEditText', method 'onEditAddressDoneClick', method 'onEditAddressFocusChanged', method 'onEditAddressTextChanged', and method 'onZipTextChanged'");
    target.zipEditText = Utils.castView(view, R.id.passengerProfile_editInfo_zip, "field 'zipEditText'", FormEditText.class);
    zipView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditAddressDoneClick(p0, p1, p2);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onEditAddressFocusChanged(p1);
      }
    });
    zipTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEditAddressTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onEditAddressTextChanged", 0, Editable.class));
        target.onZipTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(zipTextWatcher);
    // Country is picked rather than typed. A click goes to countrySelectClick, and it has no
    // editor-action or focus binding. Its watcher still reports changes to
    // onEditAddressTextChanged, so a country set by the picker passes through the same address
    // handler as the typed fields.
    view = Utils.findRequiredView(source, R.id.passengerProfile_editInfo_country, "field 'countryEditText', method 'countrySelectClick', and method 'onEditAddressTextChanged'");
    target.countryEditText = Utils.castView(view, R.id.passengerProfile_editInfo_country, "field 'countryEditText'", FormEditText.class);
    countryView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's posted
    // reset has run, so a fast double tap calls the holder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countrySelectClick();
      }
    });
    countryTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEditAddressTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onEditAddressTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(countryTextWatcher);
    // Phone is handled apart from the address. Its Done goes to onEditPhoneDoneClick and its text
    // only to onPhoneTextChanged, with no focus listener.
    view = Utils.findRequiredView(source, R.id.passengerProfile_editInfo_phone, "field 'phoneEditText', method 'onEditPhoneDoneClick', and method 'onPhoneTextChanged'");
    target.phoneEditText = Utils.castView(view, R.id.passengerProfile_editInfo_phone, "field 'phoneEditText'", FormEditText.class);
    phoneView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditPhoneDoneClick(p0, p1, p2);
      }
    });
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Phone text is not passed to onEditAddressTextChanged, so phone edits never reach the
        // address handler.
        target.onPhoneTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.passengerProfile_infoLayout, "field 'profileLayout' and method 'closeEdit'");
    target.profileLayout = Utils.castView(view, R.id.passengerProfile_infoLayout, "field 'profileLayout'", LinearLayout.class);
    view2131231275 = view;
    // Touches that reach the info layout itself go to closeEdit, and its return value decides
    // whether the layout's own touch handling is skipped.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.closeEdit(p1);
      }
    });
    // langEdit only gets a field and no listener, so unbind just nulls it.
    target.langEdit = Utils.findRequiredViewAsType(source, R.id.passengerProfile_info_language_edit, "field 'langEdit'", RelativeLayout.class);
    // The name text and the collapse button further down both call onCollapseClick.
    view = Utils.findRequiredView(source, R.id.passengerProfile_name, "field 'nameTextView' and method 'onCollapseClick'");
    target.nameTextView = Utils.castView(view, R.id.passengerProfile_name, "field 'nameTextView'", TextView.class);
    view2131231289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollapseClick();
      }
    });
    // Both address lines and the home icon call editAddressClick, which gives three tap targets
    // for the same handler.
    view = Utils.findRequiredView(source, R.id.passengerProfile_info_address1, "field 'address1TextView' and method 'editAddressClick'");
    target.address1TextView = Utils.castView(view, R.id.passengerProfile_info_address1, "field 'address1TextView'", TextView.class);
    view2131231276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAddressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.passengerProfile_info_address2, "field 'address2TextView' and method 'editAddressClick'");
    target.address2TextView = Utils.castView(view, R.id.passengerProfile_info_address2, "field 'address2TextView'", TextView.class);
    view2131231277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAddressClick();
      }
    });
    // countryTextView, emailTextView, editAddressLayout and errorTextView are display-only lookups
    // with no listener.
    target.countryTextView = Utils.findRequiredViewAsType(source, R.id.passengerProfile_info_country, "field 'countryTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.passengerProfile_info_phone, "field 'phoneTextView' and method 'editPhoneClick'");
    target.phoneTextView = Utils.castView(view, R.id.passengerProfile_info_phone, "field 'phoneTextView'", TextView.class);
    infoPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPhoneClick();
      }
    });
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.passengerProfile_info_email, "field 'emailTextView'", TextView.class);
    target.editAddressLayout = Utils.findRequiredViewAsType(source, R.id.passengerProfile_editInfo_layout, "field 'editAddressLayout'", LinearLayout.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.passengerProfile_editInfo_textError, "field 'errorTextView'", TextView.class);
    // homeIconView is typed as a plain View, so the found view goes into the field without a cast.
    view = Utils.findRequiredView(source, R.id.passengerProfile_homeIcon, "field 'homeIconView' and method 'editAddressClick'");
    target.homeIconView = view;
    view2131231271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAddressClick();
      }
    });
    target.homeIconProgressView = Utils.findRequiredView(source, R.id.passengerProfile_homeIconProgress, "field 'homeIconProgressView'");
    // The language row calls LangEditClick; each of the four language buttons below calls its own
    // handler rather than one shared handler.
    view = Utils.findRequiredView(source, R.id.passengerProfile_info_language, "field 'language' and method 'LangEditClick'");
    target.language = Utils.castView(view, R.id.passengerProfile_info_language, "field 'language'", TextView.class);
    languageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LangEditClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.passengerProfile_info_language_english, "field 'langEng' and method 'englishLangBtnClick'");
    target.langEng = Utils.castView(view, R.id.passengerProfile_info_language_english, "field 'langEng'", TextView.class);
    englishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.englishLangBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.passengerProfile_info_language_french, "field 'langFr' and method 'frenchLangBtnClick'");
    target.langFr = Utils.castView(view, R.id.passengerProfile_info_language_french, "field 'langFr'", TextView.class);
    frenchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.frenchLangBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.passengerProfile_info_language_german, "field 'langDe' and method 'germanLangBtnClick'");
    target.langDe = Utils.castView(view, R.id.passengerProfile_info_language_german, "field 'langDe'", TextView.class);
    germanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.germanLangBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.passengerProfile_info_language_italian, "field 'langIt' and method 'italianLangBtnClick'");
    target.langIt = Utils.castView(view, R.id.passengerProfile_info_language_italian, "field 'langIt'", TextView.class);
    italianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.italianLangBtnClick();
      }
    });
    // These last two are click targets only. No holder field is set for them, so the numbered
    // fields kept for unbind are their only references.
    view = Utils.findRequiredView(source, R.id.passengerProfile_infoBtnCollapse, "method 'onCollapseClick'");
    view2131231274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollapseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.passengerProfile_phoneIcon, "method 'phoneIconClick'");
    view2131231293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneIconClick();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerProfileDetailsHolder target = this.target;
    // A second unbind throws IllegalStateException here instead of failing on the already-null
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining work, so even if a later line throws, a retry reports that the
    // bindings are already cleared.
    this.target = null;

    // Nulls every field the constructor set, including those that have no listener.
    target.streetEditText = null;
    target.streetNumberEditText = null;
    target.cityEditText = null;
    target.zipEditText = null;
    target.countryEditText = null;
    target.phoneEditText = null;
    target.profileLayout = null;
    target.langEdit = null;
    target.nameTextView = null;
    target.address1TextView = null;
    target.address2TextView = null;
    target.countryTextView = null;
    target.phoneTextView = null;
    target.emailTextView = null;
    target.editAddressLayout = null;
    target.errorTextView = null;
    target.homeIconView = null;
    target.homeIconProgressView = null;
    target.language = null;
    target.langEng = null;
    target.langFr = null;
    target.langDe = null;
    target.langIt = null;

    ((TextView) streetView).setOnEditorActionListener(null);
    // Each typed address field loses all three things it got: its editor-action listener, its
    // focus listener and its own watcher.
    streetView.setOnFocusChangeListener(null);
    ((TextView) streetView).removeTextChangedListener(streetTextWatcher);
    streetTextWatcher = null;
    streetView = null;
    ((TextView) streetNumberView).setOnEditorActionListener(null);
    streetNumberView.setOnFocusChangeListener(null);
    ((TextView) streetNumberView).removeTextChangedListener(streetNumberTextWatcher);
    streetNumberTextWatcher = null;
    streetNumberView = null;
    ((TextView) cityView).setOnEditorActionListener(null);
    cityView.setOnFocusChangeListener(null);
    ((TextView) cityView).removeTextChangedListener(cityTextWatcher);
    cityTextWatcher = null;
    cityView = null;
    ((TextView) zipView).setOnEditorActionListener(null);
    zipView.setOnFocusChangeListener(null);
    ((TextView) zipView).removeTextChangedListener(zipTextWatcher);
    zipTextWatcher = null;
    zipView = null;
    // Country had a click listener instead of editor-action and focus listeners, so that is what
    // gets cleared here.
    countryView.setOnClickListener(null);
    ((TextView) countryView).removeTextChangedListener(countryTextWatcher);
    countryTextWatcher = null;
    countryView = null;
    ((TextView) phoneView).setOnEditorActionListener(null);
    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;
    // Views that had only a touch or click listener are detached and dropped; lookups without
    // listeners were never kept in this class.
    view2131231275.setOnTouchListener(null);
    view2131231275 = null;
    // The name view and the collapse button were bound to onCollapseClick separately, so each is
    // cleared on its own.
    view2131231289.setOnClickListener(null);
    view2131231289 = null;
    view2131231276.setOnClickListener(null);
    view2131231276 = null;
    view2131231277.setOnClickListener(null);
    view2131231277 = null;
    infoPhoneView.setOnClickListener(null);
    infoPhoneView = null;
    view2131231271.setOnClickListener(null);
    view2131231271 = null;
    languageView.setOnClickListener(null);
    languageView = null;
    englishView.setOnClickListener(null);
    englishView = null;
    frenchView.setOnClickListener(null);
    frenchView = null;
    germanView.setOnClickListener(null);
    germanView = null;
    italianView.setOnClickListener(null);
    italianView = null;
    view2131231274.setOnClickListener(null);
    view2131231274 = null;
    view2131231293.setOnClickListener(null);
    view2131231293 = null;
  }
}
