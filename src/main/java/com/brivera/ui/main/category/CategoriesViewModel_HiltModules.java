/*
 * Registers CategoriesViewModel with Hilt's ViewModel support through two Dagger modules: one
 * binds it into a map under its class-name key, and the other adds that same key to a key set.
 */
package com.brivera.ui.main.category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoriesViewModel_HiltModules {
  private CategoriesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string KeyModule provides are identical; keep them equal if the class
     * is renamed or moved.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.brivera.ui.main.category.CategoriesViewModel")
    public abstract ViewModel binds(CategoriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brivera.ui.main.category.CategoriesViewModel";
    }
  }
}
