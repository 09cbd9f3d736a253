package com.torlavex.gamecourse.ui.main.activity;

import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for MessageNoticeDetailsActivity. It fills the viewModelFactory field.
 */
public final class MessageNoticeDetailsActivity_MembersInjector implements MembersInjector<MessageNoticeDetailsActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MessageNoticeDetailsActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MessageNoticeDetailsActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MessageNoticeDetailsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MessageNoticeDetailsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MessageNoticeDetailsActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
