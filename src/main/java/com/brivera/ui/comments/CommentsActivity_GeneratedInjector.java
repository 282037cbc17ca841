/*
 * Declares the injection method that a CommentsActivity instance is passed to.
 */
package com.brivera.ui.comments;

public interface CommentsActivity_GeneratedInjector {
  void injectCommentsActivity(CommentsActivity commentsActivity);
}
