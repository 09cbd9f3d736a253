/*
 * Casts any object to App and hands it to the component's injectApp.
 */
package app.di.module;

import com.torlavex.gamecourse.App;

public final class AppInjectHelper {

    public static void injectApp(AppComponent component, Object instance) {
        component.injectApp((App) instance);
    }
}
