/*
 * Runs each submitted Runnable according to a mode fixed at construction: mode 0 runs it at once
 * on the calling thread, mode 1 hands it to ArchTaskExecutor.a, and any other value hands it to
 * ArchTaskExecutor.b.
 */
package executor;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {
    public final int mode;

    public SwitchingExecutor(int i) {
        this.mode = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                command.run();
                return;
            case 1:
                ArchTaskExecutor.a(command);
                return;
            default:
                ArchTaskExecutor.b(command);
                return;
        }
    }
}
