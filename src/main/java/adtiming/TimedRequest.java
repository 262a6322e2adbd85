package adtiming;

/** A request whose latency and result are reported. */
public class TimedRequest {
    public final TimingReporter reporter = new TimingReporter();
}
