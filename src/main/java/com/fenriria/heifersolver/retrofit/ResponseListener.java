/*
 * Generic callback with one method each for a success, a failure and an error result.
 */
package com.fenriria.heifersolver.retrofit;

public interface ResponseListener<S, F, E> {
    void onSuccess(S success);

    void onFailure(F failure);

    void onError(E t);

}
