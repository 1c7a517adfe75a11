/*
 * Sends a network Throwable to the matching method of a RetroExceptionCallback. For an
 * HttpException it passes the error body text, for a socket timeout or any other IOException it
 * passes the message, and any other Exception is only logged.
 */
package com.fenriria.heifersolver.retrofit;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class RetroUtils {
    public static void onError(Throwable t, RetroExceptionCallback callback) {
        if (t instanceof HttpException) {
            ResponseBody body = ((HttpException) t).response().errorBody();
            try {
                callback.onHttpException(body.string());
            } catch (Exception e) {
                Timber.v(e.getMessage());
            }
        } else if (t instanceof SocketTimeoutException) {
            callback.onSocketTimeoutException(t.getMessage());
        } else if (t instanceof IOException) {
            callback.onIOException(t.getMessage());
        } else if (t instanceof Exception) {
            Timber.v("********* ********* ");
            Timber.v("********* " + t.getMessage() + " ********* ");
            Timber.v("********* ********* ");
        }
    }
}
