/*
 * Base activity that screens extend to share lifecycle plumbing. onCreate stores a self reference,
 * opens a Realm instance, calls the onViewCreated hook and registers a local receiver for the
 * close-app action; onDestroy closes that Realm and unregisters the receiver. A double back press
 * broadcasts the close action, so every live instance registered for it finishes. REST errors
 * appear in an information dialog unless checkIfLogout finds a nested noMobileDeviceFound error
 * and calls the logout hook instead. dispatchTouchEvent reports touches that start outside one
 * registered view before normal dispatch.
 */
package com.zalvinia.ent.onetaxi.core.framework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalvinia.ent.onetaxi.core.R;
import com.zalvinia.ent.onetaxi.core.common.utils.BlurMapUtils;
import com.zalvinia.ent.onetaxi.core.push.callback.NotificationSettingsCheckCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.ui.common.LoadingCircleView;
import com.zalvinia.ent.onetaxi.core.ui.dialog.BaseDialogFragment;
import com.zalvinia.ent.onetaxi.core.ui.dialog.InformationDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import eightbitlab.com.blurview.BlurView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.realm.Realm;

public abstract class BaseActivity extends AppCompatActivity {

    protected LoadingCircleView loadingCircleView;
    /**
     * Set to this in onCreate; it is the Intent context in the start helpers and is what
     * getActivity returns, including inside the 401 dismiss callback.
     */
    protected BaseActivity activity;
    /**
     * Opened per activity in onCreate and closed in onDestroy, so it is usable only between those
     * callbacks; subclasses and getRealm share this one instance.
     */
    protected Realm realm;
    /**
     * Paired with onTouchOutsideViewCallback; both must be non-null, and the view visible, for
     * dispatchTouchEvent to check anything.
     */
    private View touchOutsideView;
    private OnTouchOutsideViewCallback onTouchOutsideViewCallback;

    /**
     * True for 2000 ms after the first back press; a second press inside that window closes the
     * app.
     */
    private boolean doubleBackToExitPressedOnce;

