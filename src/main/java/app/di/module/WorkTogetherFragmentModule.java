/*
 * Registers WorkTogetherFragment for injection through a hand-written subcomponent and factory; it
 * has no entry in ActivityBindingModule, so this binding is what lets DispatchingAndroidInjector
 * find a factory for it.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.main.fragment.WorkTogetherFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkTogetherFragmentModule.WorkTogetherFragmentSubcomponent.class)
public abstract class WorkTogetherFragmentModule {
    @Subcomponent
    public interface WorkTogetherFragmentSubcomponent extends AndroidInjector<WorkTogetherFragment> {
        @Subcomponent.Factory
        interface WorkTogetherFragmentSubcomponentBuilder extends AndroidInjector.Factory<WorkTogetherFragment> {

        }
    }
    /**
     * The key is WorkTogetherFragment.class itself, matched against the instance's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(WorkTogetherFragment.class)
    public abstract AndroidInjector.Factory<?> bindWorkTogetherFragment(WorkTogetherFragmentSubcomponent.WorkTogetherFragmentSubcomponentBuilder builder);
}
