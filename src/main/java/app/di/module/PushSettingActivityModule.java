/*
 * Hooks PushSettingActivity into Dagger-android, with a subcomponent for the activity whose
 * factory is added to the injector map under the activity's class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.activity.PushSettingActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 个人中心 - 推送设置
 */
@Module(subcomponents = PushSettingActivityModule.PushSettingActivitySubcomponent.class)
public abstract class PushSettingActivityModule {

    @Subcomponent
    public interface PushSettingActivitySubcomponent extends AndroidInjector<PushSettingActivity> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<PushSettingActivity> {
        }
    }

    /**
     * A duplicate binding for this class key in one component makes Dagger fail at compile time.
     */
    @Binds
    @ClassKey(PushSettingActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(PushSettingActivitySubcomponent.Builder builder);

}
