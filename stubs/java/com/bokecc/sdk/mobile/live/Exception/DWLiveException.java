/* Stand-in for the CC live platform's login error (com.bokecc.sdk): see DWLive. */
package com.bokecc.sdk.mobile.live.Exception;

public class DWLiveException extends java.lang.Exception {

    public DWLiveException(String message) {
        super(message);
    }
}
