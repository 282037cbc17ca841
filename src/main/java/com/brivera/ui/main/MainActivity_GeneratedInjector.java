/*
 * Declares the injection method that a MainActivity instance is passed to.
 */
package com.brivera.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
