/* Stand-in for SignalA's hub proxy (com.zsoft.signala): see HubConnection. */
package com.zsoft.signala.hubs;

public interface IHubProxy {

    void On(String eventName, HubOnDataCallback callback);

    void Invoke(String method, HubInvokeCallback callback);
}
