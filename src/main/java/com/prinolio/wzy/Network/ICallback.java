/*
 * Reports an asynchronous outcome as success with a string, error with a string, or the nonum
 * case.
 */
package com.prinolio.wzy.Network;

public interface ICallback {
    void success(String des);

    void error(String err);

    void nonum();
}
