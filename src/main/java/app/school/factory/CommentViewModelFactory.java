/*
 * Supplies CommentViewModel instances through Dagger's Factory interface from a SchoolRepository
 * and a UserCache. Both providers are stored at construction and resolved again on each get()
 * call, after which newInstance invokes the constructor.
 */
package app.school.factory;

import com.torlavex.gamecourse.viewmodel.school.CommentViewModel;

import app.data.remote.SchoolRepository;
import app.store.UserCache;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentViewModelFactory implements Factory<CommentViewModel> {
  public final Provider<SchoolRepository> dependencyProvider;
  public final Provider<UserCache> secondaryProvider;

  public CommentViewModelFactory(
      Provider<SchoolRepository> dependencyProvider, Provider<UserCache> secondaryProvider) {
    this.dependencyProvider = dependencyProvider;
    this.secondaryProvider = secondaryProvider;
  }

  @Override
  public CommentViewModel get() {
    return newInstance(dependencyProvider.get(), secondaryProvider.get());
  }

  public static CommentViewModelFactory create(
      Provider<SchoolRepository> dependencyProvider, Provider<UserCache> secondaryProvider) {
    return new CommentViewModelFactory(dependencyProvider, secondaryProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand; the arguments are passed
   * through in the order the constructor takes them.
   */
  public static CommentViewModel newInstance(SchoolRepository schoolRepository, UserCache userCache) {
    return new CommentViewModel(schoolRepository, userCache);
  }
}
