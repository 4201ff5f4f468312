/* Stand-in for SignalA's long-polling transport (com.zsoft.signala): a type the connection takes, see HubConnection. */
package com.zsoft.signala.transport.longpolling;

public class LongPollingTransport {
}
