/*
 * Constructs BookmarksViewModel objects, each given a WPApiRepository that get draws from
 * repoProvider when it is called.
 */
package com.brivera.ui.main.bookmarks;

import com.brivera.data.WPApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarksViewModel_Factory implements Factory<BookmarksViewModel> {
  private final Provider<WPApiRepository> repoProvider;

  public BookmarksViewModel_Factory(Provider<WPApiRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BookmarksViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static BookmarksViewModel_Factory create(Provider<WPApiRepository> repoProvider) {
    return new BookmarksViewModel_Factory(repoProvider);
  }

  /**
   * newInstance does only the constructor call, so it serves callers that already hold a
   * repository.
   */
  public static BookmarksViewModel newInstance(WPApiRepository repo) {
    return new BookmarksViewModel(repo);
  }
}
