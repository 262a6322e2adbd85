/*
 * Serves two unrelated jobs that reuse the same fields with different types. The asset and
 * executor constructor prepares a profile install, and the context constructor tracks media route
 * provider services. In install mode, openStream opens a profile asset and reports compressed
 * assets to the callback, postResult hands result codes to the executor as ResultRunnable tasks,
 * and versionOrHandler holds the profile version for the running SDK. In provider mode,
 * refreshRoutes keeps routes, a list of ServiceRouteProvider, in step with installed provider
 * services and reports additions and removals to the ProviderManager. Methods of one mode expect
 * the fields that mode's constructor set.
 */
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

public final class RouteProviderWatcher {
    /**
     * Starts false in both modes, and refreshRoutes does nothing until it is set true.
     */
    public boolean enabled;
    public final Object executor;
    /**
     * Holds the desired profile version bytes in install mode and a Handler in provider mode.
     */
    public final Object versionOrHandler;
    /**
     * Holds the profile File in install mode and the list of tracked providers in provider mode.
     */
    public final Serializable routes;
    /**
     * Holds the source file name in install mode and a PackageChangeTask in provider mode.
     */
    public final Object refreshTask;
    /**
     * Set only by the provider-mode constructor, to a TaskRunnable; it is null in install mode.
     */
    public Object syncTask;
    /**
     * Holds the InstallResultCallback in install mode. In provider mode it holds the callback that
     * refreshRoutes casts to ProviderManager.
     */
    public final Object resultCallback;
    public Object packageManager;

    /**
     * Returns null instead of throwing when the asset is missing or cannot be opened as a file
     * descriptor; other IOExceptions still propagate.
     */
    public final FileInputStream openStream(AssetManager assetManager, String filename) throws IOException {
        FileInputStream stream;
        try {
            stream = assetManager.openFd(filename).createInputStream();
        } catch (FileNotFoundException ex) {
            String message = ex.getMessage();
            // A not-found message mentioning compression means the asset is stored compressed,
            // which openFd cannot open. The callback hears about it before null is returned.
            if (message != null && message.contains("compressed")) {
                ((InstallResultCallback) this.resultCallback).onProfileCompressed();
            }
            stream = null;
        }
        return stream;
    }

    /**
     * The delivery thread depends on the executor given to the constructor; an executor that runs
     * tasks inline delivers before this returns.
     */
    public final void postResult(int diagnosticCode, Serializable data) {
        ((Executor) this.executor).execute(new ResultRunnable(this, diagnosticCode, data));
    }

    public RouteProviderWatcher(AssetManager assetManager, Executor executor, InstallResultCallback resultCallback, String sourceFileName, File profileFile) {
        byte[] desiredVersion;
        this.enabled = false;
        this.executor = executor;
        this.resultCallback = resultCallback;
        this.refreshTask = sourceFileName;
        this.routes = profileFile;
        // Picks the profile version for the running SDK: 31 and above use S, 28 to 30 share P, 27
        // uses O_MR1, 26 uses O, 24 and 25 use N, and anything lower leaves null. For example, SDK
        // 29 gets VERSION_P.
        if (Build.VERSION.SDK_INT >= 31) {
            desiredVersion = ProfileSupport.VERSION_S;
        } else {
            switch (Build.VERSION.SDK_INT) {
                case 26:
                    desiredVersion = ProfileSupport.VERSION_O;
                    break;
                case 27:
                    desiredVersion = ProfileSupport.VERSION_O_MR1;
                    break;
                case 28:
                case 29:
                case 30:
                    desiredVersion = ProfileSupport.VERSION_P;
                    break;
                default:
                    switch (Build.VERSION.SDK_INT) {
                        case 24:
                        case 25:
                            desiredVersion = ProfileSupport.VERSION_N;
                            break;
                        default:
                            desiredVersion = null;
                            break;
                    }
            }
        }
        this.versionOrHandler = desiredVersion;
    }

    public RouteProviderWatcher(Context context, ProviderWatcherCallback callback) {
        this.routes = new ArrayList();
        this.refreshTask = new PackageChangeTask(this, 9);
        this.syncTask = new TaskRunnable(this, 1);
        // In this mode, executor holds the Context and packageManager holds the PackageManager.
        // refreshRoutes casts both back.
        this.executor = context;
        this.resultCallback = callback;
        // new Handler() binds to the calling thread's Looper, so this constructor must run on a
        // thread that has one.
        this.versionOrHandler = new Handler();
        this.packageManager = context.getPackageManager();
    }

