package app.profileinstaller;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Handler;

import androidx.appcompat.app.PackageChangeTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import routing.ProviderManager;
import routing.ProviderRecord;
import routing.ProviderWatcherCallback;
import routing.RegistryEntry;
import routing.ServiceRouteProvider;
import app.core.TaskRunnable;
import sheets.ProviderListener;

/**
 * Each constructor fills the fields with different types. Every method casts a field to the type
 * that its own constructor stored there.
 */
public final class RouteProviderWatcher {
    public boolean enabled;
    public final Object executor;
    public final Object pkgIntentBasic;
    public final Serializable routes;
    public final Object refreshTask;
    public Object syncTask;
    public final Object resultCallback;
    public Object sentResultCode;

    /**
     * Returns null when the asset cannot be opened. If the failure message mentions "compressed",
     * the callback also gets a compressed-profile diagnostic first.
     */
    public final FileInputStream openStream(AssetManager am, String filename) throws IOException {
        FileInputStream stream;
        try {
            stream = am.openFd(filename).createInputStream();
        } catch (FileNotFoundException ex) {
            String msg = ex.getMessage();
            if (msg != null && msg.contains("compressed")) {
                ((InstallResultCallback) this.resultCallback).onProfileCompressed();
            }
            stream = null;
        }
        return stream;
    }

    public final void postResult(int diagnosticCode, Serializable data) {
        ((Executor) this.executor).execute(new ResultRunnable(this, diagnosticCode, data));
    }

    public RouteProviderWatcher(AssetManager assetManager, Executor executor2, InstallResultCallback resultCallback2, String sourceFileName, File profileFile) {
        byte[] opcodes;
        this.enabled = false;
        this.executor = executor2;
        this.resultCallback = resultCallback2;
        this.refreshTask = sourceFileName;
        this.routes = profileFile;
        // Chooses the profile version by SDK level: 31 and up S, 28 to 30 P, 27 O_MR1, 26 O, 24
        // and 25 N. Any lower level leaves it null.
        if (Build.VERSION.SDK_INT >= 31) {
            opcodes = ProfileSupport.VERSION_S;
        } else {
            switch (Build.VERSION.SDK_INT) {
                case 26:
                    opcodes = ProfileSupport.VERSION_O;
                    break;
                case 27:
                    opcodes = ProfileSupport.VERSION_O_MR1;
                    break;
                case 28:
                case 29:
                case 30:
                    opcodes = ProfileSupport.VERSION_P;
                    break;
                default:
                    switch (Build.VERSION.SDK_INT) {
                        case 24:
                        case 25:
                            opcodes = ProfileSupport.VERSION_N;
                            break;
                        default:
                            opcodes = null;
                            break;
                    }
            }
        }
        // Null here means this platform level has no matching profile version.
        this.pkgIntentBasic = opcodes;
    }

    public RouteProviderWatcher(Context context, ProviderWatcherCallback callback) {
        this.routes = new ArrayList();
        this.refreshTask = new PackageChangeTask(this, 9);
        this.syncTask = new TaskRunnable(this, 1);
        // In this mode, executor holds the Context and sentResultCode holds the PackageManager.
        // refreshRoutes casts both back.
        this.executor = context;
        this.resultCallback = callback;
        this.pkgIntentBasic = new Handler();
        this.sentResultCode = context.getPackageManager();
    }

