/*
 * Injects CommentSheet's apiRepo field. injectMembers obtains one WPApiRepository from
 * apiRepoProvider and passes it to injectApiRepo, which writes the field.
 */
package com.brivera.ui.comments;

import com.brivera.data.WPApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentSheet_MembersInjector implements MembersInjector<CommentSheet> {
  private final Provider<WPApiRepository> apiRepoProvider;

  public CommentSheet_MembersInjector(Provider<WPApiRepository> apiRepoProvider) {
    this.apiRepoProvider = apiRepoProvider;
  }

  public static MembersInjector<CommentSheet> create(Provider<WPApiRepository> apiRepoProvider) {
    return new CommentSheet_MembersInjector(apiRepoProvider);
  }

  @Override
  public void injectMembers(CommentSheet instance) {
    injectApiRepo(instance, apiRepoProvider.get());
  }

  /**
   * Lets a caller that already holds a repository set it without a provider. Any value already in
   * apiRepo is overwritten.
   */
  public static void injectApiRepo(CommentSheet instance, WPApiRepository apiRepo) {
    instance.apiRepo = apiRepo;
  }
}
