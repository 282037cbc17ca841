/*
 * Registers HomeViewModel with Hilt's ViewModel support: BindsModule puts it into a map keyed by
 * its class name, and KeyModule adds the same name to the key set.
 */
package com.brivera.ui.main.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only exposes the argument as a ViewModel, so Dagger must already know how to construct
     * HomeViewModel itself.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.brivera.ui.main.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.brivera.ui.main.home.HomeViewModel";
    }
  }
}
