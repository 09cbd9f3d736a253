/*
 * Builds ImManager instances for Dagger. get() asks both providers for values on every call and
 * passes them to newInstance, so it makes a new ImManager each time. create only wraps the two
 * providers in a new factory.
 */
package app.chat;

import android.content.Context;

import app.data.remote.ImRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImManagerFactory implements Factory<ImManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ImRepository> repositoryProvider;

  public ImManagerFactory(Provider<Context> contextProvider,
      Provider<ImRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ImManager get() {
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static ImManagerFactory create(Provider<Context> contextProvider,
      Provider<ImRepository> repositoryProvider) {
    return new ImManagerFactory(contextProvider, repositoryProvider);
  }

  public static ImManager newInstance(Context context, ImRepository repository) {
    return new ImManager(context, repository);
  }
}