    /**
     * Reconciles routes with the services that currently resolve for the MediaRouteProviderService
     * action; nothing happens while enabled is false.
     */
    public final void refreshRoutes() {
        if (this.enabled) {
            List<ServiceInfo> route2Services = new ArrayList();
            // MediaRoute2 services are only queried on API 30 and above. Below that the list stays
            // empty and no service is skipped.
            if (Build.VERSION.SDK_INT >= 30) {
                Intent intent = new Intent("android.media.MediaRoute2ProviderService");
                ArrayList services = new ArrayList();
                for (ResolveInfo resolveInfo : ((PackageManager) this.packageManager).queryIntentServices(intent, 0)) {
                    services.add(resolveInfo.serviceInfo);
                }
                route2Services = services;
            }
            List<ResolveInfo> providerServices = ((PackageManager) this.packageManager).queryIntentServices(new Intent("android.media.MediaRouteProviderService"), 0);
            ArrayList providers = (ArrayList) this.routes;
            // Providers at indexes below matchedCount were matched in this pass, in
            // discovery order. Everything at or after it has not been seen yet.
            int matchedCount = 0;
            scan:
            for (ResolveInfo resolveInfo : providerServices) {
                ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                // Resolve entries without a service are ignored.
                if (serviceInfo == null) {
                    continue;
                }
                // Services that are also MediaRoute2 providers are skipped when that mode is on.
                if ((RegistryEntry.instance != null && RegistryEntry.get().mediaRouter2Enabled) && !route2Services.isEmpty()) {
                    for (ServiceInfo route2Service : route2Services) {
                        if (serviceInfo.packageName.equals(route2Service.packageName) && serviceInfo.name.equals(route2Service.name)) {
                            continue scan;
                        }
                    }
                }
                ComponentName componentName = new ComponentName(serviceInfo.packageName, serviceInfo.name);
                // Finds a tracked provider with the same component by linear search, where -1
                // means it is new. A provider already below matchedCount shows up twice in this
                // scan and falls through both branches untouched.
                int providerIndex = -1;
                int index = 0;
                while (true) {
                    if (index >= providers.size()) {
                        break;
                    } else if (((ServiceRouteProvider) providers.get(index)).componentName.equals(componentName)) {
                        providerIndex = index;
                        break;
                    } else {
                        index++;
                    }
                }
                // A new provider is started, inserted at matchedCount so it counts as seen, and
                // announced to the manager.
                if (providerIndex < 0) {
                    ServiceRouteProvider provider = new ServiceRouteProvider((Context) this.executor, componentName);
                    provider.listener = new ProviderListener(this, provider);
                    if (!provider.started) {
                        provider.started = true;
                        provider.updateBinding();
                    }
                    int nextMatchedCount = matchedCount + 1;
                    providers.add(matchedCount, provider);
                    ((ProviderManager) this.resultCallback).addProvider(provider, false);
                    matchedCount = nextMatchedCount;
                } else if (providerIndex >= matchedCount) {
                    // A known provider not yet matched in this pass is restarted if stopped and
                    // rebound when it has a request or controllers but no connection. It is then
                    // swapped into the matched block.
                    ServiceRouteProvider provider = (ServiceRouteProvider) providers.get(providerIndex);
                    if (!provider.started) {
                        provider.started = true;
                        provider.updateBinding();
                    }
                    if (provider.connection == null && provider.started && !(provider.request == null && provider.controllers.isEmpty())) {
                        provider.unbind();
                        provider.bind();
                    }
                    matchedCount++;
                    // Example: tracked providers A, B, C and services C, D, A. C swaps to the
                    // front, giving C, B, A. D is inserted at index 1, giving C, D, B, A. A swaps
                    // to index 2, giving C, D, A, B, which leaves B past matchedCount for removal.
                    Collections.swap(providers, providerIndex, matchedCount - 1);
                }
            }
            if (matchedCount < providers.size()) {
                // Unmatched providers are removed from the end backwards, so the indexes still to
                // visit stay valid.
                for (int i = providers.size() - 1; i >= matchedCount; i--) {
                    ServiceRouteProvider provider = (ServiceRouteProvider) providers.get(i);
                    ProviderManager providerManager = (ProviderManager) this.resultCallback;
                    ProviderRecord record = providerManager.findRecord(provider);
                    // A provider with a manager record is detached first: its callback and request
                    // are cleared, the record is updated with null, 514 is posted with the record,
                    // and then the record is dropped.
                    if (record != null) {
                        RegistryEntry.checkThread();
                        provider.routerCallback = null;
                        provider.setRequest(null);
                        providerManager.updateRecord(record, null);
                        providerManager.dispatcher.post(514, record);
                        providerManager.records.remove(record);
                    }
                    providers.remove(provider);
                    provider.listener = null;
                    // The provider is stopped last, after it has left the list and lost its
                    // listener.
                    if (provider.started) {
                        provider.started = false;
                        provider.updateBinding();
                    }
                }
            }
        }
    }
}
