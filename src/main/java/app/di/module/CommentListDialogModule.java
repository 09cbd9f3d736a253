/*
 * Gives CommentListDialog dagger-android injection. Its subcomponent injects one dialog instance,
 * and the factory is listed in the class-keyed map that the dispatcher reads.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.dialog.CommentListDialog;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommentListDialogModule.CommentListDialogSubcomponent.class)
public abstract class CommentListDialogModule {
    /**
     * Extending AndroidInjector supplies the inject method that fills the dialog's injected
     * members.
     */
    @Subcomponent
    public interface CommentListDialogSubcomponent extends AndroidInjector<CommentListDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommentListDialog> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(CommentListDialog.class)
    public abstract AndroidInjector.Factory<?> bindCommentListDialog(CommentListDialogSubcomponent.Factory factory);
}
