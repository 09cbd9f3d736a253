/*
 * Provides injection for SendDailyAnalysisActivity. The subcomponent here is created through its
 * factory for each activity instance and resolves dependencies from the component that installs
 * this module.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.activity.SendDailyAnalysisActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SendDailyAnalysisActivityModule.SendDailyAnalysisActivitySubcomponent.class)
public abstract class SendDailyAnalysisActivityModule {
    @Subcomponent
    public interface SendDailyAnalysisActivitySubcomponent extends AndroidInjector<SendDailyAnalysisActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SendDailyAnalysisActivity> {
        }
    }

    /**
     * Contributes one entry to the shared injector map. Other modules add their entries the same
     * way, and Dagger merges them.
     */
    @Binds
    @IntoMap
    @ClassKey(SendDailyAnalysisActivity.class)
    public abstract AndroidInjector.Factory<?> bindSendDailyAnalysisActivity(SendDailyAnalysisActivitySubcomponent.Factory factory);
}
