/*
 * Declares the Dagger-android injection path for GroupListActivity by installing a subcomponent
 * for it and adding that subcomponent's factory to the injector map keyed by class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.activity.GroupListActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 圈子列表界面
 */
@Module(subcomponents = GroupListActivityModule.GroupListActivitySubcomponent.class)
public abstract class GroupListActivityModule {

    /**
     * With no modules of its own, this subcomponent injects the activity from parent-component
     * bindings only.
     */
    @Subcomponent
    public interface GroupListActivitySubcomponent extends AndroidInjector<GroupListActivity> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<GroupListActivity> {
        }
    }

    @Binds
    @ClassKey(GroupListActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(GroupListActivitySubcomponent.Builder builder);

}
