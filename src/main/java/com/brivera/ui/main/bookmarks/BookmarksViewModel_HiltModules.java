/*
 * Registers BookmarksViewModel with Hilt's ViewModel support. BindsModule puts the view model into
 * a map keyed by its class-name string, and KeyModule adds that same string to a key set.
 */
package com.brivera.ui.main.bookmarks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookmarksViewModel_HiltModules {
  private BookmarksViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.brivera.ui.main.bookmarks.BookmarksViewModel")
    public abstract ViewModel binds(BookmarksViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same string as the StringKey on binds, so the key-set entry and the map entry name the
      // same view model.
      return "com.brivera.ui.main.bookmarks.BookmarksViewModel";
    }
  }
}
