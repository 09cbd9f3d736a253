/*
 * Supplies ChapterViewModel instances through Dagger's Factory interface from an Android Context
 * and a SchoolRepository. get() resolves both providers on every call and passes them to
 * newInstance, which runs the constructor in the same argument order.
 */
package app.school.factory;

import android.content.Context;

import com.torlavex.gamecourse.viewmodel.school.ChapterViewModel;

import app.data.remote.SchoolRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChapterViewModelFactory implements Factory<ChapterViewModel> {
  public final Provider<Context> contextProvider;
  public final Provider<SchoolRepository> dependencyProvider;

  public ChapterViewModelFactory(
      Provider<Context> contextProvider,
      Provider<SchoolRepository> dependencyProvider) {
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ChapterViewModel get() {
    // The Context is resolved first, then the repository. Each call yields a new view model, so
    // this class shares no instance between callers.
    return newInstance(contextProvider.get(), dependencyProvider.get());
  }

  public static ChapterViewModelFactory create(
      Provider<Context> contextProvider,
      Provider<SchoolRepository> dependencyProvider) {
    return new ChapterViewModelFactory(contextProvider, dependencyProvider);
  }

  public static ChapterViewModel newInstance(Context context, SchoolRepository schoolRepository) {
    return new ChapterViewModel(context,schoolRepository);
  }
}
