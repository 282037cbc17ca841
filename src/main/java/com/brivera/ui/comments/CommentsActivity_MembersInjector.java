/*
 * Gives a CommentsActivity its wpApiRepository. injectMembers draws a repository from the
 * provider, and the static injectWpApiRepository stores it in the activity's field.
 */
package com.brivera.ui.comments;

import com.brivera.data.WPApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsActivity_MembersInjector implements MembersInjector<CommentsActivity> {
  private final Provider<WPApiRepository> wpApiRepositoryProvider;

  public CommentsActivity_MembersInjector(Provider<WPApiRepository> wpApiRepositoryProvider) {
    this.wpApiRepositoryProvider = wpApiRepositoryProvider;
  }

  public static MembersInjector<CommentsActivity> create(
      Provider<WPApiRepository> wpApiRepositoryProvider) {
    return new CommentsActivity_MembersInjector(wpApiRepositoryProvider);
  }

  @Override
  public void injectMembers(CommentsActivity instance) {
    // The provider is read at injection time, not at construction, so creating this injector
    // builds no repository.
    injectWpApiRepository(instance, wpApiRepositoryProvider.get());
  }

  public static void injectWpApiRepository(CommentsActivity instance,
      WPApiRepository wpApiRepository) {
    instance.wpApiRepository = wpApiRepository;
  }
}
