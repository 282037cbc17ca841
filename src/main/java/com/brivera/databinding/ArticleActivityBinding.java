/*
 * Holds direct references to the views of the article screen layout, built either by inflating
 * that layout or by binding a root that is already inflated. Both inflate overloads end in bind,
 * which looks up every required view by id and throws with the missing id's resource name when one
 * is absent. A successful return therefore means every public field is non-null. The root must be
 * a CoordinatorLayout, or the cast in bind fails.
 */
package com.brivera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calnolor.statelayout.StateLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.brivera.R;

public final class ArticleActivityBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot; it is the same view object passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adView1;

  @NonNull
  public final AdView adView2;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout author;

  @NonNull
  public final ShapeableImageView ivAuthorAvatar;

  @NonNull
  public final ShapeableImageView ivFeatured;

  @NonNull
  public final LinearLayout relatedPostsContainer;

  @NonNull
  public final RecyclerView rvRelatedPosts;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAuthorDate;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final MaterialTextView tvCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final WebView webContent;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ArticleActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adView1,
      @NonNull AdView adView2, @NonNull AppBarLayout appBar, @NonNull ConstraintLayout author,
      @NonNull ShapeableImageView ivAuthorAvatar, @NonNull ShapeableImageView ivFeatured,
      @NonNull LinearLayout relatedPostsContainer, @NonNull RecyclerView rvRelatedPosts,
      @NonNull StateLayout stateLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView tvAuthorDate, @NonNull TextView tvAuthorName,
      @NonNull MaterialTextView tvCategory, @NonNull TextView tvDate,
      @NonNull MaterialTextView tvTitle, @NonNull WebView webContent) {
    this.rootView = rootView;
    this.adView1 = adView1;
    this.adView2 = adView2;
    this.appBar = appBar;
    this.author = author;
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.ivFeatured = ivFeatured;
    this.relatedPostsContainer = relatedPostsContainer;
    this.rvRelatedPosts = rvRelatedPosts;
    this.stateLayout = stateLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvAuthorDate = tvAuthorDate;
    this.tvAuthorName = tvAuthorName;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the XML root are not resolved against any
    // container, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that fit
    // parent while leaving attachment to the next step. Setting attachToParent to true requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.article_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves the block, id names
    // the view that was missing. Lookups run in field order, so when several views are absent the
    // message names the first in this sequence, for example tv_date before web_content.
    missingId: {
      id = R.id.adView1;
      // findViewById searches rootView and all its descendants, so a view may sit at any depth in
      // the layout.
      AdView adView1 = rootView.findViewById(id);
      if (adView1 == null) {
        break missingId;
      }

      id = R.id.adView2;
      AdView adView2 = rootView.findViewById(id);
      if (adView2 == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.author;
      ConstraintLayout author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.iv_author_avatar;
      ShapeableImageView ivAuthorAvatar = rootView.findViewById(id);
      if (ivAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_featured;
      ShapeableImageView ivFeatured = rootView.findViewById(id);
      if (ivFeatured == null) {
        break missingId;
      }

      id = R.id.related_posts_container;
      LinearLayout relatedPostsContainer = rootView.findViewById(id);
      if (relatedPostsContainer == null) {
        break missingId;
      }

      id = R.id.rv_related_posts;
      RecyclerView rvRelatedPosts = rootView.findViewById(id);
      if (rvRelatedPosts == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_author_date;
      TextView tvAuthorDate = rootView.findViewById(id);
      if (tvAuthorDate == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_category;
      MaterialTextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_content;
      WebView webContent = rootView.findViewById(id);
      if (webContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ArticleActivityBinding((CoordinatorLayout) rootView, adView1, adView2, appBar,
          author, ivAuthorAvatar, ivFeatured, relatedPostsContainer, rvRelatedPosts, stateLayout,
          swipeRefresh, toolbar, tvAuthorDate, tvAuthorName, tvCategory, tvDate, tvTitle,
          webContent);
    }
    // Reached only when a lookup returned null; the resource name makes the message readable, for
    // example "com.brivera:id/web_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
