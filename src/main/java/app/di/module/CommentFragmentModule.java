/*
 * Connects CommentFragment to dagger-android member injection through a nested subcomponent and a
 * factory entry keyed by CommentFragment.class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.fragment.CommentFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommentFragmentModule.CommentFragmentSubcomponent.class)
public abstract class CommentFragmentModule {
    @Subcomponent
    public interface CommentFragmentSubcomponent extends AndroidInjector<CommentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommentFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(CommentFragment.class)
    public abstract AndroidInjector.Factory<?> bindCommentFragment(CommentFragmentSubcomponent.Factory factory);
}
