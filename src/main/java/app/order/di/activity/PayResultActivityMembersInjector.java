/*
 * Injects three fields into a PayResultActivity: a ViewModelFactory, a UserCache and a
 * ChatManager, each read from its own provider. injectMembers fetches and assigns them one after
 * another. Each static setter can also be called alone with a value already in hand.
 */
package app.order.di.activity;

import com.torlavex.gamecourse.ui.order.activity.PayResultActivity;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;

import app.store.UserCache;
import app.chat.ChatManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayResultActivityMembersInjector implements MembersInjector<PayResultActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Supplies the UserCache that injectPaymentManager stores in the activity's userManager field.
   */
  public final Provider<UserCache> paymentManagerProvider;

  /**
   * Supplies the ChatManager that injectOrderRepository stores in imManager.
   */
  public final Provider<ChatManager> orderRepositoryProvider;

  public PayResultActivityMembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCache> paymentManagerProvider,
      Provider<ChatManager> orderRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  public static MembersInjector<PayResultActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserCache> paymentManagerProvider,
      Provider<ChatManager> orderRepositoryProvider) {
    return new PayResultActivityMembersInjector(
        viewModelFactoryProvider, paymentManagerProvider, orderRepositoryProvider);
  }

  @Override
  public void injectMembers(PayResultActivity instance) {
    // The three steps run in this order. If a get() or a write throws, the later fields stay
    // unset; for example, viewModelFactory can be set while userManager and imManager are not.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPaymentManager(instance, paymentManagerProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
  }

  public static void injectViewModelFactory(
      PayResultActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPaymentManager(
      PayResultActivity instance, UserCache userManager) {
    // Stores the value as given, with no null check.
    instance.userManager = userManager;
  }

  public static void injectOrderRepository(
      PayResultActivity instance, ChatManager imManager) {
    // Overwrites any ChatManager already in imManager.
    instance.imManager = imManager;
  }
}
