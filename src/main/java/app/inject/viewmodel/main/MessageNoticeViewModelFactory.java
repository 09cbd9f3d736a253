/*
 * Creates MessageNoticeViewModel objects whose only dependency is a HomeRepository. get takes a
 * repository from the stored provider and builds the view model through newInstance, which can
 * also be called directly with a repository in hand.
 */
package app.inject.viewmodel.main;

import com.torlavex.gamecourse.viewmodel.main.MessageNoticeViewModel;

import app.data.remote.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageNoticeViewModelFactory implements Factory<MessageNoticeViewModel> {
  public final Provider<HomeRepository> repositoryProvider;

  public MessageNoticeViewModelFactory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MessageNoticeViewModelFactory create(Provider<HomeRepository> repositoryProvider) {
    return new MessageNoticeViewModelFactory(repositoryProvider);
  }

  public static MessageNoticeViewModel newInstance(HomeRepository repository) {
    return new MessageNoticeViewModel(repository);
  }

  @Override
  public MessageNoticeViewModel get() {
    // Each call returns a new view model.
    return newInstance(repositoryProvider.get());
  }
}
