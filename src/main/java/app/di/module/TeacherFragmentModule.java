/*
 * Lets TeacherFragment be injected through Dagger-android by pairing a subcomponent for the
 * fragment with a map binding of its factory under the fragment class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.school.fragment.TeacherFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 分校 - 老师
 */
@Module(subcomponents = TeacherFragmentModule.TeacherFragmentSubcomponent.class)
public abstract class TeacherFragmentModule {

    @Subcomponent
    public interface TeacherFragmentSubcomponent extends AndroidInjector<TeacherFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<TeacherFragment> {
        }
    }

    /**
     * The entry matches only the exact runtime class, so a subclass of TeacherFragment would not
     * use it.
     */
    @Binds
    @ClassKey(TeacherFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(TeacherFragmentSubcomponent.Builder builder);

}
