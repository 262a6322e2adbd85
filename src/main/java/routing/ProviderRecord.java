package routing;

/** A ProviderManager's record of one provider. */
public class ProviderRecord {
    public final ServiceRouteProvider provider;

    public ProviderRecord(ServiceRouteProvider provider) {
        this.provider = provider;
    }
}
