/*
 * Lets a Dagger component inject dependencies into a SearchActivity instance.
 */
package com.brivera.ui.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
