/*
 * Task holding a WebViewController, a string, an int code and a HttpRequestBody, which it hands to
 * a MainThreadPoster.
 */
package ch.datatrans.payment;

import android.os.Handler;
import android.os.Looper;

class MainThreadTask extends LoggingRunnable {

	final WebViewController processor;
	final String data;
	final int code;
	final HttpRequestBody listener;

	@Override
	public void doWork() {
		final MainThreadPoster runnable = new MainThreadPoster(this);
		// Binding the Handler to Looper.getMainLooper makes the poster run on the main thread,
		// whatever thread calls doWork.
		final Handler handler = new Handler(Looper.getMainLooper());
		handler.post(runnable);
	}

	MainThreadTask(final WebViewController processor, final String data, final int code, final HttpRequestBody listener) {
		this.processor = processor;
		this.data = data;
		this.code = code;
		this.listener = listener;
	}
}
