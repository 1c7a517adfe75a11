/*
 * Builds ExcelViewModel instances for the lifecycle ViewModelProvider. It hands on the Application
 * and the two repositories it received at construction, in the same order the view model's
 * constructor expects.
 */
package com.fenriria.heifersolver.view.importexcel.viewmodel;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.fenriria.heifersolver.repository.CattleRepository;
import com.fenriria.heifersolver.repository.FeedRepository;

public class ExcelViewModelFactory implements ViewModelProvider.Factory {

    private Application application;
    /**
     * Handed on as the view model's second argument.
     */
    private CattleRepository cattleRepository;
    private FeedRepository feedRepository;

    public ExcelViewModelFactory(Application application, CattleRepository cattleRepository,
                                 FeedRepository feedRepository) {
        this.application = application;
        this.cattleRepository = cattleRepository;
        this.feedRepository = feedRepository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts ExcelViewModel or any of its supertypes, so
        // create(ViewModel.class) also returns a new ExcelViewModel, while an unrelated class
        // falls through to the exception.
        if (modelClass.isAssignableFrom(ExcelViewModel.class)) {
            // The unchecked cast holds because modelClass is ExcelViewModel or a supertype of it.
            return (T) new ExcelViewModel(application, cattleRepository, feedRepository);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
