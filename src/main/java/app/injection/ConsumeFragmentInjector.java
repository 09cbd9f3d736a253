package app.injection;

import com.torlavex.gamecourse.ui.me.fragment.ConsumeFragment;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import app.di.fragment.BaseFragmentInjector;
import e.g_2;
import e.l.j_2;
import h.a.c_2;

/**
 * Injects a ConsumeFragment from two providers; get() is called on both for every injection.
 */
public final class ConsumeFragmentInjector implements g_2<ConsumeFragment> {

    public final c_2<j_2<Object>> androidInjector;
    public final c_2<ViewModelFactory> viewModelFactory;

    public ConsumeFragmentInjector(c_2<j_2<Object>> androidInjector, c_2<ViewModelFactory> viewModelFactory) {
        this.androidInjector = androidInjector;
        this.viewModelFactory = viewModelFactory;
    }

    public static g_2<ConsumeFragment> create(c_2<j_2<Object>> androidInjector, c_2<ViewModelFactory> viewModelFactory) {
        return new ConsumeFragmentInjector(androidInjector, viewModelFactory);
    }

    @Override
    public void a(ConsumeFragment instance) {
        // The base fragment's injector runs before this fragment's own field is set.
        BaseFragmentInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModelFactory(instance, viewModelFactory.get());
    }

    /**
     * Writes the field directly, so viewModelFactory must stay accessible from this package.
     */
    public static void injectViewModelFactory(ConsumeFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
