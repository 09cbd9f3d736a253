/*
 * Registers LiveTeacherIntroduceFragment for member injection: the subcomponent here extends
 * AndroidInjector for that fragment, and @Binds with @IntoMap adds its factory to the injector map
 * under LiveTeacherIntroduceFragment.class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.fragment.LiveTeacherIntroduceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LiveTeacherIntroduceFragmentModule.LiveTeacherIntroduceFragmentSubcomponent.class)
public abstract class LiveTeacherIntroduceFragmentModule {

    @Subcomponent
    public interface LiveTeacherIntroduceFragmentSubcomponent extends AndroidInjector<LiveTeacherIntroduceFragment> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<LiveTeacherIntroduceFragment> {}
    }

    /**
     * Entries are matched on the exact class key, so only this fragment class resolves to this
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(LiveTeacherIntroduceFragment.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(LiveTeacherIntroduceFragmentSubcomponent.Builder builder);
}
