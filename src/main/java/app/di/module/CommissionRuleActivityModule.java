/*
 * Adds CommissionRuleActivity to Android injection: a subcomponent without its own modules handles
 * that activity, and @Binds with @IntoMap files its factory under CommissionRuleActivity.class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.me.activity.CommissionRuleActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommissionRuleActivityModule.CommissionRuleActivitySubcomponent.class)
public abstract class CommissionRuleActivityModule {

    @Subcomponent
    public interface CommissionRuleActivitySubcomponent extends AndroidInjector<CommissionRuleActivity> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<CommissionRuleActivity> {}
    }

    /**
     * Binding the same class key twice in one component is rejected at compile time, so this key
     * may appear once.
     */
    @Binds
    @IntoMap
    @ClassKey(CommissionRuleActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(CommissionRuleActivitySubcomponent.Builder builder);
}
