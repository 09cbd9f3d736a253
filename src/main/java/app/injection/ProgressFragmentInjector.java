/*
 * Dagger members injector for ProgressOfLearningFragment. injectMembers fetches one value from
 * each provider per call. It passes the Android injector to BaseFragmentInjector and then stores
 * the view model factory in the fragment's viewModelFactory field, in that order.
 */
package app.injection;

import com.torlavex.gamecourse.ui.me.fragment.ProgressOfLearningFragment;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import app.di.fragment.BaseFragmentInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class ProgressFragmentInjector implements MembersInjector<ProgressOfLearningFragment> {

    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<ViewModelFactory> viewModelFactory;

    public ProgressFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ViewModelFactory> viewModelFactory) {
        this.androidInjector = androidInjector;
        this.viewModelFactory = viewModelFactory;
    }

    public static MembersInjector<ProgressOfLearningFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ViewModelFactory> viewModelFactory) {
        return new ProgressFragmentInjector(androidInjector, viewModelFactory);
    }

    @Override
    public void injectMembers(ProgressOfLearningFragment instance) {
        BaseFragmentInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModelFactory(instance, viewModelFactory.get());
    }

    /**
     * Writes the field directly, so callers can also use it without going through injectMembers.
     */
    public static void injectViewModelFactory(ProgressOfLearningFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
