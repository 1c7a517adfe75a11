/*
 * Lets ViewModelProvider build CattleViewModel with both the Application and a FeedRepository,
 * which a no-argument factory could not supply.
 */
package com.fenriria.heifersolver.view.input.viewmodel;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.fenriria.heifersolver.repository.FeedRepository;

public class CattleViewModelFactory implements ViewModelProvider.Factory {


    private Application application;
    private FeedRepository feedRepository;

    public CattleViewModelFactory(Application application, FeedRepository feedRepository) {
        this.application = application;
        this.feedRepository = feedRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true when the requested class is CattleViewModel or one of its
        // supertypes, so asking for ViewModel or AndroidViewModel also yields a CattleViewModel.
        if (modelClass.isAssignableFrom(CattleViewModel.class)) {
            return (T) new CattleViewModel(application, feedRepository);
        }

        // Any unrelated class fails here.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
