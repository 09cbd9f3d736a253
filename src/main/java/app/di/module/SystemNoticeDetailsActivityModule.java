/*
 * Registers SystemNoticeDetailsActivity for dagger-android injection. Its subcomponent factory is
 * bound under the activity's class, so dispatch by the instance's runtime class reaches it.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.activity.SystemNoticeDetailsActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SystemNoticeDetailsActivityModule.SystemNoticeDetailsActivitySubcomponent.class)
public abstract class SystemNoticeDetailsActivityModule {
    /**
     * This subcomponent only injects SystemNoticeDetailsActivity. Its dependencies come from the
     * parent component, since no modules are listed here.
     */
    @Subcomponent
    public interface SystemNoticeDetailsActivitySubcomponent extends AndroidInjector<SystemNoticeDetailsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SystemNoticeDetailsActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(SystemNoticeDetailsActivity.class)
    public abstract AndroidInjector.Factory<?> bindSystemNoticeDetailsActivity(SystemNoticeDetailsActivitySubcomponent.Factory factory);
}
