/*
 * Runs one of three startup jobs chosen by kind. Kind 0 hands a kind-1 task to a new one-thread
 * pool, kind 1 installs the app's profile with the shared default callback, and any other kind
 * syncs app locales on API 33 and above. The locale sync uses a component's enabled state as its
 * done marker. Only while the holder service is not enabled does it read the current app locales,
 * restore stored ones if none are set, and enable the component. Every run of that branch ends by
 * setting storedLocalesSynced in LocaleDelegate.
 */
package app.profileinstaller;

import android.content.ComponentName;
import android.content.Context;
import android.app.LocaleManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import androidx.appcompat.app.ActivityLocaleDelegate;
import androidx.appcompat.app.LocaleDelegate;
import androidx.core.app.AppLocalesStorageHelper;
import androidx.core.os.LocaleListCompat;
import androidx.profileinstaller.ProfileInstaller;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import executors.InlineExecutor;
import iterators.IndexIterator;

public final class LocaleSetupTask implements Runnable {
    public final int kind;
    public final Context context;

    public LocaleSetupTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 1 does the install itself; kind 0 only schedules a kind-1 task elsewhere.
            case 1:
                InlineExecutor executor = new InlineExecutor(1);
                ProfileInstaller.DiagnosticsCallback callback = ProfileSupport.defaultCallback;
                ProfileSupport.installProfile(context, executor, callback, false);
                break;
            case 0:
                // The pool has zero core threads, a maximum of one and zero keep-alive. It starts
                // a single thread for this task and lets it end once the queue is empty, so the
                // install runs off the calling thread.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                        .execute(new LocaleSetupTask(context, 1));
                return;
            default:
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 33) {
                    String holderServiceName = "androidx.appcompat.app.AppLocalesMetadataHolderService";
                    ComponentName componentName = new ComponentName(this.context, holderServiceName);
                    PackageManager packageManager = this.context.getPackageManager();
                    // An enabled state marks a finished sync. Any other state, including the
                    // default, means the sync still has to run.
                    if (packageManager.getComponentEnabledSetting(componentName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        // Reads the current app locales from the first live delegate's locale service.
                        LocaleListCompat appLocales;
                        lookup:
                        {
                            if (sdk >= 33) {
                                // Only the first delegate that is still alive and has a context is
                                // consulted. Cleared references and delegates without a context
                                // are skipped, and if that delegate's locale service is null the
                                // search stops with an empty list.
                                Iterator iterator = LocaleDelegate.activeDelegates.iterator();
                                while (true) {
                                    IndexIterator delegates = (IndexIterator) iterator;
                                    Object systemService;
                                    if (delegates.hasNext()) {
                                        LocaleDelegate delegate = (LocaleDelegate) ((WeakReference) delegates.next()).get();
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = ((ActivityLocaleDelegate) delegate).context;
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        systemService = delegateContext.getSystemService("locale");
                                    } else {
                                        systemService = null;
                                    }
                                    if (systemService != null) {
                                        appLocales = LocaleListCompat.wrap(((LocaleManager) systemService).getApplicationLocales());
                                        break lookup;
                                    }
                                    break;
                                }
                                // Reached when no delegate supplied a locale service.
                                appLocales = LocaleListCompat.getEmptyLocaleList();
                            } else {
                                appLocales = LocaleDelegate.requestedLocales;
                                if (appLocales == null) {
                                    appLocales = LocaleListCompat.getEmptyLocaleList();
                                }
                            }
                        }
                        // Stored locales are applied only when no app locales are set, so an
                        // existing choice is never overwritten.
                        if (appLocales.isEmpty()) {
                            String storedLocales = AppLocalesStorageHelper.readLocales(context);
                            // The write uses this task's own context, not a delegate's.
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                ((LocaleManager) systemService).setApplicationLocales(LocaleList.forLanguageTags(storedLocales));
                            }
                        }
                        // Enabling the component after the attempt makes the check above skip the
                        // sync on later runs. DONT_KILL_APP keeps the running process alive during
                        // the change.
                        packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                PackageManager.DONT_KILL_APP);
                    }
                }
                // Set after every run of this branch, whether or not a sync happened, including
                // below API 33.
                LocaleDelegate.storedLocalesSynced = true;
                break;
        }
    }
}
