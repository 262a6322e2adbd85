/*
 * Writes request timings at debug level under the TimingReporter tag, one line per call; each
 * TimedRequest owns its own reporter.
 */
package adtiming;

import android.util.Log;

/** Logs request latencies and results. */
public class TimingReporter {
    public void logLatency(int code, long elapsedMillis) {
        // For example, code 7 with 120 elapsed logs "7 took 120 ms".
        Log.d("TimingReporter", code + " took " + elapsedMillis + " ms");
    }

    public void logResult(int code, long elapsedMillis, String error, String detail, String message) {
        Log.d("TimingReporter", code + " after " + elapsedMillis + " ms: " + message);
    }
}
