/*
 * Runs Samsung Pay payments and turns their outcome into ResultHandler calls. createTask records
 * the payment and wraps it in a PaymentRunnable. start then submits a PaymentExecutionTask to the
 * executor, and that task uses the static accessors to reach the client, progress controller,
 * payment and result handler, and to store the returned transaction id. handleError maps error
 * codes either to a cancel or to a BusinessException failure.
 */
package ch.datatrans.payment;

import android.content.Context;

import java.util.concurrent.ExecutorService;

class SamsungPayPaymentHandler implements PaymentEventListener {

	/**
	 * Computed once at class load; it becomes the message of each BusinessException built in
	 * handleError.
	 */
	private static final String message;

	static {
		final char[] chars = "".toCharArray();
		final int length = chars.length;
		int index = 0;
		int next;
		{
			next = index;
			if (length <= 1 || length > 0) {
				do {
					index = next++;
					while (true) {
						char ch = chars[index];
						int mod = index % 5;
						ch = (char) (ch ^ (mod != 0 ? (mod != 1 ? (mod != 2 ? (mod != 3 ? 99 : 18) : 11) : 50) : 122));
						chars[index] = ch;
						if (length != 0) {
							break;
						}
						index = length;
					}
				} while (length > next);
			}
		}
		message = new String(chars).intern();
	}

	private final PaymentClient dataRelay;
	private final Context context;
	private final ProgressController callback;
	private final SamsungPayConfig config;
	private Payment payment;
	/**
	 * The last task submitted by start, exposed through getPendingTask.
	 */
	private Runnable pendingTask;
	private final ExecutorService executor;
	/**
	 * Written by PaymentExecutionTask after a successful request, and read back whenever a
	 * completion, failure or cancel is reported.
	 */
	private String transactionId;
	private final boolean sandboxMode;
	private final ResultHandler resultHandler;

	@Override
	public void start(final String transactionId) {
		// The transactionId argument goes into the task; the field of the same name is not changed
		// here.
		pendingTask = new PaymentExecutionTask(this, transactionId);
		executor.execute(pendingTask);
	}

	Runnable createTask(final Payment payment) {
		// PaymentExecutionTask reads the payment from this field, and only createTask sets it, so
		// createTask must run before start.
		this.payment = payment;
		return new PaymentRunnable(this, payment);
	}


	@Override
	public void handleError(final int code) {
		// code -7 is passed on without a BusinessException
		if (code == -7) {
			resultHandler.onCanceled(transactionId);
			// With controlFlag at zero a cancel is the only report; otherwise a failure with code
			// -7 follows the cancel.
			if (PaymentMethodType.controlFlag == 0) {
				return;
			}
		}
		// Any other code becomes a BusinessException that carries the code and the SAMSUNG_PAY
		// type, and is reported with the current transaction id.
		final BusinessException businessException = new BusinessException(message, code, PaymentMethodType.SAMSUNG_PAY);
		resultHandler.onPaymentFailed(businessException, transactionId);
	}

	SamsungPayPaymentHandler(final ExecutorService executor, final Context context, final PaymentClient dataRelay,
							 final ProgressController callback, final SamsungPayConfig config, final boolean sandboxMode, final ResultHandler resultHandler) {
		this.executor = executor;
		this.context = context;
		this.dataRelay = dataRelay;
		this.callback = callback;
		this.config = config;
		this.sandboxMode = sandboxMode;
		this.resultHandler = resultHandler;
	}

	/**
	 * The static accessors let classes in the same package, such as PaymentExecutionTask, reach
	 * the private fields.
	 */
	static boolean isSandboxMode(final SamsungPayPaymentHandler samsungPayPaymentHandler) {
		return samsungPayPaymentHandler.sandboxMode;
	}

	static Context getContext(final SamsungPayPaymentHandler samsungPayPaymentHandler) {
		return samsungPayPaymentHandler.context;
	}

	static SamsungPayConfig getConfig(final SamsungPayPaymentHandler samsungPayPaymentHandler) {
		return samsungPayPaymentHandler.config;
	}

	static Runnable getPendingTask(final SamsungPayPaymentHandler samsungPayPaymentHandler) {
		return samsungPayPaymentHandler.pendingTask;
	}

	static ResultHandler getResultHandler(final SamsungPayPaymentHandler samsungPayPaymentHandler) {
		return samsungPayPaymentHandler.resultHandler;
	}

	static String getTransactionId(final SamsungPayPaymentHandler samsungPayPaymentHandler) {
		return samsungPayPaymentHandler.transactionId;
	}

	static String setTransactionId(final SamsungPayPaymentHandler samsungPayPaymentHandler, final String transactionId) {
		// Returns the value just stored.
		return samsungPayPaymentHandler.transactionId = transactionId;
	}

	static PaymentClient getDataRelay(final SamsungPayPaymentHandler samsungPayPaymentHandler) {
		return samsungPayPaymentHandler.dataRelay;
	}

	static Payment getPayment(final SamsungPayPaymentHandler samsungPayPaymentHandler) {
		return samsungPayPaymentHandler.payment;
	}

	static ProgressController getCallback(final SamsungPayPaymentHandler samsungPayPaymentHandler) {
		return samsungPayPaymentHandler.callback;
	}
}
