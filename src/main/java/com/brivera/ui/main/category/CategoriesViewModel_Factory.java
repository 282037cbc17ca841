/*
 * Builds CategoriesViewModel instances for Dagger, asking the repository provider for a
 * WPApiRepository on each get() call.
 */
package com.brivera.ui.main.category;

import com.brivera.data.WPApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesViewModel_Factory implements Factory<CategoriesViewModel> {
  private final Provider<WPApiRepository> repoProvider;

  public CategoriesViewModel_Factory(Provider<WPApiRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CategoriesViewModel get() {
    // The repository is fetched at call time rather than at construction, so the provider's
    // scoping decides whether ViewModels share one.
    return newInstance(repoProvider.get());
  }

  public static CategoriesViewModel_Factory create(Provider<WPApiRepository> repoProvider) {
    return new CategoriesViewModel_Factory(repoProvider);
  }

  public static CategoriesViewModel newInstance(WPApiRepository repo) {
    return new CategoriesViewModel(repo);
  }
}
