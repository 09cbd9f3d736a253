/*
 * Adds MessageNoticeDetailsActivity to dagger-android injection. The module attaches a child
 * subcomponent to the component that includes it and registers that subcomponent's factory under
 * the activity class for dispatch.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.main.activity.MessageNoticeDetailsActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MessageNoticeDetailsActivityModule.MessageNoticeDetailsActivitySubcomponent.class)
public abstract class MessageNoticeDetailsActivityModule {
    @Subcomponent
    public interface MessageNoticeDetailsActivitySubcomponent extends AndroidInjector<MessageNoticeDetailsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MessageNoticeDetailsActivity> {
        }
    }

    /**
     * If this module is left out of the component, the map has no entry for this activity and
     * injecting it cannot find a factory.
     */
    @Binds
    @IntoMap
    @ClassKey(MessageNoticeDetailsActivity.class)
    public abstract AndroidInjector.Factory<?> bindMessageNoticeDetailsActivity(MessageNoticeDetailsActivitySubcomponent.Factory factory);
}
