package ch.datatrans.payment;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/** Class that is used to handle processing of the payments and to notify
 * registered listeners about the state of the payment process. */
public final class PaymentProcessAndroid {
	private PaymentProcessor process;
	private ProcessStateListener notifier;
	private CopyOnWriteArrayList<IPaymentProcessStateListener> listeners =
			new CopyOnWriteArrayList<IPaymentProcessStateListener>();

	private static final String invalidAmountMessage = decode("".toCharArray());

	/** Creates new payment process defined by given parameters.
	 * @param displayContext  context of displaying the payment process.
	 * @param payment  complete payment information needed for transaction.
	 * @param authorisationMethods  collection of payment methods that can be
	 * used for this transaction.
	 *
	 * @exception IllegalArgumentException amount of {@code payment} is not
	 * positive
	 * @exception IllegalStateException validation of display context failed. */
	public PaymentProcessAndroid(DisplayContext displayContext,
			Payment payment, Collection<PaymentMethod> authorisationMethods)
					throws IllegalArgumentException, IllegalStateException {
		checkAmount(payment.getAmount());
		validateContext(displayContext);
		process = new PaymentProcessor(displayContext, notifier, payment,
				authorisationMethods);
	}

	/** Creates new payment process defined by given parameters.
	 * @param displayContext  context of displaying the payment process.
	 * @param payment  complete payment information needed for transaction.
	 * @param method  payment method used for this transaction.
	 *
	 * @exception IllegalArgumentException amount of {@code payment} is not
	 * positive
	 * @exception IllegalStateException validation of display context failed. */
	public PaymentProcessAndroid(DisplayContext displayContext,
			Payment payment, PaymentMethod method)
					throws IllegalArgumentException, IllegalStateException {
		checkAmount(payment.getAmount());
		validateContext(displayContext);
		process = new PaymentProcessor(displayContext, notifier, payment,
				method);
	}

	/** Creates new payment process with given parameters.
	 * @param displayContext  context of displaying the payment process.
	 * @param payment  authorisation request needed for transaction.
	 *
	 * @exception IllegalArgumentException amount of {@code payment} is not
	 * positive
	 * @exception IllegalStateException validation of display context failed. */
	public PaymentProcessAndroid(DisplayContext displayContext,
			PaymentAuthorizationRequest payment) throws IllegalArgumentException,
					IllegalStateException {
		checkAmount(payment.getAmount().intValue());
		validateContext(displayContext);
		process = new PaymentProcessor(displayContext, notifier, payment);
	}

	/** Creates new payment process with given parameters.
	 * @param displayContext  context of displaying the payment process
	 * @param alias  alias request (see {@link AliasRequest} class)
	 *
	 * @exception IllegalStateException validation of display context failed. */
	public PaymentProcessAndroid(DisplayContext displayContext,
			AliasRequest alias) throws IllegalStateException {
		validateContext(displayContext);
		process = new PaymentProcessor(displayContext, notifier, alias);
	}

	/** Creates payment process for a previously started transaction.
	 * @param displayContext  context of displaying the payment process
	 * @param merchantId  id that was used for the transaction
	 * @param creditcard  credit card used for the transaction
	 * @exception IllegalStateException validation of display context failed. */
	public PaymentProcessAndroid(DisplayContext displayContext,
			String merchantId, PaymentMethodCreditCard creditcard)
					throws IllegalArgumentException, IllegalStateException {
		validateContext(displayContext);
		process = new PaymentProcessor(displayContext, notifier,
				merchantId, creditcard);
	}

	/** Creates payment process for a previously started transaction.
	 * @param context  context of displaying the payment process.
	 * @param transactionId  transaction id of previously started payment
	 * transaction
	 * @exception IllegalStateException validation of display context failed. */
	public PaymentProcessAndroid(DisplayContext context, String transactionId)
			throws IllegalArgumentException, IllegalStateException {
		validateContext(context);
		process = new PaymentProcessor(context, notifier, transactionId);
	}

	/** Starts payment process defined by this class. */
	public void start() throws IllegalStateException {
		process.start();
	}

	/** Cancels current payment process. */
	public void cancel() throws IllegalStateException {
		if (process.getProcessState() == PaymentProcessState.IN_COMPLETION) {
			process.onActivityStopped();
			if (PaymentMethodType.controlFlag == 0) {
				return;
			}
		}
		process.cancel();
	}

	/** Completes current payment process. */
	public void complete() throws IllegalStateException {
		process.confirm();
	}

	/** Sets payment process in test mode. */
	public void setTestingEnabled(boolean test) {
		process.setTestMode(test);
	}

	/** Registers given listener for receiving payment process's state. */
	public void addStateListener(IPaymentProcessStateListener listener) {
		listeners.add(listener);
	}

	/** Unregisters given listener from receiving payment process's state. */
	public void removeStateListener(IPaymentProcessStateListener listener) {
		listeners.remove(listener);
	}

	/** Returns aliased payment method used for current payment process. */
	public AliasPaymentMethod getAliasPaymentMethod() throws IllegalStateException {
		return process.getAliasPaymentMethod();
	}

	/** Enables or disables manual completion of the payment process. */
	public void setManualCompletionEnabled(boolean enabled)
			throws IllegalStateException {
		process.setManualCompletion(enabled);
	}

	/** Returns currently active payment method type. */
	public PaymentMethodType getPaymentMethodType() {
		return process.getPaymentMethodType();
	}

	/** Returns current payment process state. */
	public PaymentProcessState getState() {
		return process.getProcessState();
	}

	/** Returns transaction id of current payment process. */
	public String getTransactionId() {
		return process.getReference();
	}

	/** Returns exception that caused partial/canceled/failed event. */
	public Exception getException() throws IllegalStateException {
		return process.getError();
	}

	/** Returns payment options of current payment process. */
	public PaymentOptions getPaymentOptions() {
		return process.getOptions();
	}

	private void validateContext(DisplayContext context) throws IllegalStateException {
		context.getActivity();
	}

	private void checkAmount(int amount) throws IllegalArgumentException {
		if (amount <= 0) {
			throw new IllegalArgumentException(invalidAmountMessage);
		}
	}

	static CopyOnWriteArrayList getListeners(
			PaymentProcessAndroid android) {
		return android.listeners;
	}

	{
		notifier = new DefaultStateNotifier(this);
	}

	/** XORs each character with a key chosen cyclically by its position. */
	private static final String decode(final char[] chars) {
		for (int i = 0; i < chars.length; ++i) {
			chars[i] = (char)(chars[i] ^ new int[] { 41, 101, 17, 39, 101 }[i % 5]);
		}
		return new String(chars).intern();
	}
}
