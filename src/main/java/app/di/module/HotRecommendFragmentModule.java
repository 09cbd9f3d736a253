/*
 * Declares the injection subcomponent for HotRecommendFragment and puts its factory into the
 * class-keyed injector map, keyed by HotRecommendFragment.class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.fragment.HotRecommendFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HotRecommendFragmentModule.HotRecommendFragmentSubcomponent.class)
public abstract class HotRecommendFragmentModule {

    @Subcomponent
    public interface HotRecommendFragmentSubcomponent extends AndroidInjector<HotRecommendFragment> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<HotRecommendFragment> {}
    }

    /**
     * A duplicate binding for this class key in the same component is a compile-time error, so the
     * key must appear once.
     */
    @Binds
    @IntoMap
    @ClassKey(HotRecommendFragment.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(HotRecommendFragmentSubcomponent.Builder builder);
}
