/*
 * Holds the Application, its application Context and a RetrofitService handed in by the caller.
 */
package com.fenriria.heifersolver.repository;

import android.app.Application;
import android.content.Context;

import com.fenriria.heifersolver.retrofit.RetrofitService;

public class CattleRepository {
    private Application application;
    private Context context;
    private RetrofitService retrofitService;

    public CattleRepository(Application application, RetrofitService service) {
        this.application = application;
        this.retrofitService = service;
        // The Context comes from the Application instead of being passed in.
        this.context = this.application.getApplicationContext();
    }

    /**
     * Sets only context and leaves application and retrofitService null.
     */
    private CattleRepository(Context context) {

        this.context = context;
    }

}
