/*
 * Declares the injection method that a CategoryActivity instance is passed to.
 */
package com.brivera.ui.category;

public interface CategoryActivity_GeneratedInjector {
  void injectCategoryActivity(CategoryActivity categoryActivity);
}
