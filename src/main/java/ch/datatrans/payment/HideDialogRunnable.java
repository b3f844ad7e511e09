/*
 * Dismisses the progress dialog only when it is shown and no longer meant to be visible, holding
 * the controller's lock so a concurrent show can't interleave.
 */
package ch.datatrans.payment;

class HideDialogRunnable implements Runnable {
    final ProgressController controller;

    HideDialogRunnable(ProgressController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        synchronized (controller) {
            if (!ProgressController.isVisible(controller) && ProgressController.isDialogShown(controller)) {
                controller.dismiss();
                // Cleared so that a second run of this runnable does nothing.
                ProgressController.setDialogShown(controller, false);
            }
        }
    }
}
