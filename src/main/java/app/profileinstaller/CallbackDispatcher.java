/*
 * Serves as one shared implementation of many callback interfaces, and each method casts the
 * stored target to the type it handles and acts on that object. Results flow in from the framework
 * and out to the target. Permission answers lead to a dialog, a toast or the next screen, install
 * result codes are logged and stored on the receiver, insets change drawing and callbacks on
 * layout views, and telemetry goes out over a binder. Methods that serve several target types
 * choose their branch from kind. The class keeps no state of its own beyond kind and target.
 */
package app.profileinstaller;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.view.menu.CascadingPopup;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.ShowingMenu;
import androidx.appcompat.view.menu.SubMenuHoverTask;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.ads.ds0;
import com.google.android.gms.internal.ads.gu;
import com.google.android.gms.internal.ads.nr;
import com.google.android.gms.internal.ads.p7_2;
import com.google.android.gms.internal.ads.qt;
import com.google.android.gms.internal.ads.r7_2;
import com.google.android.gms.internal.ads.sf;
import com.google.android.gms.internal.ads.tb;
import com.google.android.gms.internal.ads.wq0;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.fennenor.radhekrishna.ringtones.activities.Activity_Firstpage;
import com.fennenor.radhekrishna.ringtones.activities.Activity_Permission;
import com.fennenor.radhekrishna.ringtones.activities.Activity_Playringtone;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import adconfig.AdConfig;
import adtiming.TimedRequest;
import androidx.core.content.ContextCompat;
import dialogs.DialogClickListener;
import extras.ModelExtras;
import listeners.InterstitialCallback;
import overlay.OverlayBridge;
import overlay.OverlayHost;
import parcels.ParcelHelper;
import app.listeners.PlaybackClickListener;
import androidx.activity.result.ActivityResultCallback;
import sheets.AppDialog;
import sheets.EdgeInsetsCallback;
import telemetry.TelemetryService;
import typeinfo.Checks;
import typeinfo.ClassRef;
import typeinfo.ClassRefs;
import viewmodels.ModelProvider;
import viewsupport.ViewCallback;
import viewsupport.ViewSupport;

