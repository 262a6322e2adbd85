// Stand-in for an internal class of the Google Mobile Ads SDK (not served): only the members this project calls.
package com.google.android.gms.internal.ads;

import android.os.Messenger;

import java.util.ArrayList;

import results.Result;

/** The SDK's client list; no client ever registers here. */
public class xh1 {
    public final ArrayList<Messenger> clients = new ArrayList<>();

    /** The index of the messenger among the clients, or -1. */
    public int c(Messenger messenger) {
        return clients.indexOf(messenger);
    }

    public void f(Result result) {
    }

    public void g() {
    }
}
