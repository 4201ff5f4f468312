/* Stand-in for SignalA's connection state (com.zsoft.signala): a type the state callback names. */
package com.zsoft.signala.transport;

public abstract class StateBase {
}
