/*
 * Declares a subcomponent that can inject GroupCategoryListActivity and adds its factory to the
 * class-keyed map of injector factories, so a dispatching injector can find it when that activity
 * is injected.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.activity.GroupCategoryListActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GroupCategoryListActivityModule.GroupCategoryListActivitySubcomponent.class)
public abstract class GroupCategoryListActivityModule {

    @Subcomponent
    public interface GroupCategoryListActivitySubcomponent extends AndroidInjector<GroupCategoryListActivity> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<GroupCategoryListActivity> {
        }
    }

    /**
     * Dagger supplies the subcomponent's factory itself and stores it in the map under the
     * activity's class key.
     */
    @Binds
    @ClassKey(GroupCategoryListActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(GroupCategoryListActivitySubcomponent.Builder builder);

}
