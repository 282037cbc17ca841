/*
 * Fills the repository field of an existing PageActivity: injectMembers fetches a WPApiRepository
 * from the provider and passes it to the static setter, which writes the field directly.
 */
package com.brivera.ui.page;

import com.brivera.data.WPApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageActivity_MembersInjector implements MembersInjector<PageActivity> {
  private final Provider<WPApiRepository> wpApiRepositoryProvider;

  public PageActivity_MembersInjector(Provider<WPApiRepository> wpApiRepositoryProvider) {
    this.wpApiRepositoryProvider = wpApiRepositoryProvider;
  }

  public static MembersInjector<PageActivity> create(
      Provider<WPApiRepository> wpApiRepositoryProvider) {
    return new PageActivity_MembersInjector(wpApiRepositoryProvider);
  }

  @Override
  public void injectMembers(PageActivity instance) {
    injectWpApiRepository(instance, wpApiRepositoryProvider.get());
  }

  public static void injectWpApiRepository(PageActivity instance,
      WPApiRepository wpApiRepository) {
    // Direct assignment needs the field reachable from this package, and any earlier value is
    // replaced on each call.
    instance.wpApiRepository = wpApiRepository;
  }
}
