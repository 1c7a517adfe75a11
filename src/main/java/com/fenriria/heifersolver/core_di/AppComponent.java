package com.fenriria.heifersolver.core_di;

import com.fenriria.heifersolver.application.MainApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * Singleton bindings hold one instance per component; MainApplication builds one in onCreate.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class, // This is need to create Android injectors of Activities and Fragments
        AppModule.class,
        NetworkModule.class,
        RepositoryModule.class,
        BuildersModule.class, // This module maps Activities and Fragments with Subcomponents

})
public interface AppComponent {


    @Component.Builder
    interface Builder {
        /**
         * build() fails unless application(...) was called, since AppModule's providers need the
         * MainApplication.
         */
        @BindsInstance
        Builder application(MainApplication app);

        AppComponent build();
    }

    //--------------------------------------------------------------
    //                      Injection methods
    //--------------------------------------------------------------
    void inject(MainApplication app);

}
