/*
 * Lets a Dagger component inject dependencies into a CategoriesFragment instance.
 */
package com.brivera.ui.main.category;

public interface CategoriesFragment_GeneratedInjector {
  void injectCategoriesFragment(CategoriesFragment categoriesFragment);
}
