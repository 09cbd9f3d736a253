/*
 * Hooks GroupListFragment into Android injection by declaring its subcomponent and adding that
 * subcomponent's factory to the injector map under GroupListFragment.class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.fragment.GroupListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GroupListFragmentModule.GroupListFragmentSubcomponent.class)
public abstract class GroupListFragmentModule {

    @Subcomponent
    public interface GroupListFragmentSubcomponent extends AndroidInjector<GroupListFragment> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<GroupListFragment> {}
    }

    /**
     * The lookup uses the exact class as key, so a subclass of GroupListFragment would need its
     * own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(GroupListFragment.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(GroupListFragmentSubcomponent.Builder builder);
}
