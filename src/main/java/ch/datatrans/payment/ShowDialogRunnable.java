/*
 * Runnable posted by ProgressController that, under the controller's lock, creates the dialog only
 * while a show is wanted and none is shown yet, then marks it shown.
 */
package ch.datatrans.payment;

class ShowDialogRunnable implements Runnable {

    final ProgressController controller;

    @Override
    public void run() {
        synchronized (controller) {
            if (ProgressController.isVisible(controller) && !ProgressController.isDialogShown(controller)) {
                ProgressController.showDialog(controller, ProgressController.getActivity(controller), ProgressController.getMessage(controller));
                ProgressController.setDialogShown(controller, true);
            }
        }
    }

    ShowDialogRunnable(ProgressController controller) {
        this.controller = controller;
    }
}
