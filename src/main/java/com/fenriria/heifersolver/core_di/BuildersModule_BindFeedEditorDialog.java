/*
 * Declares the PerFragment subcomponent that injects FeedEditorDialog with FeedEditorDialogModule,
 * and binds its Builder into the support-fragment injector map.
 */
package com.fenriria.heifersolver.core_di;

import android.support.v4.app.Fragment;

import com.fenriria.heifersolver.view.feedlist.di.FeedEditorDialogModule;
import com.fenriria.heifersolver.view.feedlist.view.FeedEditorDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {BuildersModule_BindFeedEditorDialog.FeedEditorDialogSubcomponent.class})
public abstract class BuildersModule_BindFeedEditorDialog {

    private BuildersModule_BindFeedEditorDialog(){}

    // PerFragment matches the scope on bindFeedEditorDialog; each dialog instance that asks for
    // injection gets a fresh subcomponent.
    @PerFragment
    @Subcomponent(modules = FeedEditorDialogModule.class)
    public interface FeedEditorDialogSubcomponent extends AndroidInjector<FeedEditorDialog> {

        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<FeedEditorDialog> {}
    }
    
    // Keyed by FeedEditorDialog's class, which the fragment dispatcher compares against the
    // dialog's runtime class.
    @Binds @IntoMap
    @FragmentKey(FeedEditorDialog.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(FeedEditorDialogSubcomponent.Builder builder);
}
