package com.torlavex.gamecourse.ui.main.activity;

import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for MessageNoticeListActivity. It fills the viewModelFactory field.
 */
public final class MessageNoticeListActivity_MembersInjector implements MembersInjector<MessageNoticeListActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MessageNoticeListActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MessageNoticeListActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MessageNoticeListActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MessageNoticeListActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MessageNoticeListActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
