/*
 * Registers WriteCommentActivity for Android injection by mapping WriteCommentActivity.class to
 * the factory of the subcomponent declared here without modules.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.activity.WriteCommentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WriteCommentActivityModule.WriteCommentActivitySubcomponent.class)
public abstract class WriteCommentActivityModule {

    @Subcomponent
    public interface WriteCommentActivitySubcomponent extends AndroidInjector<WriteCommentActivity> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<WriteCommentActivity> {}
    }

    /**
     * A second binding with this class key in the same component fails at compile time, so this
     * entry must be the only one.
     */
    @Binds
    @IntoMap
    @ClassKey(WriteCommentActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(WriteCommentActivitySubcomponent.Builder builder);
}
