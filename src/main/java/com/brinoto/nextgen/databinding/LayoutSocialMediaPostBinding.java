/*
 * Binds layout_social_media_post, a RelativeLayout root with sixteen required child views: a
 * CardView, a circular image, name, time and edited texts, a menu icon, a buy-or-sell text and
 * container, a coin image, symbol and price, like, comment and share containers, and the like icon
 * and text. inflate creates the tree unattached, attaches it only on request and passes it to
 * bind. bind resolves all sixteen ids in a fixed order before constructing, so every public field
 * is non-null on a returned binding, and the first absent id ends binding with an exception.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutSocialMediaPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView bgCardMediaCard;

  @NonNull
  public final LinearLayout buyOrSellLayout;

  @NonNull
  public final TextView buyOrSellText;

  /**
   * Only the container is bound for comments, unlike likes, which also expose their icon and text.
   */
  @NonNull
  public final LinearLayout commentLayoutPost;

  @NonNull
  public final ImageView likeIconPost;

  @NonNull
  public final LinearLayout likeLayoutPost;

  @NonNull
  public final TextView likeTextPost;

  @NonNull
  public final ImageView menuIcSocialPost;

  @NonNull
  public final LinearLayout shareLayoutPost;

  @NonNull
  public final TextView socialMediaPostIsEdited;

  @NonNull
  public final TextView socialMediaPostTime;

  @NonNull
  public final CircleImageView socialMediaPosterImg;

  @NonNull
  public final TextView socialMediaPosterName;

  @NonNull
  public final ImageView socialPostSelectedCoinImg;

  @NonNull
  public final TextView socialPostSelectedCoinPrice;

  @NonNull
  public final TextView socialPostSelectedCoinSymbol;

  /**
   * The constructor is private, so bind is the only path in, and bind passes each argument only
   * after its lookup has succeeded.
   */
  private LayoutSocialMediaPostBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView bgCardMediaCard, @NonNull LinearLayout buyOrSellLayout,
      @NonNull TextView buyOrSellText, @NonNull LinearLayout commentLayoutPost,
      @NonNull ImageView likeIconPost, @NonNull LinearLayout likeLayoutPost,
      @NonNull TextView likeTextPost, @NonNull ImageView menuIcSocialPost,
      @NonNull LinearLayout shareLayoutPost, @NonNull TextView socialMediaPostIsEdited,
      @NonNull TextView socialMediaPostTime, @NonNull CircleImageView socialMediaPosterImg,
      @NonNull TextView socialMediaPosterName, @NonNull ImageView socialPostSelectedCoinImg,
      @NonNull TextView socialPostSelectedCoinPrice,
      @NonNull TextView socialPostSelectedCoinSymbol) {
    this.rootView = rootView;
    this.bgCardMediaCard = bgCardMediaCard;
    this.buyOrSellLayout = buyOrSellLayout;
    this.buyOrSellText = buyOrSellText;
    this.commentLayoutPost = commentLayoutPost;
    this.likeIconPost = likeIconPost;
    this.likeLayoutPost = likeLayoutPost;
    this.likeTextPost = likeTextPost;
    this.menuIcSocialPost = menuIcSocialPost;
    this.shareLayoutPost = shareLayoutPost;
    this.socialMediaPostIsEdited = socialMediaPostIsEdited;
    this.socialMediaPostTime = socialMediaPostTime;
    this.socialMediaPosterImg = socialMediaPosterImg;
    this.socialMediaPosterName = socialMediaPosterName;
    this.socialPostSelectedCoinImg = socialPostSelectedCoinImg;
    this.socialPostSelectedCoinPrice = socialPostSelectedCoinPrice;
    this.socialPostSelectedCoinSymbol = socialPostSelectedCoinSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialMediaPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialMediaPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned root equal to
    // the inflated layout; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.layout_social_media_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialMediaPostBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id before its lookup, and a null result breaks straight to the throw with id
    // still set. So only the first missing view is reported, even if several are absent.
    missingId: {
      id = R.id.bgCardMediaCard;
      CardView bgCardMediaCard = rootView.findViewById(id);
      if (bgCardMediaCard == null) {
        break missingId;
      }

      id = R.id.buyOrSellLayout;
      LinearLayout buyOrSellLayout = rootView.findViewById(id);
      if (buyOrSellLayout == null) {
        break missingId;
      }

      id = R.id.buyOrSellText;
      TextView buyOrSellText = rootView.findViewById(id);
      if (buyOrSellText == null) {
        break missingId;
      }

      id = R.id.commentLayoutPost;
      LinearLayout commentLayoutPost = rootView.findViewById(id);
      if (commentLayoutPost == null) {
        break missingId;
      }

      id = R.id.likeIconPost;
      ImageView likeIconPost = rootView.findViewById(id);
      if (likeIconPost == null) {
        break missingId;
      }

      id = R.id.likeLayoutPost;
      LinearLayout likeLayoutPost = rootView.findViewById(id);
      if (likeLayoutPost == null) {
        break missingId;
      }

      id = R.id.likeTextPost;
      TextView likeTextPost = rootView.findViewById(id);
      if (likeTextPost == null) {
        break missingId;
      }

      id = R.id.menuIcSocialPost;
      ImageView menuIcSocialPost = rootView.findViewById(id);
      if (menuIcSocialPost == null) {
        break missingId;
      }

      id = R.id.shareLayoutPost;
      LinearLayout shareLayoutPost = rootView.findViewById(id);
      if (shareLayoutPost == null) {
        break missingId;
      }

      // This view is bound as a plain TextView like the others; the binding sets no visibility or
      // text on it, so its state is whatever the layout or the caller sets.
      id = R.id.socialMediaPostIsEdited;
      TextView socialMediaPostIsEdited = rootView.findViewById(id);
      if (socialMediaPostIsEdited == null) {
        break missingId;
      }

      id = R.id.socialMediaPostTime;
      TextView socialMediaPostTime = rootView.findViewById(id);
      if (socialMediaPostTime == null) {
        break missingId;
      }

      id = R.id.socialMediaPosterImg;
      // findViewById is generic, so this assignment casts the found view; if the layout uses
      // another image class at this id, it throws ClassCastException rather than the missing-id
      // exception.
      CircleImageView socialMediaPosterImg = rootView.findViewById(id);
      if (socialMediaPosterImg == null) {
        break missingId;
      }

      id = R.id.socialMediaPosterName;
      TextView socialMediaPosterName = rootView.findViewById(id);
      if (socialMediaPosterName == null) {
        break missingId;
      }

      id = R.id.socialPostSelectedCoinImg;
      ImageView socialPostSelectedCoinImg = rootView.findViewById(id);
      if (socialPostSelectedCoinImg == null) {
        break missingId;
      }

      // Price and symbol are separate TextViews, so each must be present in the layout; removing
      // either from the XML makes bind throw.
      id = R.id.socialPostSelectedCoinPrice;
      TextView socialPostSelectedCoinPrice = rootView.findViewById(id);
      if (socialPostSelectedCoinPrice == null) {
        break missingId;
      }

      id = R.id.socialPostSelectedCoinSymbol;
      TextView socialPostSelectedCoinSymbol = rootView.findViewById(id);
      if (socialPostSelectedCoinSymbol == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type throws ClassCastException only after
      // all sixteen lookups pass.
      return new LayoutSocialMediaPostBinding((RelativeLayout) rootView, bgCardMediaCard,
          buyOrSellLayout, buyOrSellText, commentLayoutPost, likeIconPost, likeLayoutPost,
          likeTextPost, menuIcSocialPost, shareLayoutPost, socialMediaPostIsEdited,
          socialMediaPostTime, socialMediaPosterImg, socialMediaPosterName,
          socialPostSelectedCoinImg, socialPostSelectedCoinPrice, socialPostSelectedCoinSymbol);
    }
    // getResourceName gives the package-qualified name, for example one ending in
    // id/bgCardMediaCard when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
