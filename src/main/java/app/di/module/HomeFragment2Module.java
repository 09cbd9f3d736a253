/*
 * Lets HomeFragment2 be member-injected: its module-less subcomponent is created through the
 * factory that this module binds under HomeFragment2.class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.main.HomeFragment2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeFragment2Module.HomeFragment2Subcomponent.class)
public abstract class HomeFragment2Module {

    @Subcomponent
    public interface HomeFragment2Subcomponent extends AndroidInjector<HomeFragment2> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<HomeFragment2> {}
    }

    @Binds
    @IntoMap
    @ClassKey(HomeFragment2.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(HomeFragment2Subcomponent.Builder builder);
}
