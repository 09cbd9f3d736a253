/*
 * Makes CachePlayerActivity injectable through the class-keyed injector map, whose entry for
 * CachePlayerActivity.class points to the factory of a subcomponent declared here without modules.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.activity.CachePlayerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CachePlayerActivityModule.CachePlayerActivitySubcomponent.class)
public abstract class CachePlayerActivityModule {

    @Subcomponent
    public interface CachePlayerActivitySubcomponent extends AndroidInjector<CachePlayerActivity> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<CachePlayerActivity> {}
    }

    /**
     * The map is looked up by the class key, so this entry serves only that exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(CachePlayerActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(CachePlayerActivitySubcomponent.Builder builder);
}
