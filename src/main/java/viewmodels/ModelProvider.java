package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import extras.ModelExtras;
import typeinfo.ClassRef;

/**
 * Gets view models from a store through a factory. The served lifecycle 2.3.1 takes no creation
 * extras, so extras go unused.
 */
public class ModelProvider {
    public final ViewModelProvider provider;

    public ModelProvider(ViewModelStore store, ViewModelProvider.Factory factory, ModelExtras extras) {
        this.provider = new ViewModelProvider(store, factory);
    }

    public ViewModel get(ClassRef classRef, String key) {
        return provider.get(key, classRef.jClass);
    }
}
