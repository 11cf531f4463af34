/*
 * Binds choose_avatar_dialog_layout, a RelativeLayout holding a RecyclerView and a Button, to
 * typed public fields. Both inflate overloads end in bind. bind looks up avatarsRecycler and then
 * cancelBtn, and it constructs the binding only when both are found.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class ChooseAvatarDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView avatarsRecycler;

  @NonNull
  public final Button cancelBtn;

  private ChooseAvatarDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView avatarsRecycler, @NonNull Button cancelBtn) {
    this.rootView = rootView;
    this.avatarsRecycler = avatarsRecycler;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseAvatarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseAvatarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below, not by the inflater, so the inflated root is detached at
    // this point even when a parent is given.
    View root = inflater.inflate(R.layout.choose_avatar_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseAvatarDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below names the first missing view.
    int id;
    missingId: {
      // avatarsRecycler is checked first; if both views are absent, the error names
      // avatarsRecycler and cancelBtn is never looked up.
      id = R.id.avatarsRecycler;
      RecyclerView avatarsRecycler = rootView.findViewById(id);
      if (avatarsRecycler == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ChooseAvatarDialogLayoutBinding((RelativeLayout) rootView, avatarsRecycler,
          cancelBtn);
    }
    // Turns the failing numeric ID into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
