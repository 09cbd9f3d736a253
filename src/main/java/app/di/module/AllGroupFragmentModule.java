/*
 * Wires AllGroupFragment into Dagger-android by installing the listed subcomponent and adding its
 * factory to the injector map keyed by the fragment class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.fragment.AllGroupFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 圈子
 */
@Module(subcomponents = AllGroupFragmentModule.AllGroupFragmentSubcomponent.class)
public abstract class AllGroupFragmentModule {

    @Subcomponent
    public interface AllGroupFragmentSubcomponent extends AndroidInjector<AllGroupFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<AllGroupFragment> {
        }
    }

    @Binds
    @ClassKey(AllGroupFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(AllGroupFragmentSubcomponent.Builder builder);

}
