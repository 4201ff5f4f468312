/*
 * Stand-in for SignalA's hub connection (com.zsoft.signala, not served by any registry here). Only
 * what the app's callers need to compile; nothing in the app starts a connection. Nothing is
 * connected: Start() and Invoke report that through OnError.
 */
package com.zsoft.signala.hubs;

import android.content.Context;
import android.content.OperationApplicationException;

import com.zsoft.signala.transport.StateBase;
import com.zsoft.signala.transport.longpolling.LongPollingTransport;

public abstract class HubConnection {

    public HubConnection(String url, Context context, LongPollingTransport transport, String queryString) {
    }

    public abstract void OnError(Exception exception);

    public abstract void OnMessage(String message);

    public abstract void OnStateChanged(StateBase oldState, StateBase newState);

    public IHubProxy CreateHubProxy(String hubName) throws OperationApplicationException {
        return new IHubProxy() {
            @Override
            public void On(String eventName, HubOnDataCallback callback) {
            }

            @Override
            public void Invoke(String method, HubInvokeCallback callback) {
                callback.OnError(new IllegalStateException("not connected"));
            }
        };
    }

    public void Start() {
        OnError(new IllegalStateException("no hub server to connect to"));
    }
}
