/*
 * Wires OrderVipPrepayActivity into Dagger-android: the listed subcomponent is installed under the
 * parent component, and its factory enters the injector map keyed by the activity class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.order.activity.OrderVipPrepayActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * VIP卡订单支付页面
 */
@Module(subcomponents = OrderVipPrepayActivityModule.OrderVipPrepayActivitySubcomponent.class)
public abstract class OrderVipPrepayActivityModule {

    @Subcomponent
    public interface OrderVipPrepayActivitySubcomponent extends AndroidInjector<OrderVipPrepayActivity> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<OrderVipPrepayActivity> {
        }
    }

    @Binds
    @ClassKey(OrderVipPrepayActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(OrderVipPrepayActivitySubcomponent.Builder builder);

}
