/*
 * Enables member injection for MessageNoticeListActivity. It declares the activity's subcomponent
 * and binds its factory into the map that the dispatching injector consults by class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.main.activity.MessageNoticeListActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MessageNoticeListActivityModule.MessageNoticeListActivitySubcomponent.class)
public abstract class MessageNoticeListActivityModule {
    /**
     * Bindings declared only inside this subcomponent would be visible to this activity alone, but
     * it declares none.
     */
    @Subcomponent
    public interface MessageNoticeListActivitySubcomponent extends AndroidInjector<MessageNoticeListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MessageNoticeListActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(MessageNoticeListActivity.class)
    public abstract AndroidInjector.Factory<?> bindMessageNoticeListActivity(MessageNoticeListActivitySubcomponent.Factory factory);
}
