/*
 * Registers LiveRecordDetailsActivity with dagger.android through an explicit subcomponent whose
 * factory builds one injector per activity instance.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.activity.LiveRecordDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LiveRecordDetailsModule.LiveRecordDetailsSubcomponent.class)
public abstract class LiveRecordDetailsModule {
    @Subcomponent
    public interface LiveRecordDetailsSubcomponent extends AndroidInjector<LiveRecordDetailsActivity> {
        @Subcomponent.Factory
        interface LiveRecordDetailsSubcomponentBuilder extends AndroidInjector.Factory<LiveRecordDetailsActivity> {

        }
    }
    @Binds
    @IntoMap
    @ClassKey(LiveRecordDetailsActivity.class)
    public abstract AndroidInjector.Factory<?> bindLiveRecordDetailsActivity(LiveRecordDetailsSubcomponent.LiveRecordDetailsSubcomponentBuilder builder);
}
