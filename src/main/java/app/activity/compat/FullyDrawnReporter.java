package app.activity.compat;

import androidx.activity.ComponentActivity;

/**
 * Reports activity fully drawn event
 */
public final class FullyDrawnReporter implements t7.a_2 {
    public final ComponentActivity activity;

    public FullyDrawnReporter(ComponentActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns null because only the side effect of reporting fully drawn matters to the caller.
     */
    @Override
    public final Object b() {
        activity.reportFullyDrawn();
        return null;
    }
}
