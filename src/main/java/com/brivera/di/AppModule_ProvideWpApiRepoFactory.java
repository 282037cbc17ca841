/*
 * Creates the WPApiRepository from a WPApi obtained through its provider, via
 * AppModule.INSTANCE.provideWpApiRepo, with a null check. The members injectors and
 * BookmarksViewModel_Factory in this document each read their repository from a Provider of this
 * type.
 */
package com.brivera.di;

import com.brivera.api.WPApi;
import com.brivera.data.WPApiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWpApiRepoFactory implements Factory<WPApiRepository> {
  private final Provider<WPApi> wpApiProvider;

  public AppModule_ProvideWpApiRepoFactory(Provider<WPApi> wpApiProvider) {
    this.wpApiProvider = wpApiProvider;
  }

  @Override
  public WPApiRepository get() {
    // The WPApi is read from the provider on every call, so this factory caches neither it nor the
    // repository.
    return provideWpApiRepo(wpApiProvider.get());
  }

  public static AppModule_ProvideWpApiRepoFactory create(Provider<WPApi> wpApiProvider) {
    return new AppModule_ProvideWpApiRepoFactory(wpApiProvider);
  }

  public static WPApiRepository provideWpApiRepo(WPApi wpApi) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWpApiRepo(wpApi));
  }
}
