package overlay;

import java.util.HashMap;

/** The state of an overlay; sendEvent sends an event about it (name and parameters). */
public class OverlayBridge {
    public String overlayId;
    public Object overlayData;
    public boolean open;

    public void sendEvent(String name, HashMap params) {
    }
}
