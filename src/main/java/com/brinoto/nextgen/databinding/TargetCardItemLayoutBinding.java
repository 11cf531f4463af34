/*
 * Binds the target_card_item_layout layout, whose LinearLayout root holds four text views and a
 * checkbox, to final typed fields. inflate builds the tree and hands it to bind, which finds all
 * five children by id and only then constructs the binding, so a half-filled instance is never
 * returned.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class TargetCardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TextView percentageNumberTargetCard;

  /**
   * The only child that is not a TextView. The binding never touches its checked state; that is
   * left to the caller.
   */
  @NonNull
  public final CheckBox targetCheckbox;

  @NonNull
  public final TextView targetNumberTargetCard;

  @NonNull
  public final TextView valueNumberTargetCard;

  private TargetCardItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView copyBtn,
      @NonNull TextView percentageNumberTargetCard, @NonNull CheckBox targetCheckbox,
      @NonNull TextView targetNumberTargetCard, @NonNull TextView valueNumberTargetCard) {
    this.rootView = rootView;
    this.copyBtn = copyBtn;
    this.percentageNumberTargetCard = percentageNumberTargetCard;
    this.targetCheckbox = targetCheckbox;
    this.targetNumberTargetCard = targetNumberTargetCard;
    this.valueNumberTargetCard = valueNumberTargetCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no layout params from a parent and no attachment.
   */
  @NonNull
  public static TargetCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TargetCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. If attaching is requested,
    // it is done below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.target_card_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TargetCardItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Five lookups in the order the fields are declared. id is updated before each one, so a break
    // leaves the failing id for the message.
    missingId: {
      id = R.id.copyBtn;
      TextView copyBtn = rootView.findViewById(id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.percentageNumberTargetCard;
      TextView percentageNumberTargetCard = rootView.findViewById(id);
      if (percentageNumberTargetCard == null) {
        break missingId;
      }

      id = R.id.targetCheckbox;
      // A view with this id that is not a CheckBox throws ClassCastException on this assignment
      // instead of reaching the null check.
      CheckBox targetCheckbox = rootView.findViewById(id);
      if (targetCheckbox == null) {
        break missingId;
      }

      id = R.id.targetNumberTargetCard;
      TextView targetNumberTargetCard = rootView.findViewById(id);
      if (targetNumberTargetCard == null) {
        break missingId;
      }

      id = R.id.valueNumberTargetCard;
      TextView valueNumberTargetCard = rootView.findViewById(id);
      if (valueNumberTargetCard == null) {
        break missingId;
      }

      // Casting the root requires the bound tree to start at a LinearLayout; any other root type
      // throws ClassCastException here.
      return new TargetCardItemLayoutBinding((LinearLayout) rootView, copyBtn,
          percentageNumberTargetCard, targetCheckbox, targetNumberTargetCard, valueNumberTargetCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
