/*
 * Makes GroupHomeActivity injectable via Dagger-android: a dedicated subcomponent is installed,
 * and its factory is bound into the class-keyed map that dispatching injection consults.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.activity.GroupHomeActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 圈子首页
 */
@Module(subcomponents = GroupHomeActivityModule.GroupHomeActivitySubcomponent.class)
public abstract class GroupHomeActivityModule {

    @Subcomponent
    public interface GroupHomeActivitySubcomponent extends AndroidInjector<GroupHomeActivity> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<GroupHomeActivity> {
        }
    }

    /**
     * Any other binding of GroupHomeActivity's class key in the same component makes Dagger report
     * a duplicate map key.
     */
    @Binds
    @ClassKey(GroupHomeActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(GroupHomeActivitySubcomponent.Builder builder);

}
