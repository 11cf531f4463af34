/*
 * Binds the article detail screen layout to typed fields: the button row, the back image, the
 * close and share buttons, a MarkdownView for the article text and the top bar. inflate builds the
 * tree from R.layout.activity_article_detail and calls bind, which finds the six views by id and
 * hands them with the root to the private constructor. A missing view stops bind with an
 * exception, so a returned instance has no null fields.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;
import com.mukesh.MarkdownView;

public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout articleBtnsLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final AppCompatButton closeBtnArticle;

  /**
   * The field is named markdownView, but bind looks it up under R.id.markdown_view; renaming the
   * id in the layout means changing that lookup too.
   */
  @NonNull
  public final MarkdownView markdownView;

  @NonNull
  public final AppCompatButton shareArticleBtn;

  @NonNull
  public final LinearLayout topLay;

  private ActivityArticleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout articleBtnsLayout, @NonNull ImageView backBtn,
      @NonNull AppCompatButton closeBtnArticle, @NonNull MarkdownView markdownView,
      @NonNull AppCompatButton shareArticleBtn, @NonNull LinearLayout topLay) {
    this.rootView = rootView;
    this.articleBtnsLayout = articleBtnsLayout;
    this.backBtn = backBtn;
    this.closeBtnArticle = closeBtnArticle;
    this.markdownView = markdownView;
    this.shareArticleBtn = shareArticleBtn;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each view is required: a null from findViewById for any of the six ids ends the block with
    // id pointing at that view.
    missingId: {
      id = R.id.articleBtnsLayout;
      LinearLayout articleBtnsLayout = rootView.findViewById(id);
      if (articleBtnsLayout == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.closeBtnArticle;
      AppCompatButton closeBtnArticle = rootView.findViewById(id);
      if (closeBtnArticle == null) {
        break missingId;
      }

      id = R.id.markdown_view;
      MarkdownView markdownView = rootView.findViewById(id);
      if (markdownView == null) {
        break missingId;
      }

      id = R.id.shareArticleBtn;
      AppCompatButton shareArticleBtn = rootView.findViewById(id);
      if (shareArticleBtn == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so this binding only fits a layout whose top-level
      // view is one; any other root type fails here with ClassCastException.
      return new ActivityArticleDetailBinding((RelativeLayout) rootView, articleBtnsLayout, backBtn,
          closeBtnArticle, markdownView, shareArticleBtn, topLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
