/*
 * Declares the injection method that a BookmarksFragment instance is passed to.
 */
package com.brivera.ui.main.bookmarks;

public interface BookmarksFragment_GeneratedInjector {
  void injectBookmarksFragment(BookmarksFragment bookmarksFragment);
}
