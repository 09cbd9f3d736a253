/*
 * Makes LiveInfoListFragment injectable by mapping LiveInfoListFragment.class to the factory of
 * the subcomponent declared in this module.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.fragment.LiveInfoListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LiveInfoListFragmentModule.LiveInfoListFragmentSubcomponent.class)
public abstract class LiveInfoListFragmentModule {

    @Subcomponent
    public interface LiveInfoListFragmentSubcomponent extends AndroidInjector<LiveInfoListFragment> {

        /**
         * The factory receives the fragment instance; the subcomponent it builds injects only that
         * instance using parent bindings.
         */
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<LiveInfoListFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(LiveInfoListFragment.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(LiveInfoListFragmentSubcomponent.Builder builder);
}
