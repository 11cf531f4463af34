/*
 * Binds the fragment_social_post_detail layout, which has twenty-three required child views under
 * a LinearLayout root. These include text fields, images, layouts, a RecyclerView, an EditText and
 * a NestedScrollView. inflate builds the tree from the layout and delegates to bind. bind looks up
 * each child by id in a fixed order, casts it to the declared type and passes all of them to the
 * private constructor. The first id that finds no view ends the lookups with a
 * NullPointerException naming that id, so a binding never exists with any field null.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are public and final, so callers read the views directly; the binding holds the same view
 * objects that are in the inflated tree.
 */
public final class FragmentSocialPostDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout buyOrSellLayout;

  @NonNull
  public final TextView buyOrSellText;

  @NonNull
  public final ImageView closeBtnSearch;

  @NonNull
  public final LinearLayout commentLayoutPost;

  @NonNull
  public final RecyclerView commentsRecycler;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final ImageView likeIconPost;

  @NonNull
  public final LinearLayout likeLayoutPost;

  @NonNull
  public final TextView likeTextPost;

  @NonNull
  public final ImageView menuIcSocialPost;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Declared as EditText, so the view under this id must be an EditText or a subclass; a plain
   * TextView there would make the cast in bind fail.
   */
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView sendTxtBtn;

  @NonNull
  public final LinearLayout shareLayoutPost;

  /**
   * The layout must use the RoundedImageView class at this id for the cast in bind to succeed.
   */
  @NonNull
  public final RoundedImageView socialMediaImgPost;

  @NonNull
  public final TextView socialMediaPostTime;

  /**
   * Likewise bound to the CircleImageView class, so the layout must declare that class, or a
   * subclass, at this id.
   */
  @NonNull
  public final CircleImageView socialMediaPosterImg;

  @NonNull
  public final TextView socialMediaPosterName;

  @NonNull
  public final TextView socialMediaTextPost;

  @NonNull
  public final ImageView socialPostSelectedCoinImg;

  @NonNull
  public final TextView socialPostSelectedCoinPrice;

  @NonNull
  public final TextView socialPostSelectedCoinSymbol;

  /**
   * The twenty-four parameters are positional, and many neighbours share a type, such as the
   * TextViews. Swapping two of them in the call from bind would still compile but would wire
   * fields to the wrong views, so the argument order there must match this list.
   */
  private FragmentSocialPostDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout buyOrSellLayout,
      @NonNull TextView buyOrSellText, @NonNull ImageView closeBtnSearch,
      @NonNull LinearLayout commentLayoutPost, @NonNull RecyclerView commentsRecycler,
      @NonNull RelativeLayout editLayout, @NonNull ImageView likeIconPost,
      @NonNull LinearLayout likeLayoutPost, @NonNull TextView likeTextPost,
      @NonNull ImageView menuIcSocialPost, @NonNull NestedScrollView nestedScroll,
      @NonNull EditText searchEdit, @NonNull TextView sendTxtBtn,
      @NonNull LinearLayout shareLayoutPost, @NonNull RoundedImageView socialMediaImgPost,
      @NonNull TextView socialMediaPostTime, @NonNull CircleImageView socialMediaPosterImg,
      @NonNull TextView socialMediaPosterName, @NonNull TextView socialMediaTextPost,
      @NonNull ImageView socialPostSelectedCoinImg, @NonNull TextView socialPostSelectedCoinPrice,
      @NonNull TextView socialPostSelectedCoinSymbol) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.buyOrSellLayout = buyOrSellLayout;
    this.buyOrSellText = buyOrSellText;
    this.closeBtnSearch = closeBtnSearch;
    this.commentLayoutPost = commentLayoutPost;
    this.commentsRecycler = commentsRecycler;
    this.editLayout = editLayout;
    this.likeIconPost = likeIconPost;
    this.likeLayoutPost = likeLayoutPost;
    this.likeTextPost = likeTextPost;
    this.menuIcSocialPost = menuIcSocialPost;
    this.nestedScroll = nestedScroll;
    this.searchEdit = searchEdit;
    this.sendTxtBtn = sendTxtBtn;
    this.shareLayoutPost = shareLayoutPost;
    this.socialMediaImgPost = socialMediaImgPost;
    this.socialMediaPostTime = socialMediaPostTime;
    this.socialMediaPosterImg = socialMediaPosterImg;
    this.socialMediaPosterName = socialMediaPosterName;
    this.socialMediaTextPost = socialMediaTextPost;
    this.socialPostSelectedCoinImg = socialPostSelectedCoinImg;
    this.socialPostSelectedCoinPrice = socialPostSelectedCoinPrice;
    this.socialPostSelectedCoinSymbol = socialPostSelectedCoinSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from it without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_social_post_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialPostDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block is the only path to the throw at its end; id keeps the
    // value of whichever lookup failed.
    missingId: {
      // findViewById searches rootView and all its descendants, so how deeply a view is nested
      // does not matter. Lookups run in alphabetical order of id name. For example, if
      // socialPostSelectedCoinPrice is missing, the twenty-one lookups before it succeed and
      // socialPostSelectedCoinSymbol is never searched.
      id = R.id.backBtn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.buyOrSellLayout;
      LinearLayout buyOrSellLayout = (LinearLayout) rootView.findViewById(id);
      if (buyOrSellLayout == null) {
        break missingId;
      }

      id = R.id.buyOrSellText;
      TextView buyOrSellText = (TextView) rootView.findViewById(id);
      if (buyOrSellText == null) {
        break missingId;
      }

      id = R.id.closeBtnSearch;
      ImageView closeBtnSearch = (ImageView) rootView.findViewById(id);
      if (closeBtnSearch == null) {
        break missingId;
      }

      id = R.id.commentLayoutPost;
      LinearLayout commentLayoutPost = (LinearLayout) rootView.findViewById(id);
      if (commentLayoutPost == null) {
        break missingId;
      }

      id = R.id.commentsRecycler;
      RecyclerView commentsRecycler = (RecyclerView) rootView.findViewById(id);
      if (commentsRecycler == null) {
        break missingId;
      }

      id = R.id.editLayout;
      RelativeLayout editLayout = (RelativeLayout) rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.likeIconPost;
      ImageView likeIconPost = (ImageView) rootView.findViewById(id);
      if (likeIconPost == null) {
        break missingId;
      }

      id = R.id.likeLayoutPost;
      LinearLayout likeLayoutPost = (LinearLayout) rootView.findViewById(id);
      if (likeLayoutPost == null) {
        break missingId;
      }

      id = R.id.likeTextPost;
      TextView likeTextPost = (TextView) rootView.findViewById(id);
      if (likeTextPost == null) {
        break missingId;
      }

      id = R.id.menuIcSocialPost;
      ImageView menuIcSocialPost = (ImageView) rootView.findViewById(id);
      if (menuIcSocialPost == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = (NestedScrollView) rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = (EditText) rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.sendTxtBtn;
      TextView sendTxtBtn = (TextView) rootView.findViewById(id);
      if (sendTxtBtn == null) {
        break missingId;
      }

      id = R.id.shareLayoutPost;
      LinearLayout shareLayoutPost = (LinearLayout) rootView.findViewById(id);
      if (shareLayoutPost == null) {
        break missingId;
      }

      id = R.id.socialMediaImgPost;
      RoundedImageView socialMediaImgPost = (RoundedImageView) rootView.findViewById(id);
      if (socialMediaImgPost == null) {
        break missingId;
      }

      id = R.id.socialMediaPostTime;
      TextView socialMediaPostTime = (TextView) rootView.findViewById(id);
      if (socialMediaPostTime == null) {
        break missingId;
      }

      id = R.id.socialMediaPosterImg;
      CircleImageView socialMediaPosterImg = (CircleImageView) rootView.findViewById(id);
      if (socialMediaPosterImg == null) {
        break missingId;
      }

      id = R.id.socialMediaPosterName;
      TextView socialMediaPosterName = (TextView) rootView.findViewById(id);
      if (socialMediaPosterName == null) {
        break missingId;
      }

      id = R.id.socialMediaTextPost;
      TextView socialMediaTextPost = (TextView) rootView.findViewById(id);
      if (socialMediaTextPost == null) {
        break missingId;
      }

      id = R.id.socialPostSelectedCoinImg;
      ImageView socialPostSelectedCoinImg = (ImageView) rootView.findViewById(id);
      if (socialPostSelectedCoinImg == null) {
        break missingId;
      }

      id = R.id.socialPostSelectedCoinPrice;
      TextView socialPostSelectedCoinPrice = (TextView) rootView.findViewById(id);
      if (socialPostSelectedCoinPrice == null) {
        break missingId;
      }

      id = R.id.socialPostSelectedCoinSymbol;
      TextView socialPostSelectedCoinSymbol = (TextView) rootView.findViewById(id);
      if (socialPostSelectedCoinSymbol == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found views. The cast of rootView is the last
      // check, so a non-LinearLayout root fails only after every child was found.
      return new FragmentSocialPostDetailBinding((LinearLayout) rootView, backBtn, buyOrSellLayout,
          buyOrSellText, closeBtnSearch, commentLayoutPost, commentsRecycler, editLayout,
          likeIconPost, likeLayoutPost, likeTextPost, menuIcSocialPost, nestedScroll, searchEdit,
          sendTxtBtn, shareLayoutPost, socialMediaImgPost, socialMediaPostTime,
          socialMediaPosterImg, socialMediaPosterName, socialMediaTextPost, socialPostSelectedCoinImg,
          socialPostSelectedCoinPrice, socialPostSelectedCoinSymbol);
    }
    // getResourceName turns the integer in id into a name of the form package:id/entry, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
