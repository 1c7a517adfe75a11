/*
 * Callback that takes a message for a socket timeout, an I/O failure or an HTTP error.
 */
package com.fenriria.heifersolver.retrofit;

public interface RetroExceptionCallback<T> {
    void onSocketTimeoutException(String message);

    void onIOException(String message);

    void onHttpException(String message);

}
