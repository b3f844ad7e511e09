/*
 * Runnable posted to the main looper that releases a WebViewController's web view and client.
 */
package ch.datatrans.payment;

class StopWebViewTask implements Runnable {

    final WebViewController webController;

    @Override
    public void run() {
        WebViewController.destroy(webController);
    }

    StopWebViewTask(WebViewController webController) {
        this.webController = webController;
    }
}
