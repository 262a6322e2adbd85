package overlay;

import java.util.ArrayList;
import java.util.HashMap;

/** The state of an overlay and the events sent about it (name and parameters, in order). */
public class OverlayBridge {
    public String overlayId;
    public Object overlayData;
    public boolean open;
    public final ArrayList<String> eventNames = new ArrayList<>();
    public final ArrayList<HashMap> eventParams = new ArrayList<>();

    public void sendEvent(String name, HashMap params) {
        eventNames.add(name);
        eventParams.add(params);
    }
}
