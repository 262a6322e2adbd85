package tasks;

import com.google.android.ump.FormError;

/** The consent step's error handed to LauncherCallback.onComplete (null when the step went through). */
public final class TaskResult {

    public final FormError error;

    public TaskResult(FormError error) {
        this.error = error;
    }
}
