/*
 * Supplies GroupHomeViewModel instances through Dagger's Factory interface from three
 * dependencies: an ImRepository, a ChatManager and a UserCache. All three providers are kept from
 * construction. get() resolves them on every call and feeds them to newInstance, which passes them
 * straight to the constructor.
 */
package app.school.factory;

import com.torlavex.gamecourse.viewmodel.school.GroupHomeViewModel;

import app.chat.ChatManager;
import app.data.remote.ImRepository;
import app.store.UserCache;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroupHomeViewModelFactory implements Factory<GroupHomeViewModel> {
  public final Provider<ImRepository> primaryProvider;
  public final Provider<ChatManager> secondaryProvider;
  public final Provider<UserCache> tertiaryProvider;

  public GroupHomeViewModelFactory(
      Provider<ImRepository> primaryProvider,
      Provider<ChatManager> secondaryProvider,
      Provider<UserCache> tertiaryProvider) {
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
    this.tertiaryProvider = tertiaryProvider;
  }

  @Override
  public GroupHomeViewModel get() {
    // Providers are resolved left to right: ImRepository, then ChatManager, then UserCache. A null
    // provider stops the call with a NullPointerException before any view model is built.
    return newInstance(primaryProvider.get(), secondaryProvider.get(), tertiaryProvider.get());
  }

  public static GroupHomeViewModelFactory create(
      Provider<ImRepository> primaryProvider, Provider<ChatManager> secondaryProvider,
      Provider<UserCache> tertiaryProvider) {
    return new GroupHomeViewModelFactory(primaryProvider, secondaryProvider, tertiaryProvider);
  }

  public static GroupHomeViewModel newInstance(ImRepository imRepository, ChatManager chatManager,
      UserCache userCache) {
    return new GroupHomeViewModel(imRepository, chatManager, userCache);
  }
}
