package app.activity.compat;

import androidx.lifecycle.ViewModelStore;

/**
 * Config holder, retains ViewModelStore during configuration changes
 */
public final class NonConfigHolder {
    /**
     * Null when nothing was retained. Readers must fall back to a new store.
     */
    public ViewModelStore viewModelStore;
}
