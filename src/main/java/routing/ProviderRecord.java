package routing;

/** A ProviderManager's record of one provider and its last descriptor. */
public class ProviderRecord {
    public final ServiceRouteProvider provider;
    public Object descriptor;

    public ProviderRecord(ServiceRouteProvider provider) {
        this.provider = provider;
    }
}
