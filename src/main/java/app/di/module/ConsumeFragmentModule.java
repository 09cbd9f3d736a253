/*
 * Registers ConsumeFragment for member injection by mapping ConsumeFragment.class to the factory
 * of a module-less subcomponent built for that fragment.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.fragment.ConsumeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ConsumeFragmentModule.ConsumeFragmentSubcomponent.class)
public abstract class ConsumeFragmentModule {

    @Subcomponent
    public interface ConsumeFragmentSubcomponent extends AndroidInjector<ConsumeFragment> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<ConsumeFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(ConsumeFragment.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(ConsumeFragmentSubcomponent.Builder builder);
}