    /**
     * Matches the provider list against the installed route-provider services. Does nothing until
     * enabled is set.
     */
    public final void refreshRoutes() {
        if (this.enabled) {
            List<ServiceInfo> route2Services = new ArrayList();
            // MediaRoute2 services are only queried on API 30 and up. Below that the list stays
            // empty, so no service is skipped.
            if (Build.VERSION.SDK_INT >= 30) {
                Intent iIntent = new Intent("android.media.MediaRoute2ProviderService");
                ArrayList arrayList = new ArrayList();
                for (ResolveInfo ri : ((PackageManager) this.sentResultCode).queryIntentServices(iIntent, 0)) {
                    arrayList.add(ri.serviceInfo);
                }
                route2Services = arrayList;
            }
            List<ResolveInfo> providerServiceFilterApplied = ((PackageManager) this.sentResultCode).queryIntentServices(new Intent("android.media.MediaRouteProviderService"), 0);
            ArrayList providers = (ArrayList) this.routes;
            // Providers at indexes below firstNonSystemIndex were matched in this pass, in
            // discovery order. Everything at or after it has not been seen yet.
            int firstNonSystemIndex = 0;
            scan:
            for (ResolveInfo resolveInfo : providerServiceFilterApplied) {
                ServiceInfo bs = resolveInfo.serviceInfo;
                if (bs == null) {
                    continue;
                }
                // Services that are also MediaRoute2 providers are skipped when that mode is on.
                if ((RegistryEntry.instance != null && RegistryEntry.get().mediaRouter2Enabled) && !route2Services.isEmpty()) {
                    for (ServiceInfo iBs : route2Services) {
                        if (bs.packageName.equals(iBs.packageName) && bs.name.equals(iBs.name)) {
                            continue scan;
                        }
                    }
                }
                ComponentName componentName = new ComponentName(bs.packageName, bs.name);
                int providerIndex = -1;
                int i4 = 0;
                while (true) {
                    if (i4 >= providers.size()) {
                        break;
                    } else if (((ServiceRouteProvider) providers.get(i4)).componentName.equals(componentName)) {
                        providerIndex = i4;
                        break;
                    } else {
                        i4++;
                    }
                }
                // An unknown service is started, inserted at the end of the matched prefix, and
                // then reported to the manager.
                if (providerIndex < 0) {
                    ServiceRouteProvider provider = new ServiceRouteProvider((Context) this.executor, componentName);
                    provider.listener = new ProviderListener(this, provider);
                    if (!provider.started) {
                        provider.started = true;
                        provider.updateBinding();
                    }
                    int firstNonSystemIndex2 = firstNonSystemIndex + 1;
                    providers.add(firstNonSystemIndex, provider);
                    ((ProviderManager) this.resultCallback).addProvider(provider, false);
                    firstNonSystemIndex = firstNonSystemIndex2;
                } else if (providerIndex >= firstNonSystemIndex) {
                    ServiceRouteProvider provider2 = (ServiceRouteProvider) providers.get(providerIndex);
                    if (!provider2.started) {
                        provider2.started = true;
                        provider2.updateBinding();
                    }
                    // A started provider with no connection but with a request or controllers is
                    // rebound.
                    if (provider2.connection == null && provider2.started && !(provider2.request == null && provider2.controllers.isEmpty())) {
                        provider2.unbind();
                        provider2.bind();
                    }
                    firstNonSystemIndex++;
                    // Moves the provider to the end of the prefix. For example, with the prefix at
                    // 2 and the provider found at 5, it is swapped into index 2 and the prefix
                    // grows to 3.
                    Collections.swap(providers, providerIndex, firstNonSystemIndex - 1);
                }
            }
            // Providers past the prefix no longer resolve to a service. They are removed from the
            // end backwards, so the remaining stale indexes stay valid.
            if (firstNonSystemIndex < providers.size()) {
                for (int i2 = providers.size() - 1; i2 >= firstNonSystemIndex; i2--) {
                    ServiceRouteProvider provider3 = (ServiceRouteProvider) providers.get(i2);
                    ProviderManager providerManager = (ProviderManager) this.resultCallback;
                    ProviderRecord record = providerManager.findRecord(provider3);
                    // The manager record is torn down only for providers the manager knows. The
                    // callback is cleared, the request dropped, the record updated, an event
                    // posted, and then the record removed.
                    if (record != null) {
                        RegistryEntry.checkThread();
                        provider3.routerCallback = null;
                        provider3.setRequest(null);
                        providerManager.updateRecord(record, null);
                        providerManager.dispatcher.post(514, record);
                        providerManager.records.remove(record);
                    }
                    // The provider is unhooked and its binding stopped only after it leaves the
                    // list.
                    providers.remove(provider3);
                    provider3.listener = null;
                    if (provider3.started) {
                        provider3.started = false;
                        provider3.updateBinding();
                    }
                }
            }
        }
    }
}
