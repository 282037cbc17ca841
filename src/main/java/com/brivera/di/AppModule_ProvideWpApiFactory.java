/*
 * Produces the WPApi by taking an OkHttpClient from its provider and passing it to
 * AppModule.INSTANCE.provideWpApi, with a null check. Its input is the type the OkHttpClient
 * factory yields, and its output is the type the repository factory takes in.
 */
package com.brivera.di;

import com.brivera.api.WPApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideWpApiFactory implements Factory<WPApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideWpApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public WPApi get() {
    return provideWpApi(okHttpClientProvider.get());
  }

  public static AppModule_ProvideWpApiFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideWpApiFactory(okHttpClientProvider);
  }

  /**
   * The static form lets a caller that already holds a client build the API without going through
   * a provider.
   */
  public static WPApi provideWpApi(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWpApi(okHttpClient));
  }
}
