/*
 * Builds VipViewModel instances from one NewsCourseApi, obtained from the stored provider in get()
 * and passed through newInstance to the constructor.
 */
package app.factory.news;

import app.data.remote.NewsCourseApi;

import com.torlavex.gamecourse.viewmodel.news.VipViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipViewModelFactory implements Factory<VipViewModel> {
  public final Provider<NewsCourseApi> dataProvider;

  public VipViewModelFactory(Provider<NewsCourseApi> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public VipViewModel get() {
    return newInstance(dataProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get() runs.
   */
  public static VipViewModelFactory create(Provider<NewsCourseApi> dataProvider) {
    return new VipViewModelFactory(dataProvider);
  }

  public static VipViewModel newInstance(NewsCourseApi data) {
    return new VipViewModel(data);
  }
}
