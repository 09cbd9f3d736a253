/*
 * Creates MainViewModel objects from four dependencies: a Context, a HomeRepository, a ChatManager
 * and a DbManager. The constructor and create only store the four providers, and get asks each for
 * a value and forwards them to newInstance, which can also be used when the values are already at
 * hand.
 */
package app.inject.viewmodel.main;

import android.content.Context;

import com.torlavex.gamecourse.viewmodel.main.MainViewModel;

import app.chat.ChatManager;
import app.data.remote.HomeRepository;
import app.db.DbManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModelFactory implements Factory<MainViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<HomeRepository> repositoryProvider;

  /**
   * Supplies the ChatManager, which the view model receives as its third argument.
   */
  public final Provider<ChatManager> settingsProvider;

  public final Provider<DbManager> localSourceProvider;

  public MainViewModelFactory(Provider<Context> contextProvider,
      Provider<HomeRepository> repositoryProvider, Provider<ChatManager> settingsProvider,
      Provider<DbManager> localSourceProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.localSourceProvider = localSourceProvider;
  }

  public static MainViewModelFactory create(Provider<Context> contextProvider,
      Provider<HomeRepository> repositoryProvider, Provider<ChatManager> settingsProvider,
      Provider<DbManager> localSourceProvider) {
    return new MainViewModelFactory(contextProvider, repositoryProvider, settingsProvider, localSourceProvider);
  }

  public static MainViewModel newInstance(Context context, HomeRepository repository,
      ChatManager settings, DbManager localSource) {
    return new MainViewModel(context, repository, settings, localSource);
  }

  @Override
  public MainViewModel get() {
    // The providers are queried left to right, so if get on the context provider throws, the other
    // three are never called.
    return newInstance(contextProvider.get(), repositoryProvider.get(), settingsProvider.get(), localSourceProvider.get());
  }
}
