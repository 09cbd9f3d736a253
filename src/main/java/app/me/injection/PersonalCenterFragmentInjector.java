/*
 * Fills the injectable members of a PersonalCenterFragment. The injector keeps two providers from
 * construction. When injectMembers runs, it pulls one value from each and writes them into the
 * fragment: the dispatching Android injector goes through the shared BaseFragmentInjector helper,
 * then the view-model factory goes through the static helper below.
 */
package app.me.injection;

import com.torlavex.gamecourse.ui.me.PersonalCenterFragment;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import app.di.fragment.BaseFragmentInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PersonalCenterFragmentInjector implements MembersInjector<PersonalCenterFragment> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<ViewModelFactory> viewModelFactoryProvider;

    public PersonalCenterFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> Provider) {
         this.androidInjectorProvider =androidInjectorProvider;
         this.viewModelFactoryProvider = Provider;
    }

    /**
     * Forwards both providers to the constructor and returns a new injector on every call, with no
     * caching.
     */
    public static MembersInjector<PersonalCenterFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> Provider) {
        return new PersonalCenterFragmentInjector(androidInjectorProvider, Provider);

    }

    @Override
    public void injectMembers(PersonalCenterFragment instance) {
        // The providers are read only here, so nothing is resolved until a fragment is injected.
        // The Android injector is set before the view-model factory.
        BaseFragmentInjector.injectAndroidInjector(instance ,androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns the field directly, so the field must be reachable from this package. A null factory
     * is stored as given, and a null instance throws NullPointerException.
     */
    public static void injectViewModelFactory(PersonalCenterFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
