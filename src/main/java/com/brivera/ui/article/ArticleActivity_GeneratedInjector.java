/*
 * Declares the method that an ArticleActivity is passed to for field injection.
 */
package com.brivera.ui.article;

public interface ArticleActivity_GeneratedInjector {
  void injectArticleActivity(ArticleActivity articleActivity);
}
