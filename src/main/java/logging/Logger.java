/*
 * Writes each message to the Android log at info level under the tag Logger.
 */
package logging;

import android.util.Log;

public class Logger {
    public void log(String message) {
        Log.i("Logger", message);
    }
}
