/*
 * Enables Dagger-android injection of OrderPayActivity by pairing a subcomponent for it with a
 * @Binds entry that adds its factory to the class-keyed injector map.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.order.activity.OrderPayActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 支付选择界面
 */
@Module(subcomponents = OrderPayActivityModule.OrderPayActivitySubcomponent.class)
public abstract class OrderPayActivityModule {

    /**
     * No modules are listed, so injection draws only on the parent component's bindings.
     */
    @Subcomponent
    public interface OrderPayActivitySubcomponent extends AndroidInjector<OrderPayActivity> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<OrderPayActivity> {
        }
    }

    @Binds
    @ClassKey(OrderPayActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(OrderPayActivitySubcomponent.Builder builder);

}
