package app.injection;

import com.torlavex.gamecourse.ui.me.fragment.ProgressOfLearningFragment;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import app.di.fragment.BaseFragmentInjector;
import e.g_2;
import e.l.j_2;
import h.a.c_2;

/**
 * Injects a ProgressOfLearningFragment from two providers; get() is called on both for every
 * injection.
 */
public final class ProgressFragmentInjector implements g_2<ProgressOfLearningFragment> {

    public final c_2<j_2<Object>> androidInjector;
    public final c_2<ViewModelFactory> viewModelFactory;

    public ProgressFragmentInjector(c_2<j_2<Object>> androidInjector, c_2<ViewModelFactory> viewModelFactory) {
        this.androidInjector = androidInjector;
        this.viewModelFactory = viewModelFactory;
    }

    public static g_2<ProgressOfLearningFragment> create(c_2<j_2<Object>> androidInjector, c_2<ViewModelFactory> viewModelFactory) {
        return new ProgressFragmentInjector(androidInjector, viewModelFactory);
    }

    @Override
    public void a(ProgressOfLearningFragment instance) {
        // The base fragment's injector runs before this fragment's own field is set.
        BaseFragmentInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModelFactory(instance, viewModelFactory.get());
    }

    /**
     * Writes the field directly, so viewModelFactory must stay accessible from this package.
     */
    public static void injectViewModelFactory(ProgressOfLearningFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
