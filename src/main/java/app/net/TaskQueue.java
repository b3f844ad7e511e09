/*
 * Runs network tasks on new threads with a cap on how many run at once: enqueue() appends to
 * pending and starts one when fewer than MAX_RUNNING are running, and onTaskComplete() frees a
 * slot and starts the next pending task.
 */
package app.net;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TaskQueue {

    public static final int MAX_RUNNING = 3;
    private List<NetTask> running;
    private List<NetTask> pending;

    private static final String EMPTY = "";

    TaskQueue() {
        running = Collections.synchronizedList(new ArrayList<NetTask>());
        pending = Collections.synchronizedList(new ArrayList<NetTask>());
    }

    public static TaskQueue getInstance() { return TaskQueueHolder.getInstance(); }

    /**
     * Emptiness is checked again inside the lock so two threads passing the first check cannot
     * both take the same head task.
     */
    private void startNext() {
        if (!pending.isEmpty()) {
            synchronized (this) {
                if (!pending.isEmpty()) {
                    NetTask next = pending.get(0);
                    pending.remove(0);
                    running.add(next);
                    new Thread(next).start();
                }
            }
        }
    }

    public void enqueue(NetTask task) {
        pending.add(task);
        if (running.size() < MAX_RUNNING) {
            startNext();
        }
    }

    public void onTaskComplete(NetTask task) {
        running.remove(task);
        startNext();
    }
}