    protected LocalBroadcastManager baseLocalBroadcastManager;
    /**
     * Registered only for the close-app action, and it finishes only when the boolean extra of the
     * same name is true, so a bare action without extras is ignored.
     */
    protected BroadcastReceiver baseBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getExtras() != null &&
                    intent.getExtras().getBoolean("com.zalvinia.ent.onetaxi.CLOSE_APP")) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Opened before onViewCreated so subclass setup in that hook can already query Realm.
        realm = Realm.getDefaultInstance();
        onViewCreated();
        // baseLocalBroadcastManager stays null until this runs, and onDestroy unregisters through
        // it without a check.
        initBaseBroadcastReceiver();
    }

    private void initBaseBroadcastReceiver() {
        baseLocalBroadcastManager = LocalBroadcastManager.getInstance(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.zalvinia.ent.onetaxi.CLOSE_APP");

        baseLocalBroadcastManager.registerReceiver(baseBroadcastReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreate; Realm objects read through it become unusable
        // afterwards.
        realm.close();
        baseLocalBroadcastManager.unregisterReceiver(baseBroadcastReceiver);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The locale helper wraps the raw context first and ViewPump wraps the result, so
        // inflation interception works on the localized context.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleContextHelper.onAttach(base)));
    }

    /**
     * Passing null for either argument turns the touch-outside check off.
     */
    public void setOnTouchOutsideViewCallback(View touchOutsideView, OnTouchOutsideViewCallback onTouchOutsideViewCallback) {
        this.touchOutsideView = touchOutsideView;
        this.onTouchOutsideViewCallback = onTouchOutsideViewCallback;
    }

    /**
     * Declared for subclasses to perform their injection; nothing in this class calls it.
     */
    public abstract void injectActivity();

    /**
     * Hook run from onCreate after Realm is open and before the close receiver is registered;
     * empty by default.
     */
    protected void onViewCreated() {}

    /**
     * Blurs the content of container behind menuBlurView, using the window background as the base
     * and a fixed radius of 12; the image view is filled separately through BlurMapUtils.
     */
    protected void setUpBlurView(BlurView menuBlurView, ViewGroup container, ImageView imageView) {
        Drawable windowBackground = getWindow().getDecorView().getBackground();

        menuBlurView.setupWith(container)
                .windowBackground(windowBackground)
                .blurRadius(12f);
        BlurMapUtils.setBlurMapToImageView(this, imageView);
    }

    public BaseActivity getActivity() {
        return activity;
    }

    /**
     * Uses the fully qualified runtime class name, so each subclass gets its own tag.
     */
    public String getTag() {
        return this.getClass().getName();
    }

    public Realm getRealm() {
        return realm;
    }

    /**
     * Shows the dialog for any error that checkIfLogout does not handle; an IllegalStateException
     * from showing it is logged and swallowed.
     */
    public void handleResponseError(RestResponseError restResponseError) {
        try {
            if (!checkIfLogout(restResponseError)) {
                InformationDialogFragment.newInstance(restResponseError).show(getFragmentManager(), "InformationDialog");
            }
        } catch (IllegalStateException e) {
            Log.e("IllegalStateException", "During showing API response error");
        }
    }

    /**
     * Variant for a plain message; it skips the logout check because there is no status to
     * inspect.
     */
    protected void handleResponseError(String errorMessage) {
        try {
            InformationDialogFragment.newInstance(errorMessage).show(getFragmentManager(), "InformationDialog");
        } catch (IllegalStateException e) {
            Log.e("IllegalStateException", "During showing API response error");
        }
    }

    /**
     * With status 401, dismissing the dialog opens unauthorizedActivityClass and finishes this
     * activity; with clearTask true, the new activity also replaces the whole task. Since
     * checkIfLogout acts only on 500 and -1, a 401 dialog is always shown.
     */
    protected void handleResponseError(RestResponseError restResponseError, Class unauthorizedActivityClass,
                                       final boolean clearTask) {
        try {
            InformationDialogFragment informationDialogFragment = InformationDialogFragment.newInstance(restResponseError);
            if (restResponseError.getStatus() == 401) {
                informationDialogFragment.setOnDismissCallback(new BaseDialogFragment.OnDismissCallback() {
                    @Override
                    public void onDialogDismiss() {
                        Intent intent = new Intent(getActivity(), unauthorizedActivityClass);
                        if (clearTask)
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
            }
            if (!checkIfLogout(restResponseError))
                informationDialogFragment.show(getFragmentManager(), "InformationDialog");
        } catch (IllegalStateException e) {
            Log.e("IllegalStateException", "During showing API response error");
        }
    }

    /**
     * Empty hook that checkIfLogout calls; subclasses override it to react to the detected logout.
     */
    protected void logout() {}

    /**
     * Only statuses 500 and -1 qualify, and only when the message has a second line holding JSON
     * that Gson reads as a RestResponseError whose translation key is noMobileDeviceFound; then
     * logout runs and true is returned. For example, status 500 with such JSON on its second line
     * returns true, while status 401, a null message, a one-line message or malformed JSON returns
     * false. Lines after the second are ignored.
     */
    protected boolean checkIfLogout(RestResponseError restResponseError) {
        if (restResponseError.getStatus() == 500 || restResponseError.getStatus() == -1) {
            if (restResponseError.getMessage() == null) {
                return false;
            }
            try {
                String[] messages = restResponseError.getMessage().split("\n");
                if (messages.length > 1) {
                    RestResponseError nestedResponseError = new Gson().fromJson(messages[1], RestResponseError.class);
                    if (nestedResponseError != null && nestedResponseError.getTranslationKey() != null
                            && nestedResponseError.getTranslationKey().equals("noMobileDeviceFound")) {
                        logout();
                        return true;
                    }
                }
            } catch (JsonSyntaxException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Sets the progress color from R.color.go_keppel, hides the view and appends it as the last
     * child of parentLayout, so it draws above the earlier children when shown.
     */
    protected void addLoadingCircleView(LoadingCircleView loadingCircleView, RelativeLayout parentLayout) {
        loadingCircleView.setProgressBarColor(R.color.go_keppel);
        loadingCircleView.setVisibility(View.GONE);
        parentLayout.addView(loadingCircleView);
    }

    /**
     * requestWindowFeature must be called before setContentView, which is why the layout is set
     * last.
     */
    protected void setFullscreenContentView(int layoutID) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(layoutID);
    }

    /**
     * Registers on the default shared preferences; callers pass the same listener instance to the
     * unregister method to remove it.
     */
    protected void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        sharedPreferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    protected void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    /**
     * Calls exactly one of the two callback methods, depending on whether notifications are
     * enabled for this app.
     */
    protected void checkNotificationSettings(NotificationSettingsCheckCallback callback) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        if(notificationManagerCompat.areNotificationsEnabled())
        {
            callback.onNotificationEnabled();
        }
        else {
            callback.onNotificationDisabled();
        }
    }

    public void showNoAvailableDialog() {
        InformationDialogFragment.newInstance(getString(R.string.FEATURE_IN_NEXT_VERSION_TEXT)).show(getFragmentManager(), "InformationDialog");
    }

    /**
     * CLEAR_TOP brings an existing instance of the target forward by finishing the activities
     * above it; without one, a new instance starts normally.
     */
    protected void startActivityAndClearTop(Class<?> activity) {
        Intent mainIntent = new Intent(this.activity, activity);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
    }

    /**
     * REORDER_TO_FRONT moves an existing instance forward without finishing the activities above
     * it.
     */
    protected void startActivityAndReorderToFront(Class<?> activity) {
        Intent mainIntent = new Intent(this.activity, activity);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(mainIntent);
    }

    protected void keepScreenOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * True only when the launch intent carries FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY, which the
     * system sets for launches from the recents screen.
     */
    protected boolean wasLaunchedFromRecents() {
        return (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY;
    }

    /**
     * Notifies the touch-outside callback when a touch starts outside the registered visible view.
     *
     * @param ev {@link MotionEvent}
     * @return the result of the default dispatch, or false if it threw an {@link IllegalArgumentException}
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a gesture is checked, so a drag that later leaves the view does not
        // trigger the callback.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (onTouchOutsideViewCallback != null && touchOutsideView != null && touchOutsideView.getVisibility() == View.VISIBLE) {
                Rect outRect = new Rect();
                touchOutsideView.getGlobalVisibleRect(outRect);

                // Raw coordinates are screen-based, matching the global visible rect; a view
                // spanning x 0..500 and y 200..800 ignores a touch at (100, 300) but reports one
                // at (100, 900).
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    // The callback does not consume the event, so the touch still reaches its
                    // target afterwards.
                    onTouchOutsideViewCallback.onTouchOutside(touchOutsideView, ev);
                }
            }
        }
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e){
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // A second press inside the window finishes every registered BaseActivity through
        // baseBroadcastReceiver, this one included.
        if (doubleBackToExitPressedOnce) {
            Intent intent = new Intent("com.zalvinia.ent.onetaxi.CLOSE_APP");
            intent.putExtra("com.zalvinia.ent.onetaxi.CLOSE_APP", true);
            baseLocalBroadcastManager.sendBroadcast(intent);
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, getString(R.string.GENERAL_CONFIRM_TO_EXIT), Toast.LENGTH_SHORT).show();

        // Created on the UI thread, so the reset also runs there; after 2000 ms the flag clears
        // and the next press shows the toast again.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    /**
     * Receives the registered view and the ACTION_DOWN event that fell outside it.
     */
    public interface OnTouchOutsideViewCallback {
        void onTouchOutside(View view, MotionEvent event);
    }
}
