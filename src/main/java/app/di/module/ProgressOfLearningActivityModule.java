/*
 * Adds ProgressOfLearningActivity to Android injection: the subcomponent here extends
 * AndroidInjector for that class, and @Binds with @IntoMap maps ProgressOfLearningActivity.class
 * to its factory.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.activity.ProgressOfLearningActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProgressOfLearningActivityModule.ProgressOfLearningActivitySubcomponent.class)
public abstract class ProgressOfLearningActivityModule {

    @Subcomponent
    public interface ProgressOfLearningActivitySubcomponent extends AndroidInjector<ProgressOfLearningActivity> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<ProgressOfLearningActivity> {}
    }

    /**
     * A duplicate entry for this class key in one component is rejected during compilation, so the
     * key may appear once.
     */
    @Binds
    @IntoMap
    @ClassKey(ProgressOfLearningActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(ProgressOfLearningActivitySubcomponent.Builder builder);
}
