/*
 * Holds the one TaskQueue, created when this class is first loaded.
 */
package app.net;

final class TaskQueueHolder {
    private static final TaskQueue INSTANCE = new TaskQueue();

    private TaskQueueHolder() {
    }

    static TaskQueue getInstance() {
        return INSTANCE;
    }
}
