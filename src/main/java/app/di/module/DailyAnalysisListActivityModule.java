/*
 * Lets DailyAnalysisListActivity be injected through Dagger-android by declaring a child
 * subcomponent for it and binding that subcomponent's factory into the class-keyed injector map.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.activity.DailyAnalysisListActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 个人中心 - 每日分析列表界面
 */
@Module(subcomponents = DailyAnalysisListActivityModule.DailyAnalysisListActivitySubcomponent.class)
public abstract class DailyAnalysisListActivityModule {

    @Subcomponent
    public interface DailyAnalysisListActivitySubcomponent extends AndroidInjector<DailyAnalysisListActivity> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<DailyAnalysisListActivity> {
        }
    }

    @Binds
    @ClassKey(DailyAnalysisListActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(DailyAnalysisListActivitySubcomponent.Builder builder);

}
