/*
 * Connects GroupDetailsActivity to Dagger-android injection through its own subcomponent, whose
 * factory is entered into the injector map under the activity's class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.activity.GroupDetailsActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 圈子详情
 */
@Module(subcomponents = GroupDetailsActivityModule.GroupDetailsActivitySubcomponent.class)
public abstract class GroupDetailsActivityModule {

    @Subcomponent
    public interface GroupDetailsActivitySubcomponent extends AndroidInjector<GroupDetailsActivity> {
        /**
         * Dagger generates this factory's single create method, which takes the activity and
         * returns its injector.
         */
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<GroupDetailsActivity> {
        }
    }

    @Binds
    @ClassKey(GroupDetailsActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(GroupDetailsActivitySubcomponent.Builder builder);

}
