/*
 * Declares the injection method that a CommentSheet instance is passed to.
 */
package com.brivera.ui.comments;

public interface CommentSheet_GeneratedInjector {
  void injectCommentSheet(CommentSheet commentSheet);
}
