/*
 * Adds LiveCalendarFragment to Android injection: a subcomponent without modules targets that
 * fragment, and its factory is filed in the injector map under LiveCalendarFragment.class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.fragment.LiveCalendarFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LiveCalendarFragmentModule.LiveCalendarFragmentSubcomponent.class)
public abstract class LiveCalendarFragmentModule {

    /**
     * With no modules of its own, this subcomponent takes every binding for LiveCalendarFragment
     * from the parent component.
     */
    @Subcomponent
    public interface LiveCalendarFragmentSubcomponent extends AndroidInjector<LiveCalendarFragment> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<LiveCalendarFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(LiveCalendarFragment.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(LiveCalendarFragmentSubcomponent.Builder builder);
}
