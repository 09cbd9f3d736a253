/*
 * Creates TradeInfoViewModel objects for injection, taking a NewsCourseApi from its provider and
 * handing it to the view model constructor.
 */
package app.factory.news;

import app.data.remote.NewsCourseApi;

import com.torlavex.gamecourse.viewmodel.news.TradeInfoViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeInfoViewModelFactory implements Factory<TradeInfoViewModel> {
  public final Provider<NewsCourseApi> dataProvider;

  public TradeInfoViewModelFactory(Provider<NewsCourseApi> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public TradeInfoViewModel get() {
    // Every call fetches the data source again and builds a separate view model; the factory holds
    // no instance.
    return newInstance(dataProvider.get());
  }

  public static TradeInfoViewModelFactory create(Provider<NewsCourseApi> dataProvider) {
    return new TradeInfoViewModelFactory(dataProvider);
  }

  public static TradeInfoViewModel newInstance(NewsCourseApi data) {
    return new TradeInfoViewModel(data);
  }
}
