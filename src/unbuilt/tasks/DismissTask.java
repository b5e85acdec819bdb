/*
 * Wraps a listener so that running the task calls its dismiss method.
 */
package tasks;

import app.task.TaskBase;

public final class DismissTask extends TaskBase {

    public final DismissListener listener;

    public DismissTask(DismissListener listener) {
        this.listener = listener;
    }

    @Override
    public final void execute() {
        listener.dismiss();
    }
}
