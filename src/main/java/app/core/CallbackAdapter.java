/*
 * Runs an action callback against one of two targets picked by kind: kind 0 treats the target as a
 * RouterController, finds the provider for the host and selects it with the result, and every
 * other kind calls f on the target with the result.
 */
package app.core;

import com.google.android.gms.internal.ads.xh1;

import actions.ActionCallback;
import results.Result;

public final class CallbackAdapter extends ActionCallback {
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAction(CoordinatorHost host, Result result) {
        switch (this.kind) {
            case 0: {
                RouterController controller = (RouterController) this.target;
                ProviderRecord provider = controller.findRoute(host);
                // When findRoute returns null for the host, the result is dropped and nothing is
                // selected.
                if (provider != null) {
                    controller.selectRoute(provider, result);
                }
                return;
            }
            default:
                ((xh1) this.target).f(result);
                return;
        }
    }
}
