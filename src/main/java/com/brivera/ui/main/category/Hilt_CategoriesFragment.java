/*
 * Connects CategoriesFragment to its fragment component. onAttach runs inject, which reads the
 * component through a lazily created FragmentComponentManager and passes the fragment to
 * CategoriesFragment_GeneratedInjector. A detached fragment can be attached again, so the injected
 * flag lets only the first attach inject.
 */
package com.brivera.ui.main.category;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.brivera.databinding.CategoriesFragmentBinding;
import com.brivera.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of CategoriesFragment: injects it through CategoriesFragment_GeneratedInjector when it is first attached,
 * and supplies Hilt's view-model factory.
 */
public abstract class Hilt_CategoriesFragment extends BaseFragment<CategoriesFragmentBinding> implements GeneratedComponentManagerHolder {
  /**
   * It is read without the lock first, so it is volatile to make the instance built under the lock
   * visible to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This is instance state, so a new fragment instance, such as one recreated from saved state,
   * injects again.
   */
  private boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CategoriesFragment_GeneratedInjector) this.generatedComponent()).injectCategoriesFragment(UnsafeCasts.<CategoriesFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory is kept as the one DefaultViewModelFactories falls back on.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
