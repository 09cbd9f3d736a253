/*
 * Makes VipDetailsContentListFragment injectable through dagger.android. The abstract binding adds
 * the nested subcomponent's factory to the map of injector factories under the fragment's class
 * key. The subcomponent, an AndroidInjector for that fragment, is created from this factory each
 * time injection is requested.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.news.fragment.VipDetailsContentListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VipDetailsContentListModule.VipDetailsContentListFragmentSubcomponent.class)
public abstract class VipDetailsContentListModule {

    /**
     * The class key must be the same class the injector is looked up with. A second binding under
     * the same key in one graph would clash.
     */
    @Binds
    @IntoMap
    @ClassKey(VipDetailsContentListFragment.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(VipDetailsContentListFragmentSubcomponent.VipDetailsContentListFragmentSubcomponentBuilder fBuilder);

    @Subcomponent
    public interface VipDetailsContentListFragmentSubcomponent extends AndroidInjector<VipDetailsContentListFragment> {
        @Subcomponent.Factory
        public interface VipDetailsContentListFragmentSubcomponentBuilder extends AndroidInjector.Factory<VipDetailsContentListFragment> {}
    }

}
