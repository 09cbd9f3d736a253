/*
 * Makes PayResultActivity injectable by Dagger-android by declaring a subcomponent for it and
 * binding the subcomponent's factory into the class-keyed injector map.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.order.activity.PayResultActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 支付结果界面
 */
@Module(subcomponents = PayResultActivityModule.PayResultActivitySubcomponent.class)
public abstract class PayResultActivityModule {

    @Subcomponent
    public interface PayResultActivitySubcomponent extends AndroidInjector<PayResultActivity> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<PayResultActivity> {
        }
    }

    @Binds
    @ClassKey(PayResultActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(PayResultActivitySubcomponent.Builder builder);

}
