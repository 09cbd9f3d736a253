/*
 * Declares dagger-android injection for SystemNoticeActivity through a child subcomponent and a
 * map entry from the activity class to that subcomponent's factory.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.activity.SystemNoticeActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SystemNoticeActivityModule.SystemNoticeActivitySubcomponent.class)
public abstract class SystemNoticeActivityModule {
    @Subcomponent
    public interface SystemNoticeActivitySubcomponent extends AndroidInjector<SystemNoticeActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SystemNoticeActivity> {
        }
    }

    /**
     * This module is separate from the details screen's module, because each activity class needs
     * its own key and its own subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(SystemNoticeActivity.class)
    public abstract AndroidInjector.Factory<?> bindSystemNoticeActivity(SystemNoticeActivitySubcomponent.Factory factory);
}
