/*
 * Shows and hides an indeterminate, non-cancelable progress dialog for an activity by posting work
 * to a Handler. The show and hide methods act only while the activity is alive. A show cancels any
 * pending hide and posts ShowDialogRunnable only on the first call since the last hide. A hide
 * resets that count and posts the hide runnable after a delay. The visible and dialogShown flags
 * are shared with the runnables through static accessors, under the controller's lock.
 */
package ch.datatrans.payment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

final class ProgressController {

    private static final long DELAY_MS = 300;

    private final CharSequence message;

    private final Activity activity;

    private Handler handler;

    private ProgressDialog dialog;

    private boolean dialogShown;

    private boolean visible;

    /**
     * Counts show calls since the last hide. Only the step from zero posts the show runnable, so
     * repeated shows never queue more than one show.
     */
    private int pendingShowCount;

    private Runnable hideRunnable = new HideDialogRunnable(this);

    private Runnable showRunnable = new ShowDialogRunnable(this);

    ProgressController(Activity activity, CharSequence message) {
        this.message = message;
        this.activity = activity;
        // This Handler binds to the Looper of the thread that builds the controller, so both
        // runnables run on that thread.
        this.handler = new Handler();
    }

    synchronized void dismiss() {
        if (dialog != null) {
            visible = false;
            dialog.dismiss();
        }
    }

    private synchronized void scheduleHide() {
        // A hide with no pending show does nothing. One hide clears the whole count: three shows
        // followed by one hide still posts the hide.
        if (pendingShowCount > 0) {
            pendingShowCount = 0;
            visible = false;
            // The delay lets a show arriving within 300 ms remove this hide before it runs. For
            // example, a hide at 0 ms and a show at 100 ms leave the dialog up.
            handler.postDelayed(hideRunnable, DELAY_MS);
        }
    }

    void show() {
        if (isActivityAlive()) scheduleShow();
    }

    private void showDialog(Context activity, CharSequence message) {
        dialog = new ProgressDialog(activity);
        dialog.setIndeterminate(true);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
    }

    private boolean isActivityAlive() {
        // From API 17 the activity's destroyed state is checked. Older versions treat a
        // configuration change or finishing as not alive.
        return !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                ? activity.isDestroyed()
                : (activity.isChangingConfigurations() || activity.isFinishing()));
    }

    private synchronized void scheduleShow() {
        // A show cancels any hide still waiting out its delay.
        handler.removeCallbacks(hideRunnable);
        if (pendingShowCount == 0) {
            visible = true;
            handler.post(showRunnable);
        }

        pendingShowCount += 1;
    }

    static void showDialog(ProgressController controller, Context context, CharSequence message) {
        controller.showDialog(context, message);
    }

    static CharSequence getMessage(ProgressController controller) {
        return controller.message;
    }

    static Activity getActivity(ProgressController controller) {
        return controller.activity;
    }

    /**
     * Returns its argument so the call can be used inside an expression.
     */
    static boolean setDialogShown(ProgressController controller, boolean shown) {
        controller.dialogShown = shown;
        return shown;
    }

    void hide() {
        if (isActivityAlive()) scheduleHide();
    }

    static boolean isVisible(ProgressController controller) {
        return controller.visible;
    }

    static boolean isDialogShown(ProgressController controller) {
        return controller.dialogShown;
    }

}
