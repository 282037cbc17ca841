/*
 * Fills ArticleActivity's wpApiRepository field. injectMembers pulls one repository from the
 * provider and hands it to the static injectWpApiRepository, which assigns the field directly.
 */
package com.brivera.ui.article;

import com.brivera.data.WPApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleActivity_MembersInjector implements MembersInjector<ArticleActivity> {
  private final Provider<WPApiRepository> wpApiRepositoryProvider;

  public ArticleActivity_MembersInjector(Provider<WPApiRepository> wpApiRepositoryProvider) {
    this.wpApiRepositoryProvider = wpApiRepositoryProvider;
  }

  public static MembersInjector<ArticleActivity> create(
      Provider<WPApiRepository> wpApiRepositoryProvider) {
    return new ArticleActivity_MembersInjector(wpApiRepositoryProvider);
  }

  @Override
  public void injectMembers(ArticleActivity instance) {
    injectWpApiRepository(instance, wpApiRepositoryProvider.get());
  }

  public static void injectWpApiRepository(ArticleActivity instance,
      WPApiRepository wpApiRepository) {
    // The direct assignment needs the field to be non-private and reachable from this package. A
    // null instance fails here with an exception.
    instance.wpApiRepository = wpApiRepository;
  }
}
