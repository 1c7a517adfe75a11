/*
 * Wraps a result as a status plus optional data and error text, created only through the static
 * factories because the constructor is private. Each factory fixes the status and leaves unused
 * fields null: only success carries data, and only error and noInternetAvailable carry a message.
 */
package com.fenriria.heifersolver.arc_component;

/**
 * Generic class for Network Response
 *
 * @param <T>
 */
public class LDResponse<T> {



    //--------------------------------------------------
    //              Status of Network Response
    //--------------------------------------------------
    public enum Status {
        LOADING,
        LOADING_FINISHED,
        SUCCESS,
        ERROR,
        NO_INTERNET_AVAILABLE
    }


    //--------------------------------------------------
    //              Response Instance
    //--------------------------------------------------
    public final Status status;
    /**
     * Set only by success, and null there too if the caller passed null.
     */
    public final T data;
    public final String error;

    //--------------------------------------------------
    //              Initialization
    //--------------------------------------------------

    private LDResponse(Status status, T data, String error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    //--------------------------------------------------
    //              Methods
    //--------------------------------------------------
    public static <T> LDResponse success(T data) {
        return new LDResponse<>(Status.SUCCESS, data, null);
    }

    public static LDResponse error(String msg) {
        return new LDResponse(Status.ERROR, null, msg);
    }

    public static LDResponse loading() {
        return new LDResponse(Status.LOADING, null, null);
    }

    public static LDResponse loadingFinished() {
        // Same empty shape as loading; only the status tells them apart.
        return new LDResponse(Status.LOADING_FINISHED, null, null);
    }

    public static LDResponse noInternetAvailable() {
        // The message is fixed here, whereas error takes its text from the caller.
        return new LDResponse(Status.NO_INTERNET_AVAILABLE, null, "No internet connection found");
    }

}
