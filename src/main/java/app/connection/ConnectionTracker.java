/*
 * Wraps Context.bindService and unbindService behind a lazily created process-wide singleton. bind
 * refuses a component whose package is stopped, records each connection not of the guarded type in
 * a concurrent map keyed by itself, and uses the executor-based bind on API 29 and up when an
 * executor is given. bind drops its map entry whenever binding returns false or throws. unbind
 * uses the map to decide whether a connection was tracked, unbinds it, and removes the entry even
 * if unbinding throws.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.wrappers.Wrappers;

import common.GuardedServiceConnection;

public final class ConnectionTracker {
	
	/**
	 * Maps each tracked connection to itself; putIfAbsent in bind detects reuse and unbind removes
	 * entries.
	 */
	public final ConcurrentHashMap bindings;
	public static final Object lock;
	public static volatile ConnectionTracker instance;	
	
	static {
        lock = new Object();
	}
	
	public ConnectionTracker() {
		this.bindings = new ConcurrentHashMap();
	}
	
	/**
	 * Double-checked locking on lock, with the volatile instance field, creates one instance even
	 * when threads race on the first call.
	 */
	public static ConnectionTracker getInstance() {
		if (ConnectionTracker.instance == null) {
			synchronized (ConnectionTracker.lock) {
                if (ConnectionTracker.instance == null) {
                    ConnectionTracker.instance = new ConnectionTracker();
                }
            }
		}
		final ConnectionTracker current = ConnectionTracker.instance;
		Preconditions.checkNotNull(current);
		return current;
	}
	
	public final boolean bind(final Context context, final String callerName, final Intent intent, final ServiceConnection serviceConnection, final int flags, Executor executor) {
        final ComponentName component = intent.getComponent();
        checkStopped: {
            // Only intents with an explicit component are checked; an intent with no component
            // goes straight to binding.
            if (component != null) {
                final String packageName = component.getPackageName();
                "com.google.android.gms".equals(packageName);
                try {
                    // 0x200000 marks a package in the stopped state
                    if ((Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) == 0) {
                        break checkStopped;
                    }
                }
                catch (final PackageManager.NameNotFoundException ex) {
                    // A package that cannot be found is not treated as stopped, so binding goes
                    // ahead.
                    break checkStopped;
                }
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        boolean bound;
        // Guarded connections skip the map entirely and are bound directly.
        if (!(serviceConnection instanceof GuardedServiceConnection)) {
            final ConcurrentHashMap bindings = this.bindings;
            // putIfAbsent returns the earlier value; since lookup uses equals, an equal but
            // distinct connection only triggers the warning and the first one stays stored.
            final ServiceConnection existing = (ServiceConnection)bindings.putIfAbsent(serviceConnection, serviceConnection);
            if (existing != null && serviceConnection != existing) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, callerName, intent.getAction()));
            }
            if (executor == null) {
                executor = null;
            }
            try {
                // The executor overload of bindService exists only from API 29; below that, or
                // without an executor, connection callbacks arrive on the main thread.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bound = context.bindService(intent, flags, executor, serviceConnection);
                }
                else {
                    bound = context.bindService(intent, serviceConnection, flags);
                }
            }
            catch (final Throwable e) {
                // Removing by key and value keeps the map from listing a connection that was never
                // bound; the exception is then rethrown unchanged.
                bindings.remove(serviceConnection, serviceConnection);
                throw e;
            }
            // A false result also means no binding exists, so the entry is dropped here too.
            if (!bound) {
                bindings.remove(serviceConnection, serviceConnection);
                return false;
            }
        }
        else {
            if (executor == null) {
                executor = null;
            }
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bound = context.bindService(intent, flags, executor, serviceConnection);
            }
            else {
                bound = context.bindService(intent, serviceConnection, flags);
            }
        }
		return bound;
	}
	
    public final void unbind(final Context context, final ServiceConnection serviceConnection) {
        if (!(serviceConnection instanceof GuardedServiceConnection)) {
            final ConcurrentHashMap bindings = this.bindings;
            if (bindings.containsKey(serviceConnection)) {
                try {
                    try {
                        // Unbinds the stored instance, which may be an equal but distinct object
                        // registered earlier.
                        context.unbindService((ServiceConnection)bindings.get(serviceConnection));
                    }
                    catch (final IllegalArgumentException | IllegalStateException | NoSuchElementException ex) {
                        // ignored
                    }
                }
                finally {
                    // Removed in finally so a failed unbind cannot leave a stale entry.
                    bindings.remove(serviceConnection);
                }
                return;
            }
        }
        // Guarded or untracked connections are unbound directly; errors from a connection that is
        // not bound are swallowed.
        try {
            context.unbindService(serviceConnection);
        }
        catch (final IllegalArgumentException | IllegalStateException | NoSuchElementException ex) {
            // ignored
        }
    }

}
