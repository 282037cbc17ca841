/*
 * Lets a Dagger component inject dependencies into a PageActivity instance.
 */
package com.brivera.ui.page;

public interface PageActivity_GeneratedInjector {
  void injectPageActivity(PageActivity pageActivity);
}
