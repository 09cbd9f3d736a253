/*
 * Dagger members injector for CommissionFragment. injectMembers first sets the Android injector
 * through the shared base fragment helper, then assigns viewModelFactory directly to the
 * fragment's field. Each injection calls get() on both providers, so the fragment receives
 * whatever instances those providers supply at that moment.
 */
package app.injection;

import com.torlavex.gamecourse.ui.me.fragment.CommissionFragment;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import app.di.fragment.BaseFragmentInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class CommissionFragmentInjector implements MembersInjector<CommissionFragment> {

    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<ViewModelFactory> viewModelFactory;

    public CommissionFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ViewModelFactory> viewModelFactory) {
        this.androidInjector = androidInjector;
        this.viewModelFactory = viewModelFactory;
    }

    public static MembersInjector<CommissionFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ViewModelFactory> viewModelFactory) {
        return new CommissionFragmentInjector(androidInjector, viewModelFactory);
    }

    @Override
    public void injectMembers(CommissionFragment instance) {
        BaseFragmentInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModelFactory(instance, viewModelFactory.get());
    }

    /**
     * Being static, this lets callers set the field without holding an injector instance.
     */
    public static void injectViewModelFactory(CommissionFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
