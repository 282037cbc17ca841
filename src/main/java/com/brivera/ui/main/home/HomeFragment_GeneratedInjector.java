/*
 * Lets a Dagger component inject dependencies into a HomeFragment instance.
 */
package com.brivera.ui.main.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
