/*
 * Hooks BiliPlayFragment into dagger-android. The subcomponent's factory is stored under the
 * fragment's class, so a dispatching injector can find it when the fragment asks to be injected.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.media.fragment.BiliPlayFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BiliPlayFragmentModule.BiliPlayFragmentSubcomponent.class)
public abstract class BiliPlayFragmentModule {


    @Subcomponent
    public interface BiliPlayFragmentSubcomponent extends AndroidInjector<BiliPlayFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BiliPlayFragment> {
        }
    }

    /**
     * The wildcard return type lets factories for different target classes share one map value
     * type.
     */
    @Binds
    @IntoMap
    @ClassKey(BiliPlayFragment.class)
    public abstract AndroidInjector.Factory<?> bindBiliPlayFragment(BiliPlayFragmentSubcomponent.Factory factory);
}
