package app.school.fragment.inject;

import com.torlavex.gamecourse.ui.school.fragment.CourseTeacherFragment;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import app.di.fragment.BaseFragmentInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for CourseTeacherFragment. It holds providers for the
 * DispatchingAndroidInjector and the ViewModelFactory, and injectMembers pulls one value from
 * each. The Android injector goes to the shared BaseFragmentInjector helper, and the factory goes
 * into the fragment's public viewModelFactory field. create builds the injector from the same two
 * providers in constructor order.
 */
public final class CourseTeacherFragment_MembersInjector
    implements MembersInjector<CourseTeacherFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CourseTeacherFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CourseTeacherFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CourseTeacherFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CourseTeacherFragment instance) {
    // Base-class injection runs before the fragment's own field, the same order the other
    // injectors here use.
    BaseFragmentInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CourseTeacherFragment instance,
      ViewModelFactory viewModelFactory) {
    // A plain assignment, so whatever the provider returned is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
