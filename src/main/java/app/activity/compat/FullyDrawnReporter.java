/*
 * Adapts an activity to a Kotlin no-argument function: each invoke call reports the activity as
 * fully drawn and returns null as its unused result.
 */
package app.activity.compat;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Reports activity fully drawn event
 */
public final class FullyDrawnReporter implements Function0<Object> {
    public final ComponentActivity activity;

    public FullyDrawnReporter(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.reportFullyDrawn();
        return null;
    }
}
