/*
 * Passes state changes from the payment process to its registered listeners.
 */
package ch.datatrans.payment;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands the process's state changes to the app's listeners on the main thread, once per state: a
 * change made off the main thread is posted, and a posted change whose state was already handed on
 * is dropped.
 */
class DefaultStateNotifier implements ProcessStateListener, Runnable {
    final PaymentProcessAndroid process;
    private PaymentProcessState delivered;

    DefaultStateNotifier(PaymentProcessAndroid process) {
        this.process = process;
    }

    @Override
    public void onStateChanged(PaymentProcessor processor) {
        // Already on the main thread: deliver at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run();
        } else {
            // Off the main thread: this object is queued on the main looper.
            new Handler(Looper.getMainLooper()).post(this);
        }
    }

    @Override
    public void run() {
        // The state is read when run executes, not when the change happened, so changes posted in
        // a row collapse. If A then B is posted, both runs see B and the second returns early.
        PaymentProcessState state = process.getState();
        if (state == delivered) {
            return;
        }
        // Read and written only inside run, which always executes on the main thread.
        delivered = state;
        for (Object listener : PaymentProcessAndroid.getListeners(process)) {
            ((IPaymentProcessStateListener) listener).paymentProcessStateChanged(process);
        }
    }
}
