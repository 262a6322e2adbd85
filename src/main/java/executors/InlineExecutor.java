package executors;

import java.util.concurrent.Executor;

/** Runs each task on the calling thread. */
public final class InlineExecutor implements Executor {
    public InlineExecutor(int kind) {
    }

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
