/*
 * Lets OrderBundlePrepayActivity receive its dependencies through Dagger-android by installing a
 * subcomponent for it and binding that subcomponent's factory into the injector map keyed by the
 * activity class.
 */
package app.di.module;

import com.torlavex.gamecourse.ui.order.activity.OrderBundlePrepayActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 打包商品订单支付页面
 */
@Module(subcomponents = OrderBundlePrepayActivityModule.OrderBundlePrepayActivitySubcomponent.class)
public abstract class OrderBundlePrepayActivityModule {

    @Subcomponent
    public interface OrderBundlePrepayActivitySubcomponent extends AndroidInjector<OrderBundlePrepayActivity> {
        /**
         * Dagger implements this factory; create takes the activity and returns the injector for
         * it.
         */
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<OrderBundlePrepayActivity> {
        }
    }

    @Binds
    @ClassKey(OrderBundlePrepayActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(OrderBundlePrepayActivitySubcomponent.Builder builder);

}
