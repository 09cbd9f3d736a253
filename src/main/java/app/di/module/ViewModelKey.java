package app.di.module;

import androidx.lifecycle.ViewModel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import dagger.MapKey;

/**
 * 以 ViewModel 子类作为 Map 的 key, value 就是对应的 ViewModel 子类
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@MapKey
@Target(ElementType.METHOD)
public @interface ViewModelKey {
    /**
     * As the only member, its value itself becomes the map key, so keys are Class<? extends
     * ViewModel>.
     */
    Class<? extends ViewModel> value();
}
