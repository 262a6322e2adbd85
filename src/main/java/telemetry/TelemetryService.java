package telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.tb;

/** The binder proxy of the telemetry logging service. */
public class TelemetryService extends tb {
    public TelemetryService(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
