/*
 * Registers HierarchicalActivity with Dagger-android by installing a per-activity subcomponent and
 * binding its factory into the class-keyed injector map used at injection time.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.activity.HierarchicalActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 个人中心 - 等级
 */
@Module(subcomponents = HierarchicalActivityModule.HierarchicalActivitySubcomponent.class)
public abstract class HierarchicalActivityModule {

    @Subcomponent
    public interface HierarchicalActivitySubcomponent extends AndroidInjector<HierarchicalActivity> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<HierarchicalActivity> {
        }
    }

    @Binds
    @ClassKey(HierarchicalActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(HierarchicalActivitySubcomponent.Builder builder);

}
