// Stand-in for the unserved TWINT SDK: the TWINT app is never installed here, so every payment and
// registration ends with APP_NOT_INSTALLED, delivered on the activity's main thread.
package ch.twint.payment.sdk;

import android.app.Activity;

public class Twint {
    public Twint() {
    }

    /** The environment only chooses TWINT's servers, which are never reached here. */
    public static Twint create(String environment) {
        return new Twint();
    }

    public void payWithCode(String code, b callback, Activity activity) {
        notInstalled(callback, activity);
    }

    public void registerForUOF(String code, b callback, Activity activity) {
        notInstalled(callback, activity);
    }

    private void notInstalled(final b callback, Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.a(TwintPayResult.APP_NOT_INSTALLED);
            }
        });
    }
}
