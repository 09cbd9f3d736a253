/*
 * Registers ChapterDetailsActivity for Dagger-android injection by installing a subcomponent for
 * the activity. Its factory is bound into the map that dispatching injection searches by the
 * activity's class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.activity.ChapterDetailsActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 课程 - 章节详情界面
 */
@Module(subcomponents = ChapterDetailsActivityModule.ChapterDetailsActivitySubcomponent.class)
public abstract class ChapterDetailsActivityModule {

    /**
     * The subcomponent lists no modules, so the activity can only receive bindings visible from
     * the parent component.
     */
    @Subcomponent
    public interface ChapterDetailsActivitySubcomponent extends AndroidInjector<ChapterDetailsActivity> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<ChapterDetailsActivity> {
        }
    }

    @Binds
    @ClassKey(ChapterDetailsActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(ChapterDetailsActivitySubcomponent.Builder builder);

}
