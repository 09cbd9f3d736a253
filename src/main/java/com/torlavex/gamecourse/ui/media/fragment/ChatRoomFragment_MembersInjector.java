/*
 * Sets the two injected members of a ChatRoomFragment from Dagger providers. The constructor or
 * create stores the providers, and each injectMembers call asks both for a value. It first passes
 * the DispatchingAndroidInjector to BaseFragmentInjector and then writes the ChatManager into the
 * fragment's chatViewModel field.
 */
package com.torlavex.gamecourse.ui.media.fragment;


import app.chat.ChatManager;
import app.di.fragment.BaseFragmentInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ChatRoomFragment. It fills the base android injector and the chatViewModel field.
 */
public final class ChatRoomFragment_MembersInjector implements MembersInjector<ChatRoomFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  public final Provider<ChatManager> chatViewModelProvider;

  public ChatRoomFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ChatManager> chatViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.chatViewModelProvider = chatViewModelProvider;
  }

  public static MembersInjector<ChatRoomFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ChatManager> chatViewModelProvider) {
    return new ChatRoomFragment_MembersInjector(androidInjectorProvider, chatViewModelProvider);
  }

  @Override
  public void injectMembers(ChatRoomFragment instance) {
    BaseFragmentInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The ChatManager is stored in the field named chatViewModel, so that field must be declared
    // as ChatManager or one of its supertypes.
    injectChatManager(instance, chatViewModelProvider.get());
  }

  /**
   * Writes the field directly, so chatViewModel must not be private in ChatRoomFragment.
   */
  public static void injectChatManager(ChatRoomFragment instance, ChatManager chatViewModel) {
    instance.chatViewModel = chatViewModel;
  }
}
