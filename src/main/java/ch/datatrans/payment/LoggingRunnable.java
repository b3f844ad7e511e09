/*
 * Base runnable that runs a subclass's doWork and turns any Exception into an error log line, so a
 * failing task is logged instead of escaping from run.
 */
package ch.datatrans.payment;

abstract class LoggingRunnable implements Runnable {

	private static final String prefix;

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
						ch = (char) (ch ^ (mod != 0 ? (mod != 1 ? (mod != 2 ? (mod != 3 ? 93 : 25) : 71) : 107) : 14));
						chars[index] = ch;
						if (length != 0) {
							break;
						}
						index = length;
					}
				} while (length > next);
			}
		}
		// Built once at class load and interned; prepended to each logged exception message.
		prefix = new String(chars).intern();
	}

	/**
	 * Execute work safely.
	 */
	@Override
	public void run() {
		try {
			doWork();
		} catch (final Exception e) {
			Logger.error(prefix + e.getLocalizedMessage());
		}
	}

	abstract void doWork();
}
