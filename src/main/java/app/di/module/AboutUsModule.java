/*
 * Hand-written registration of AboutUsActivity with dagger.android: the module declares its
 * subcomponent, and the @Binds @IntoMap @ClassKey method adds that subcomponent's factory to the
 * injector map, where DispatchingAndroidInjector finds it by the activity's exact class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.activity.AboutUsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AboutUsModule.AboutUsSubcomponent.class)
public abstract class AboutUsModule {
    @Subcomponent
    public interface AboutUsSubcomponent extends AndroidInjector<AboutUsActivity> {
        @Subcomponent.Factory
        interface AboutUsSubcomponentBuilder extends AndroidInjector.Factory<AboutUsActivity> {

        }
    }
    @Binds
    @IntoMap
    @ClassKey(AboutUsActivity.class)
    public abstract AndroidInjector.Factory<?> bindAboutUsActivity(AboutUsSubcomponent.AboutUsSubcomponentBuilder builder);
}
