/*
 * Relays an external browser step. It opens the URL from its intent extra in a Custom Tab, then
 * waits for the browser to come back to it with a data URI. That URI goes to
 * RelayHandler.completeRelay, and the activity finishes. The launched flag, kept across
 * recreation, stops an instance from opening the tab twice. restarted marks a return to the
 * foreground; on such a resume with no URI in the intent, an ExternalProcessCleanupTask is
 * scheduled after a delay, and onPause cancels it.
 */
package ch.datatrans.payment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsIntent;

public class ExternalProcessRelayActivity extends Activity {

    /**
     * Bundle key under which the launched flag is saved and restored.
     */
    private static final String KEY = decode("");

    /**
     * Package-visible name of the extra that getExtraValue reads the URL from.
     */
    static final String EXTRA_NAME = decode("");

    private static final String[] STRINGS = {
            decode(""), decode(""), decode("")
    };

    private boolean launched = false;
    private Runnable pendingTask;
    private Handler handler;
    private boolean restarted;

    /**
     * Stored strings are masked with a five-byte repeating XOR key.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int index = 0;
        do {
            chars[index] = (char) (chars[index] ^ mask(index));
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }

    private static int mask(int position) {
        switch (position % 5) {
            case 0:
                return 3;
            case 1:
                return 56;
            case 2:
                return 75;
            case 3:
                return 31;
            default:
                return 67;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored true flag stops onResume from opening the tab again after the activity is
        // recreated.
        if (savedInstanceState != null) {
            launched = savedInstanceState.getBoolean(KEY, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the first resume launches. Later resumes check the URI only after onRestart has
        // run.
        if (!launched) {
            resolveAndLaunch();
        } else if (restarted) {
            if (!isFinishing()) {
                if (!hasUrl(getIntent())) {
                    scheduleDelayedCheck();
                }
            }
        }
    }

    private void resolveAndLaunch() {
        String url = getExtraValue();
        // Without the URL extra, the error is logged and RelayHandler.finishRelay is called; no
        // tab opens and launched stays false.
        if (url == null) {
            Logger.error(STRINGS[2]);
            RelayHandler.finishRelay();
            return;
        }


        // The resolved browser package is pinned on the tab intent through setPackage.
        String packageName = BrowserPackages.resolvePackageName(this, url);
        Logger.info(getClass().getName() + STRINGS[1] + packageName);
        launchCustomTab(url, packageName);
    }

    private String getExtraValue() {
        Intent intent = getIntent();
        return intent.getStringExtra(EXTRA_NAME);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        restarted = true;
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean(KEY, launched);
    }


    private void launchCustomTab(String url, String packageName) {
        // Set before launching, so the state saved when the tab covers this activity already
        // records the launch.
        launched = true;
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.intent.setPackage(packageName);
        customTabsIntent.launchUrl(this, Uri.parse(url));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String url = getUrlFromIntent(intent);
        // A data URI means the browser returned. Otherwise the intent is only logged at debug
        // level and the activity keeps waiting.
        if (url != null) {
            RelayHandler.completeRelay(url);
            finish();
        } else {
            Logger.debug(getClass().getName() + STRINGS[0]);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Removing the callback keeps the cleanup task from running after pause. Clearing both
        // references lets a later resume schedule a fresh task.
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
            handler = null;
            pendingTask = null;
        }
    }

    private String getUrlFromIntent(Intent intent) {
        Uri uri = intent.getData();
        return uri != null ? uri.toString() : null;
    }

    private boolean hasUrl(Intent intent) {
        String url = getUrlFromIntent(intent);
        return !TextUtils.isEmpty(url);
    }

    private void scheduleDelayedCheck() {
        handler = new Handler(Looper.getMainLooper());
        pendingTask = new ExternalProcessCleanupTask(this);
        // Runs on the main looper 100 ms later unless onPause removes it first.
        handler.postDelayed(pendingTask, 100);
    }

    /**
     * Assigns the field on the given activity and returns the same value; setPendingTask below
     * does the same for the task.
     */
    static Handler setHandler(ExternalProcessRelayActivity activity, Handler handler) {
        activity.handler = handler;
        return handler;
    }

    static Runnable setPendingTask(ExternalProcessRelayActivity activity, Runnable task) {
        activity.pendingTask = task;
        return task;
    }
}
