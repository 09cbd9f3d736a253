/*
 * Sets the viewModelFactory field of a WXEntryActivity for Dagger. injectMembers asks the provider
 * for a factory on each call and passes it to the static injectViewModelFactory. That method does
 * the plain field assignment and can also be called directly with a ready factory.
 */
package app.wxentry.inject;

import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.youke.wxapi.WXEntryActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {

    public final Provider<ViewModelFactory> viewModelFactory;

    public WXEntryActivity_MembersInjector(
            Provider<ViewModelFactory> viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    public static MembersInjector<WXEntryActivity> create(
            Provider<ViewModelFactory> viewModelFactory) {
        return new WXEntryActivity_MembersInjector(viewModelFactory);
    }

    @Override
    public void injectMembers(WXEntryActivity instance) {
        injectViewModelFactory(instance, viewModelFactory.get());
    }

    public static void injectViewModelFactory(WXEntryActivity instance,
                                              ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
