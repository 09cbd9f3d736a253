package app.factory.news;

import app.data.remote.NewsCourseApi;

import com.torlavex.gamecourse.viewmodel.news.TradeInfoViewModel;

import e.m.g_2;

import h.a.c_2;

/**
 * A fresh TradeInfoViewModel per get(), with the NewsCourseApi fetched from the provider each
 * time.
 */
public final class TradeInfoViewModelFactory implements g_2<TradeInfoViewModel> {
  public final c_2<NewsCourseApi> dataProvider;

  public TradeInfoViewModelFactory(c_2<NewsCourseApi> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public TradeInfoViewModel get() {
    return newInstance(dataProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved yet.
   */
  public static TradeInfoViewModelFactory create(c_2<NewsCourseApi> dataProvider) {
    return new TradeInfoViewModelFactory(dataProvider);
  }

  public static TradeInfoViewModel newInstance(NewsCourseApi data) {
    return new TradeInfoViewModel(data);
  }
}
