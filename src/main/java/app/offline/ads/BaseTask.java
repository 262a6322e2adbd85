package app.offline.ads;

/** A task of the given kind, run through execute. */
public abstract class BaseTask {
    public BaseTask(int kind) {
    }

    public abstract void execute();
}
