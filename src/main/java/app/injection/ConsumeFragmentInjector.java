/*
 * Fills a ConsumeFragment's injected fields for Dagger. Both providers are kept from construction
 * and queried on every injectMembers call. The Android injector goes through BaseFragmentInjector
 * first, and the view model factory is then written straight to the fragment's viewModelFactory
 * field.
 */
package app.injection;

import com.torlavex.gamecourse.ui.me.fragment.ConsumeFragment;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import app.di.fragment.BaseFragmentInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class ConsumeFragmentInjector implements MembersInjector<ConsumeFragment> {

    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<ViewModelFactory> viewModelFactory;

    public ConsumeFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ViewModelFactory> viewModelFactory) {
        this.androidInjector = androidInjector;
        this.viewModelFactory = viewModelFactory;
    }

    /**
     * Static factory that gives the same result as calling the constructor.
     */
    public static MembersInjector<ConsumeFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ViewModelFactory> viewModelFactory) {
        return new ConsumeFragmentInjector(androidInjector, viewModelFactory);
    }

    @Override
    public void injectMembers(ConsumeFragment instance) {
        BaseFragmentInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModelFactory(instance, viewModelFactory.get());
    }

    public static void injectViewModelFactory(ConsumeFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
