/*
 * Each method returns one app string resource read through the Context that the payment library
 * passes in, so texts follow that Context's locale and are looked up anew on every call.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.payment;

import android.content.Context;

import ch.datatrans.payment.IResourceProvider;

import com.zalvinia.ent.onetaxi.passenger.R;

/**
 * The app's texts for the payment provider's own dialogs: the network error dialog and the progress
 * message.
 */
public class ResourceProvider implements IResourceProvider {

    @Override
    public String getNWErrorDialogTitleText(Context context) {
        return context.getString(R.string.layout_no_internet_connection);
    }

    @Override
    public String getNWErrorDialogMessageText(Context context) {
        // The dialog body reuses the general error text GENERAL_ERROR_02, so editing that string
        // changes this dialog too.
        return context.getString(R.string.GENERAL_ERROR_02);
    }

    @Override
    public String getNWErrorButtonRetryText(Context context) {
        return context.getString(R.string.PAYMENT_BTN_RETRY);
    }

    @Override
    public String getNWErrorButtonCancelText(Context context) {
        return context.getString(R.string.GENERAL_BTN_CANCEL);
    }

    @Override
    public String getNWIndicatorMessageText(Context context) {
        return context.getString(R.string.PAYMENT_PROGRESS);
    }
}
