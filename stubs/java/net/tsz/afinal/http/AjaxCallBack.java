/* Stand-in for afinal's AjaxCallBack (net.tsz.afinal): the download callbacks, see FinalHttp. */
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {

    /** count: the whole length in bytes; current: the bytes received so far. */
    public void onLoading(long count, long current) {
    }

    public void onSuccess(T t) {
    }

    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
