/*
 * Gives SearchConditionActivity its injector. The @IntoMap binding files the nested subcomponent's
 * factory under the activity's class key. dagger.android looks up that factory when the activity
 * asks to be injected and builds the subcomponent, which fills its members.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.main.activity.SearchConditionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchConditionModule.SearchConditionActivitySubcomponent.class)
public abstract class SearchConditionModule {
    @Binds @IntoMap @ClassKey(SearchConditionActivity.class)
    public abstract AndroidInjector.Factory<?>
    bindInjectorFactory(SearchConditionActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SearchConditionActivitySubcomponent extends AndroidInjector<SearchConditionActivity> {
        @Subcomponent.Factory public interface Builder extends AndroidInjector.Factory<SearchConditionActivity> {}
    }
}
