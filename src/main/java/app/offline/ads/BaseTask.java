package app.offline.ads;

/** A task of the given kind, run through execute. */
public abstract class BaseTask {
    public final int kind;

    public BaseTask(int kind) {
        this.kind = kind;
    }

    public abstract void execute();
}
