/*
 * Declares the method that a PostsFragment is passed to for field injection.
 */
package com.brivera.ui.base.posts;

public interface PostsFragment_GeneratedInjector {
  void injectPostsFragment(PostsFragment postsFragment);
}
