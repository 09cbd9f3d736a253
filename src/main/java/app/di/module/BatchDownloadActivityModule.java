/*
 * Registers BatchDownloadActivity for Android injection by declaring a module-less subcomponent
 * for it and putting that subcomponent's factory into the injector map under
 * BatchDownloadActivity.class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.media.activity.BatchDownloadActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BatchDownloadActivityModule.BatchDownloadActivitySubcomponent.class)
public abstract class BatchDownloadActivityModule {

    @Subcomponent
    public interface BatchDownloadActivitySubcomponent extends AndroidInjector<BatchDownloadActivity> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<BatchDownloadActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(BatchDownloadActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(BatchDownloadActivitySubcomponent.Builder builder);
}
