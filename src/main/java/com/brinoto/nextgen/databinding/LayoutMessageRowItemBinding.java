/*
 * Binds a chat row whose layout holds two parallel groups of views, one prefixed my and one
 * prefixed other, plus the other person's CircleImageView, all under a RelativeLayout root.
 * inflate creates the row from layout_message_row_item. bind resolves all eleven child views by
 * id, so both groups exist on every instance, and nothing here sets their visibility. A missing
 * view makes bind throw with that view's resource name.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutMessageRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout myLayout;

  /**
   * Held as a RelativeLayout, as is otherMessageBgCard. Any other view class under this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout myMessageBgCard;

  /**
   * RoundedImageView comes from the roundedimageview library. The text view beside it is bound
   * too, so both views exist whatever a message contains.
   */
  @NonNull
  public final RoundedImageView myMessageImg;

  @NonNull
  public final TextView myMessageText;

  @NonNull
  public final TextView myMessageTime;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final RelativeLayout otherMessageBgCard;

  @NonNull
  public final RoundedImageView otherMessageImg;

  @NonNull
  public final TextView otherMessageText;

  @NonNull
  public final TextView otherMessageTime;

  @NonNull
  public final CircleImageView otherPersonImg;

  /**
   * The argument order must match the call in bind. Several neighbours share a type; for example,
   * myMessageText and myMessageTime are both TextView. A swap there would still compile and store
   * the wrong views.
   */
  private LayoutMessageRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout myLayout, @NonNull RelativeLayout myMessageBgCard,
      @NonNull RoundedImageView myMessageImg, @NonNull TextView myMessageText,
      @NonNull TextView myMessageTime, @NonNull LinearLayout otherLayout,
      @NonNull RelativeLayout otherMessageBgCard, @NonNull RoundedImageView otherMessageImg,
      @NonNull TextView otherMessageText, @NonNull TextView otherMessageTime,
      @NonNull CircleImageView otherPersonImg) {
    this.rootView = rootView;
    this.myLayout = myLayout;
    this.myMessageBgCard = myMessageBgCard;
    this.myMessageImg = myMessageImg;
    this.myMessageText = myMessageText;
    this.myMessageTime = myMessageTime;
    this.otherLayout = otherLayout;
    this.otherMessageBgCard = otherMessageBgCard;
    this.otherMessageImg = otherMessageImg;
    this.otherMessageText = otherMessageText;
    this.otherMessageTime = otherMessageTime;
    this.otherPersonImg = otherPersonImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row root is returned. A non-null parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_message_row_item, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageRowItemBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    // The lookup order is the five my views, then the five other views, then otherPersonImg. If
    // myMessageText and otherPersonImg are both absent, only myMessageText is named.
    missingId: {
      id = R.id.myLayout;
      LinearLayout myLayout = rootView.findViewById(id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.myMessageBgCard;
      RelativeLayout myMessageBgCard = rootView.findViewById(id);
      if (myMessageBgCard == null) {
        break missingId;
      }

      id = R.id.myMessageImg;
      RoundedImageView myMessageImg = rootView.findViewById(id);
      if (myMessageImg == null) {
        break missingId;
      }

      id = R.id.myMessageText;
      TextView myMessageText = rootView.findViewById(id);
      if (myMessageText == null) {
        break missingId;
      }

      id = R.id.myMessageTime;
      TextView myMessageTime = rootView.findViewById(id);
      if (myMessageTime == null) {
        break missingId;
      }

      id = R.id.otherLayout;
      LinearLayout otherLayout = rootView.findViewById(id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.otherMessageBgCard;
      RelativeLayout otherMessageBgCard = rootView.findViewById(id);
      if (otherMessageBgCard == null) {
        break missingId;
      }

      id = R.id.otherMessageImg;
      RoundedImageView otherMessageImg = rootView.findViewById(id);
      if (otherMessageImg == null) {
        break missingId;
      }

      id = R.id.otherMessageText;
      TextView otherMessageText = rootView.findViewById(id);
      if (otherMessageText == null) {
        break missingId;
      }

      id = R.id.otherMessageTime;
      TextView otherMessageTime = rootView.findViewById(id);
      if (otherMessageTime == null) {
        break missingId;
      }

      id = R.id.otherPersonImg;
      CircleImageView otherPersonImg = rootView.findViewById(id);
      if (otherPersonImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new LayoutMessageRowItemBinding((RelativeLayout) rootView, myLayout, myMessageBgCard,
          myMessageImg, myMessageText, myMessageTime, otherLayout, otherMessageBgCard,
          otherMessageImg, otherMessageText, otherMessageTime, otherPersonImg);
    }
    // The message names the first id not found, in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
