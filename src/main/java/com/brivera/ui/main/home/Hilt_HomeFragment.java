/*
 * Connects HomeFragment to its fragment component. Each attach calls inject. The first call
 * fetches the component from a lazily created FragmentComponentManager, casts it to
 * HomeFragment_GeneratedInjector and injects the fragment, and later attaches do nothing.
 */
package com.brivera.ui.main.home;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.brivera.databinding.HomeFragmentBinding;
import com.brivera.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of HomeFragment: injects it through HomeFragment_GeneratedInjector when it is first attached,
 * and supplies Hilt's view-model factory.
 */
public abstract class Hilt_HomeFragment extends BaseFragment<HomeFragmentBinding> implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // inject needs the host that super.onAttach has just set, so the order of these two calls
    // matters.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation: the outer check skips the lock once the manager exists, and the
    // inner one stops two threads that both saw null from each building a manager.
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
      ((HomeFragment_GeneratedInjector) this.generatedComponent()).injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models come from DefaultViewModelFactories, which wraps the factory that BaseFragment
    // supplies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
