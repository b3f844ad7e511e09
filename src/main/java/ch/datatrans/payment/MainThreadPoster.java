/*
 * Must run on the main thread because it creates and shows a view; the new web view is stored on
 * the controller before it is used.
 */
package ch.datatrans.payment;

/** On the main thread: builds the payment web view, shows it and posts the request to it. */
class MainThreadPoster implements Runnable {
    final MainThreadTask task;

    MainThreadPoster(MainThreadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        WebViewController controller = task.processor;
        PaymentWebView webView = WebViewController.setWebView(controller, WebViewController.buildWebView(controller));
        webView.setScript(task.data, task.code);
        WebViewController.getDisplayContext(controller).displayView(webView);
        // Sent last, so the request starts only once the view holds the script and is on screen.
        webView.postUrl(task.listener.getUrl(), task.listener.getBody());
    }
}
