/*
 * Dagger members injector for CommentListDialog. injectMembers takes one ViewModelProvider.Factory
 * from its provider and writes it into the dialog's viewModelFactory field, which must be public
 * because the dialog lives in another package. The static create and injectFactory build the
 * injector or set the field directly.
 */
package app.school.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.torlavex.gamecourse.ui.school.dialog.CommentListDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentListDialog_MembersInjector implements MembersInjector<CommentListDialog> {
  public final Provider<ViewModelProvider.Factory> factoryProvider;

  public CommentListDialog_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CommentListDialog> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CommentListDialog_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CommentListDialog instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CommentListDialog instance,
      ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }
}
