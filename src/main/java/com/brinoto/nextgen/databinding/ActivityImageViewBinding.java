/*
 * Binds R.layout.activity_image_view, whose RelativeLayout root holds a back button, a PhotoView,
 * two nested relative layouts and the image views saveBtn and shareBtn. Either inflate overload
 * builds the tree and calls bind. bind checks each id in turn and either returns a binding holding
 * every view or throws naming the first absent id. Its fields match ActivityImageDetailViewBinding
 * exactly; only the layout resource differs.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final PhotoView imageView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layoutForScreenShot;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final ImageView shareBtn;

  private ActivityImageViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull PhotoView imageView, @NonNull RelativeLayout layout,
      @NonNull RelativeLayout layoutForScreenShot, @NonNull ImageView saveBtn,
      @NonNull ImageView shareBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.imageView = imageView;
    this.layout = layout;
    this.layoutForScreenShot = layoutForScreenShot;
    this.saveBtn = saveBtn;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout attributes are not resolved against a
    // container, and the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_view, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its id can be reported.
    int id;
    missingId: {
      // Checks run in this order, so a layout missing both backBtn and shareBtn reports backBtn.
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // The lookup uses image_view, not the field name imageView.
      id = R.id.image_view;
      PhotoView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutForScreenShot;
      RelativeLayout layoutForScreenShot = rootView.findViewById(id);
      if (layoutForScreenShot == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      ImageView saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      return new ActivityImageViewBinding((RelativeLayout) rootView, backBtn, imageView, layout,
          layoutForScreenShot, saveBtn, shareBtn);
    }
    // id still holds the failed lookup's id here, since the block was left by break.
    // getResourceName throws Resources.NotFoundException if the resources do not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
