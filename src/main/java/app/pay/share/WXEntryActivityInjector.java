/*
 * Performs member injection for WXEntryActivity. injectMembers pulls a ViewModelFactory from the
 * stored provider and assigns it to the activity's viewModelFactory field through the static
 * injectViewModelFactory, which callers already holding a factory can also use directly. create
 * wraps a provider in a new injector.
 */
package app.pay.share;

import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.wxapi.WXEntryActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WXEntryActivityInjector implements MembersInjector<WXEntryActivity> {
    public final Provider<ViewModelFactory> viewModelFactoryProvider;

    public WXEntryActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<WXEntryActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new WXEntryActivityInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(WXEntryActivity instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(WXEntryActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
