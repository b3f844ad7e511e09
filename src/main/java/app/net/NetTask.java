/*
 * Base for requests that run as a Runnable; a subclass calls finish when its work ends so the
 * shared TaskQueue can react, while execute runs the same work synchronously.
 */
package app.net;

/** A request run on the {@link TaskQueue}'s threads; it reports its end to the queue. */
public abstract class NetTask implements Runnable {
    /** Branch switch of the obfuscated code; always 0. */
    public static int guard;

    /** Sends the request on the caller's thread, without reporting to a handler. */
    public void execute() {
        run();
    }

    /**
     * Hands this task back to the queue's singleton.
     */
    protected void finish() {
        TaskQueue.getInstance().onTaskComplete(this);
    }
}
