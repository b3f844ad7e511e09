/*
 * A Parcelable creator that rebuilds a Payment with its Parcel constructor and allocates typed
 * arrays.
 */
package ch.datatrans.payment;

import android.os.Parcel;
import android.os.Parcelable;

class PaymentCreator implements Parcelable.Creator<Payment> {
    @Override
    public Payment createFromParcel(Parcel source) {
        return new Payment(source);
    }

    @Override
    public Payment[] newArray(int size) {
        return new Payment[size];
    }
}
