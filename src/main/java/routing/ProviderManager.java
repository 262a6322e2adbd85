package routing;

import java.util.ArrayList;

/** Keeps a record for each route provider added to it, and posts provider events. */
public class ProviderManager {
    public final ArrayList<ProviderRecord> records = new ArrayList<>();
    public final ProviderDispatcher dispatcher = new ProviderDispatcher();

    public void addProvider(ServiceRouteProvider provider, boolean notify) {
        records.add(new ProviderRecord(provider));
    }

    /** The provider's record, or null. */
    public ProviderRecord findRecord(ServiceRouteProvider provider) {
        for (ProviderRecord record : records) {
            if (record.provider == provider) {
                return record;
            }
        }
        return null;
    }

    public void updateRecord(ProviderRecord record, Object descriptor) {
    }
}
