/*
 * Builds an OkHttpClient by taking a user-agent string from its provider and passing it to
 * AppModule.INSTANCE.provideOkHttpClient, with the result checked for null before it is returned.
 */
package com.brivera.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<String> userAgentProvider;

  public AppModule_ProvideOkHttpClientFactory(Provider<String> userAgentProvider) {
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public OkHttpClient get() {
    // This factory keeps nothing, so each get call reads the provider again and builds a client
    // through AppModule again.
    return provideOkHttpClient(userAgentProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(Provider<String> userAgentProvider) {
    return new AppModule_ProvideOkHttpClientFactory(userAgentProvider);
  }

  public static OkHttpClient provideOkHttpClient(String userAgent) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClient(userAgent));
  }
}