public final class CallbackDispatcher implements InstallResultCallback, MenuItemHoverListener, ViewCallback, wq0, RemoteCall<Object, Object>, OnApplyWindowInsetsListener, AccessibilityViewCommand,
        com.google.android.material.button.a_2, com.google.android.material.internal.g, MenuBuilder.Callback, gu, p7_2, ActivityResultCallback<Map<String, Boolean>>, InterstitialCallback {

    /**
     * Chooses the branch in methods that serve more than one target type; it is public and not
     * final, so it can change after construction.
     */
    public int kind;
    /**
     * The state these callbacks read or change lives in this object. A method casts it to the type
     * it expects, so a target of the wrong type fails with ClassCastException on the first call.
     */
    public final Object target;

    /**
     * kind must match the type of target, because methods shared by several targets branch on kind.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private void handleMenuOpen(MenuBuilder menu) {
    }

    private void handleMenuClose(MenuBuilder menu) {
    }

    /**
     * Map values are paired by position with requestedPermissions, so that array needs at least
     * map.size() entries.
     */
    @Override
    public void onActivityResult(Map<String, Boolean> map) {
        // Only the number of results is used. The Boolean values themselves are never read, and
        // each permission is checked again against the activity's current state.
        ArrayList results = new ArrayList(map.values());
        Activity_Permission permissionActivity = (Activity_Permission) this.target;
        // Both outputs are reset on every result, so entries and counts from an earlier request
        // never carry over.
        permissionActivity.rationalePermissions = new ArrayList();
        permissionActivity.deniedCount = 0;
        for (int i = 0; i < results.size(); i++) {
            String permission = permissionActivity.requestedPermissions[i];
            // Permissions that need a rationale are collected. Denied ones without a rationale are
            // only counted in deniedCount.
            if (permissionActivity.shouldShowRequestPermissionRationale(permission)) {
                permissionActivity.rationalePermissions.add(permission);
            } else if (ContextCompat.checkSelfPermission(permissionActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionActivity.deniedCount++;
            }
        }
        // A rationale dialog takes priority over the settings toast. With three permissions where
        // one needs a rationale and one is denied outright, rationalePermissions has one entry and
        // only the dialog is shown.
        if (permissionActivity.rationalePermissions.size() > 0) {
            DialogClickListener listener = new DialogClickListener(this, 3);
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(permissionActivity.activity);
            builder.setMessage("Some permissions are need to be allowed to use this app without any problems.");
            builder.setPositiveButton("OK", listener);
            builder.setNegativeButton("Cancel", listener);
            builder.create().show();
        } else if (permissionActivity.deniedCount > 0) {
            // Reached only when no permission needs a rationale but at least one is still not
            // granted.
            Toast.makeText(permissionActivity.activity, "Go to settings and enable permissions", Toast.LENGTH_SHORT).show();
        } else {
            // Every checked permission is granted here. The storeperms flag is saved
            // asynchronously by apply before the first page opens in a new task and this activity
            // finishes.
            permissionActivity.prefs.edit().putBoolean("storeperms", true).apply();
            Intent intent = new Intent(permissionActivity.getApplicationContext(), Activity_Firstpage.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            permissionActivity.startActivity(intent);
            permissionActivity.finish();
        }
    }

    /**
     * Reports how long a request took as the current wall-clock time minus startTime, so startTime
     * must also come from System.currentTimeMillis. A request started at 1000 and finishing at
     * 1250 logs 250 ms with its code.
     */
    @Override
    public void b(int code, long startTime) {
        ((TimedRequest) this.target).reporter.logLatency(code, System.currentTimeMillis() - startTime);
    }

    /**
     * Turns an install result code into its name for the log, then stores the raw code on the
     * receiver whatever the code is.
     */
    @Override
    public void onResult(int code, Serializable payload) {
        String resultName;
        switch (code) {
            case 1:
                resultName = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resultName = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultName = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resultName = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultName = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultName = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            // Codes without a name here, such as 9 or anything above 11, log an empty message but
            // are still stored.
            default:
                resultName = "";
                break;
        }
        // Only codes 6, 7 and 8 log at error level with the payload as the throwable, so for them
        // the payload must be a Throwable or null, or the cast throws ClassCastException. All
        // other codes ignore the payload.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", resultName, (Throwable) payload);
        } else {
            Log.d("ProfileInstaller", resultName);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    /**
     * Accessibility action that closes an open drawer. It does nothing and returns false when the
     * drawer is already closed or locked open; otherwise it starts an animated close and reports
     * success.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        if (!drawerLayout.isDrawerOpen(view) || drawerLayout.getDrawerLockMode(view) == DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            return false;
        }
        drawerLayout.closeDrawer(view, true);
        return true;
    }

    /**
     * Builds the provider's default key from a Kotlin-style name of the class and asks the
     * ModelProvider target for the model under that key, so it needs the dispatcher made by the
     * ViewModelStore constructor. One class always yields the same key.
     */
    public ViewModel getViewModel(Class modelClass) {
        ClassRef classRef = ClassRefs.of(modelClass);
        Class jClass = classRef.jClass;
        Checks.checkNotNull(jClass, "jClass");
        boolean anonymousClass = jClass.isAnonymousClass();
        // Qualified name used for the default key; stays null for local and anonymous classes.
        String name = null;
        // Local and anonymous classes get no name here and so end at the exception below.
        if (!anonymousClass && !jClass.isLocalClass()) {
            boolean array = jClass.isArray();
            HashMap kotlinNames = ClassRef.kotlinNames;
            // Arrays of a primitive that kotlinNames maps get that name plus Array. Every other
            // array, including object arrays, falls back to kotlin.Array.
            if (array) {
                Class componentType = jClass.getComponentType();
                if (componentType.isPrimitive()) {
                    String primitiveName = (String) kotlinNames.get(componentType.getName());
                    if (primitiveName != null) {
                        name = primitiveName.concat("Array");
                    }
                }
                if (name == null) {
                    name = "kotlin.Array";
                }
            } else {
                // Non-array classes use the mapped name when kotlinNames has one, or else the
                // canonical Java name.
                name = (String) kotlinNames.get(jClass.getName());
                if (name == null) {
                    name = jClass.getCanonicalName();
                }
            }
        }
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        // Example: a top-level class com.example.MainModel with no mapping gives the key
        // androidx.lifecycle.ViewModelProvider.DefaultKey:com.example.MainModel.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name);
        return ((ModelProvider) this.target).get(classRef, key);
    }

    /**
     * Runs after the ad step of a ringtone change. It sets adStepDone on the playback activity and
     * tells the user what changed: kind 28 means the default ringtone, and any other kind means
     * the alarm ringtone.
     */
    @Override
    public void onInterstitialDone() {
        int kind = this.kind;
        if (kind == 28) {
            Activity_Playringtone activity = ((PlaybackClickListener) this.target).activity;
            activity.adStepDone = 1;
            Toast.makeText(activity, "Default ringtone changed.", Toast.LENGTH_SHORT).show();
        } else {
            Activity_Playringtone activity = ((PlaybackClickListener) this.target).activity;
            activity.adStepDone = 1;
            Toast.makeText(activity.getApplicationContext(), "Alarm ringtone changed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * All four arguments are ignored. The call only reaches the overlay host's web view and does
     * nothing while that view is null.
     */
    @Override
    public void g(String first, int code, String second, boolean flag) {
        qt webView = ((OverlayHost) this.target).webView;
        if (webView != null) {
            webView.X();
        }
    }

    /**
     * Like b, but logs the final result: the elapsed wall-clock time since startTime, the code and
     * the message, with the two other fields left null.
     */
    @Override
    public void h(long startTime, String message, int code) {
        ((TimedRequest) this.target).reporter.logResult(code, System.currentTimeMillis() - startTime, null, null, message);
    }

    /**
     * RouteProviderWatcher.openStream calls this when opening an asset fails with a message
     * mentioning compression; here the event is only logged.
     */
    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void k(r7_2 ad) {
        ((nr) this.target).c(ad);
    }

    /**
     * Reacts to new window insets according to the target type. Kind 12 re-registers the sheet's
     * edge callback, kinds 14 and 15 request layout on app bar views, and every other kind updates
     * drawing of a scrim frame.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat applied = insets;
        int kind = this.kind;
        boolean willDraw = true;
        if (kind == 12) {
            AppDialog appDialog = (AppDialog) this.target;
            EdgeInsetsCallback callback = appDialog.insetsCallback;
            // The previous callback is removed first, so the behavior never holds two edge
            // callbacks built from different insets.
            if (callback != null) {
                appDialog.behavior.removeBottomSheetCallback(callback);
            }
            // The fresh callback captures the current sheet view and these insets.
            appDialog.insetsCallback = new EdgeInsetsCallback(appDialog.sheetView, applied);
            appDialog.insetsCallback.setWindow(appDialog.getWindow());
            BottomSheetBehavior bottomSheetBehavior = appDialog.behavior;
            EdgeInsetsCallback newCallback = appDialog.insetsCallback;
            bottomSheetBehavior.addBottomSheetCallback(newCallback);
        } else if (kind == 14) {
            AppBarLayout appBarLayout = (AppBarLayout) this.target;
            WeakHashMap viewMap = ViewSupport.viewMap;
            if (!appBarLayout.getFitsSystemWindows()) {
                // Without fitsSystemWindows the insets count as none.
                applied = null;
            }
            // The stored insets and the top inset are private to AppBarLayout, so layout is
            // requested every time.
            if (appBarLayout.getStatusBarForeground() == null) {
                willDraw = false;
            }
            // Drawing is switched off only when no status bar foreground is set.
            appBarLayout.setWillNotDraw(!willDraw);
            appBarLayout.requestLayout();
        } else if (kind == 15) {
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
            WeakHashMap viewMap = ViewSupport.viewMap;
            if (!collapsingToolbarLayout.getFitsSystemWindows()) {
                applied = null;
            }
            // The stored insets are private to CollapsingToolbarLayout, so layout is requested
            // every time.
            collapsingToolbarLayout.requestLayout();
            // Returns the insets with system window insets consumed, while kinds 12 and 14 return
            // them unchanged.
            return insets.consumeSystemWindowInsets();
        } else {
            // Any kind other than 12, 14 and 15 lands here, so the target must then be a
            // ScrimInsetsFrameLayout.
            ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) this.target;
            // The frame's stored insets and foreground are not public, so only the insets decide.
            // Drawing stays off while all insets are zero.
            if (insets.getSystemWindowInsets().equals(Insets.NONE)) {
                willDraw = false;
            }
            scrimInsetsFrameLayout.setWillNotDraw(!willDraw);
            WeakHashMap viewMap = ViewSupport.viewMap;
            // Invalidates on the next animation frame so the frame is redrawn for the new insets.
            scrimInsetsFrameLayout.postInvalidateOnAnimation();
            return insets.consumeSystemWindowInsets();
        }
        // Reached only by kinds 12 and 14, which hand the insets on untouched.
        return insets;
    }

    /**
     * Sends the target TelemetryData to the client's service in one binder call, then resolves the
     * task with null. Any failure, checked or not, is rethrown unchanged and leaves the task
     * unresolved.
     */
    @Override
    public void accept(Object clientObject, Object completerObject) {
        try {
            BaseGmsClient client = (BaseGmsClient) clientObject;
            TaskCompletionSource completer = (TaskCompletionSource) completerObject;
            tb service = (TelemetryService) client.getService();
            Parcel parcel = Parcel.obtain();
            // The parcel holds the interface token, then an int flag: 0 for no data, or 1 followed
            // by the TelemetryData itself.
            parcel.writeInterfaceToken(service.r);
            int i = ParcelHelper.initialized;
            TelemetryData telemetryData = (TelemetryData) this.target;
            if (telemetryData == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                telemetryData.writeToParcel(parcel, 0);
            }
            try {
                // Uses transaction code 1 with no reply parcel and flag 1, which is
                // IBinder.FLAG_ONEWAY, so the call returns without waiting for the service.
                service.q.transact(1, parcel, null, 1);
            } finally {
                // The parcel is recycled even when transact throws.
                parcel.recycle();
            }
            // Reached only if transact returned.
            completer.setResult(null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Maps overlay event codes to events sent through the bridge and keeps the bridge's overlay
     * state in step.
     */
    public void onLmdOverlayEvent(ds0 event) {
        OverlayBridge bridge = (OverlayBridge) this.target;
        // getClass throws NullPointerException here if the target is null, before any state
        // changes.
        bridge.getClass();
        String eventId = event.b;
        // The event's id replaces overlayId only when it is non-empty and the sf.bb flag in
        // AdConfig is false. This runs before the switch, so every code can update it.
        if (!TextUtils.isEmpty(eventId) && !(Boolean) AdConfig.instance.flags.get(sf.bb)) {
            bridge.overlayId = eventId;
        }
        switch (event.a) {
            case 8152:
                bridge.sendEvent("onLMDOverlayOpened", new HashMap());
                return;
            case 8153:
                bridge.sendEvent("onLMDOverlayClicked", new HashMap());
                return;
            case 8155:
                bridge.sendEvent("onLMDOverlayClose", new HashMap());
                return;
            // Code 8157 clears the id, the data and the open state without sending anything
            // through the bridge.
            case 8157:
                bridge.overlayId = null;
                bridge.overlayData = null;
                bridge.open = false;
                return;
            // Codes 8160 to 8162 share one failure event whose error value is the code as text;
            // for example, 8161 sends error 8161.
            case 8160:
            case 8161:
            case 8162:
                HashMap params = new HashMap();
                params.put("error", String.valueOf(event.a));
                bridge.sendEvent("onLMDOverlayFailedToOpen", params);
                return;
            // Any other code only gets the possible overlayId update above.
            default:
                return;
        }
    }

    /**
     * Schedules the submenu hover task 200 ms after the pointer enters an item. It first cancels
     * every pending task on the handler, including tasks for other menus.
     */
    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem menuItem) {
        CascadingPopup popup = (CascadingPopup) this.target;
        Handler handler = popup.subMenuHoverHandler;
        ShowingMenu nextInfo = null;
        handler.removeCallbacksAndMessages(null);
        int size = popup.showingMenus.size();
        int flags = 0;
        int index = 0;
        // Searches the showing menus linearly, comparing by identity. The index becomes -1 when
        // the hovered menu is not showing, and then nothing is scheduled.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menu == popup.showingMenus.get(index).menu) {
                break;
            } else {
                index++;
            }
        }
        if (index != -1) {
            // The task gets the menu shown right after the hovered one, or null when the hovered
            // menu is the last. With showing menus A, B and C, hovering in B passes C.
            int nextIndex = index + 1;
            if (nextIndex < popup.showingMenus.size()) {
                nextInfo = popup.showingMenus.get(nextIndex);
            }
            SubMenuHoverTask hoverTask = new SubMenuHoverTask(this, nextInfo, menuItem, menu, flags);
            // The menu is the token, so onItemHoverExit can cancel just this menu's task if the
            // pointer leaves within 200 ms.
            popup.subMenuHoverHandler.postAtTime(hoverTask, menu, SystemClock.uptimeMillis() + 200);
        }
    }

    /**
     * Leaving an item cancels only the tasks posted with this menu as their token.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem menuItem) {
        ((CascadingPopup) this.target).subMenuHoverHandler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    /**
     * Both branches return false; they throw first only if the target is null.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        int kind = this.kind;
        if (kind == 20) {
            BottomNavigationView navigationBarView = (BottomNavigationView) this.target;
            Objects.requireNonNull(navigationBarView);
            Objects.requireNonNull(navigationBarView);
            return false;
        } else {
            ((NavigationView) this.target).getClass();
            return false;
        }
    }

    public CallbackDispatcher() {
        kind = 26;
        target = new ConcurrentHashMap<>();
        new AtomicInteger(0);
    }

    public CallbackDispatcher(ViewGroup group) {
        kind = 19;
        // The target is the group's overlay, not the group itself.
        target = group.getOverlay();
    }

    /**
     * Kind 6 wraps the store, the given factory and empty creation extras in the ModelProvider
     * that getViewModel queries.
     */
    public CallbackDispatcher(ViewModelStore store, ViewModelProvider.Factory factory) {
        kind = 6;
        Checks.checkNotNull(store, "store");
        ModelExtras extras = ModelExtras.EMPTY;
        kind = 6;
        Checks.checkNotNull(store, "store");
        Checks.checkNotNull(extras, "defaultCreationExtras");
        ModelProvider provider = new ModelProvider(store, factory, extras);
        target = provider;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the throwable leaves as it was. The
        // RuntimeException return type only lets callers write throw rethrow(th); the method never
        // returns normally.
        throw (T) thrown;
    }
}
