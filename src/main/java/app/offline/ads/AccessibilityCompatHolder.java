/*
 * Extends AccessibilityNodeProviderCompat with one provider slot holding whatever object a
 * constructor puts there: a collection info, a plain object, or a node provider chosen by API
 * level. getProvider returns that slot, and the node callbacks report no nodes, no focus and no
 * handled actions.
 */
package app.offline.ads;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import accessibility.AccessibilityNodeProviderApi26;
import accessibility.AccessibilityNodeProviderLegacy;
import handlers.HandlerCallback;

public class AccessibilityCompatHolder extends AccessibilityNodeProviderCompat {
	public Object provider;
	public static AccessibilityCompatHolder sInstance;
	
	public AccessibilityCompatHolder(Object provider) {
		this.provider = provider;
	}
	
	public static AccessibilityCompatHolder obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
		return new AccessibilityCompatHolder(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
	}
	
	public AccessibilityCompatHolder() {
	}
	
	/**
	 * Kind 5 creates a main-looper Handler whose callback holds this object, without keeping a
	 * reference to the Handler; any other kind picks the node provider for API 26 and up or the
	 * older one.
	 */
	public AccessibilityCompatHolder(int kind) {
		switch(kind) {
			case 5: 
			this.provider = new Object();
			new Handler(Looper.getMainLooper(), new HandlerCallback(this));
			break;
		
			default:
			if (Build.VERSION.SDK_INT >= 26) {
				this.provider = new AccessibilityNodeProviderApi26(this);
			} else {
				this.provider = new AccessibilityNodeProviderLegacy(this);
			}
		}
	}
	
    @Override
    public Object getProvider() {
        return this.provider;
    }
    
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
    
    public AccessibilityNodeInfoCompat createNodeInfo(int virtualViewId) {
        return null;
    }
    
    public AccessibilityNodeInfoCompat findFocus(int focusType) {
        return null;
    }
}
