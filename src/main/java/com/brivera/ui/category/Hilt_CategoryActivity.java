/*
 * Holds CategoryActivity's dependency component and injects the activity once. The constructor
 * registers a listener for when the context becomes available, and that listener calls inject.
 * inject fetches the component through componentManager, which builds it on first call.
 */
package com.brivera.ui.category;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.brivera.databinding.CategoryActivityBinding;
import com.brivera.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of CategoryActivity: injects it through CategoryActivity_GeneratedInjector once its context is
 * available, and supplies Hilt's view-model factory.
 */
public abstract class Hilt_CategoryActivity extends BaseActivity<CategoryActivityBinding> implements GeneratedComponentManagerHolder {
  /**
   * Built lazily under componentManagerLock; volatile makes the finished manager visible to
   * threads that skip the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flips to true before the injector runs, so inject does nothing on any later call.
   */
  private boolean injected = false;

  Hilt_CategoryActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CategoryActivity_GeneratedInjector) this.generatedComponent()).injectCategoryActivity(UnsafeCasts.<CategoryActivity>unsafeCast(this));
    }
  }

  /**
   * The returned factory lets view models obtained without an explicit factory receive Hilt's
   * dependencies, falling back to the superclass factory otherwise.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
