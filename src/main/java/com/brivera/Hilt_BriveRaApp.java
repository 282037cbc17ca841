/*
 * Builds the app's dependency graph through an ApplicationComponentManager and hands the app to
 * that graph for field injection. onCreate calls hiltInternalInject before Application.onCreate,
 * so injected fields are set before the superclass code runs.
 */
package com.brivera;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of BriveRaApp: builds the singleton component and injects the app before its
 * onCreate runs.
 */
public abstract class Hilt_BriveRaApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards hiltInternalInject so the component injects this app at most once, even if the method
   * is called again.
   */
  private boolean injected = false;

  /**
   * The supplier runs when the manager first needs the component, and it passes this app as the
   * application context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerBriveRaApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_BriveRaApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((BriveRaApp_GeneratedInjector) generatedComponent()).injectBriveRaApp(UnsafeCasts.<BriveRaApp>unsafeCast(this));
    }
  }
}
