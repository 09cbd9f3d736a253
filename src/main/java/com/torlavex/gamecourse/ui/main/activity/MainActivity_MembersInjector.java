package com.torlavex.gamecourse.ui.main.activity;

import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import app.chat.ChatManager;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for MainActivity. It fills the viewModelFactory field and the rongManager field.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;
  public final Provider<ChatManager> rongManagerProvider;

  public MainActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<ChatManager> rongManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rongManagerProvider = rongManagerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<ChatManager> rongManagerProvider) {
    return new MainActivity_MembersInjector(viewModelFactoryProvider, rongManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectChatManager(instance, rongManagerProvider.get());
  }

  public static void injectViewModelFactory(MainActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectChatManager(MainActivity instance, ChatManager rongManager) {
    instance.rongManager = rongManager;
  }
}
