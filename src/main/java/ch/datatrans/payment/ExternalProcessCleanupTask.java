/*
 * Runnable that tears down the relay activity: it clears the activity's handler and pending task,
 * ends the active relay through RelayHandler.finishRelay, then finishes the activity.
 */
package ch.datatrans.payment;

class ExternalProcessCleanupTask implements Runnable {

	final ExternalProcessRelayActivity activity;

	@Override
	public void run() {
		ExternalProcessRelayActivity.setHandler(activity, null);
		ExternalProcessRelayActivity.setPendingTask(activity, null);
		RelayHandler.finishRelay();
		activity.finish();
	}

	ExternalProcessCleanupTask(final ExternalProcessRelayActivity activity) {
		this.activity = activity;
	}
}
