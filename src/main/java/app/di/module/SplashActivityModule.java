/*
 * Lets SplashActivity receive injected members via dagger-android by binding its subcomponent
 * factory under SplashActivity.class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.main.activity.SplashActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =SplashActivityModule.SplashActivitySubcomponent.class)
public abstract class SplashActivityModule {
    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> {
        }
    }

    /**
     * This entry links the activity's class to this subcomponent. Without it the subcomponent is
     * never used.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    public abstract AndroidInjector.Factory<?> bindSplashActivity(SplashActivitySubcomponent.Factory factory);
}
