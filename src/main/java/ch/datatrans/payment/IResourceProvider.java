/*
 * Each text is fetched with a Context, so the app can look it up in its resources: four texts for
 * the network error dialog, one for the progress indicator.
 */
package ch.datatrans.payment;

import android.content.Context;

/** Texts the SDK shows in its own dialogs, supplied by the app. */
public interface IResourceProvider {
    String getNWErrorDialogTitleText(Context context);

    String getNWErrorDialogMessageText(Context context);

    String getNWErrorButtonRetryText(Context context);

    String getNWErrorButtonCancelText(Context context);

    String getNWIndicatorMessageText(Context context);
}
