/*
 * Gives OrderPrepayActivity a Dagger-android subcomponent and binds that subcomponent's factory
 * into the injector map, where it is looked up by the activity's runtime class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.order.activity.OrderPrepayActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 普通商品订单支付页面
 */
@Module(subcomponents = OrderPrepayActivityModule.OrderPrepayActivitySubcomponent.class)
public abstract class OrderPrepayActivityModule {

    @Subcomponent
    public interface OrderPrepayActivitySubcomponent extends AndroidInjector<OrderPrepayActivity> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<OrderPrepayActivity> {
        }
    }

    /**
     * Lookup uses the exact class, so a subclass of OrderPrepayActivity would need its own entry.
     */
    @Binds
    @ClassKey(OrderPrepayActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(OrderPrepayActivitySubcomponent.Builder builder);

}
