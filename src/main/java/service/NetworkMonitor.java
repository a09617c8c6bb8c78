/*
 * Only keeps the Context it is built with in a private field; it has no other members.
 */
package service;

import android.content.Context;

/** The network monitor the graph provides; nothing calls it beyond its constructor. */
public final class NetworkMonitor {
    private final Context context;

    public NetworkMonitor(Context context) {
        this.context = context;
    }
}
