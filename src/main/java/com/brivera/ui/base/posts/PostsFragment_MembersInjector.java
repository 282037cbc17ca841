/*
 * Sets PostsFragment's wpApiRepository field. injectMembers fetches a repository from the provider
 * and passes it to the static injectWpApiRepository.
 */
package com.brivera.ui.base.posts;

import com.brivera.data.WPApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostsFragment_MembersInjector implements MembersInjector<PostsFragment> {
  private final Provider<WPApiRepository> wpApiRepositoryProvider;

  public PostsFragment_MembersInjector(Provider<WPApiRepository> wpApiRepositoryProvider) {
    this.wpApiRepositoryProvider = wpApiRepositoryProvider;
  }

  public static MembersInjector<PostsFragment> create(
      Provider<WPApiRepository> wpApiRepositoryProvider) {
    return new PostsFragment_MembersInjector(wpApiRepositoryProvider);
  }

  @Override
  public void injectMembers(PostsFragment instance) {
    // The provider is called on each injection, so whether two fragments share one repository
    // depends on the provider given to create.
    injectWpApiRepository(instance, wpApiRepositoryProvider.get());
  }

  public static void injectWpApiRepository(PostsFragment instance,
      WPApiRepository wpApiRepository) {
    instance.wpApiRepository = wpApiRepository;
  }
}
