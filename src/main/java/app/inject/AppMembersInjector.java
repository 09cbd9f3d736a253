/*
 * Implements Dagger's MembersInjector for App: injectMembers pulls a DispatchingAndroidInjector
 * from the stored Provider on each call and hands it to the static injectInjector, which writes it
 * into App.injector.
 */
package app.inject;

import com.torlavex.gamecourse.App;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * @description: Application 注入
 */
public final class AppMembersInjector implements MembersInjector<App> {

    public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

    public AppMembersInjector(Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }

    public static MembersInjector<App> create(Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
        return new AppMembersInjector(injectorProvider);
    }

    @Override
    public void injectMembers(App instance) {
        injectInjector(instance, injectorProvider.get());
    }

    /**
     * Assigns the field directly from another package, so App.injector must be a public field;
     * being static, this can be called without creating an AppMembersInjector.
     */
    public static void injectInjector(App instance, DispatchingAndroidInjector<Object> injector) {
        instance.injector = injector;
    }
}
