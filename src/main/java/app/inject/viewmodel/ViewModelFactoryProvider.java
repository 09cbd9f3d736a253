/*
 * Builds ViewModelFactory objects from a map that links each ViewModel class to a provider of that
 * view model. get reads the map from the held provider and wraps it in a new factory on every
 * call, and createFactory does the same for a map the caller passes in.
 */
package app.inject.viewmodel;

import androidx.lifecycle.ViewModel;

import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Map;

public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  public ViewModelFactoryProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    this.viewModelMapProvider = viewModelMapProvider;
  }

  public static ViewModelFactoryProvider create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    return new ViewModelFactoryProvider(viewModelMapProvider);
  }

  public static ViewModelFactory createFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap) {
    return new ViewModelFactory(viewModelMap);
  }

  @Override
  public ViewModelFactory get() {
    return new ViewModelFactory(viewModelMapProvider.get());
  }
}
