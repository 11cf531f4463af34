/*
 * Binds R.layout.activity_image_detail_view: a RelativeLayout root with a back button, a
 * PhotoView, two nested relative layouts and the image views saveBtn and shareBtn. The inflate
 * overloads create the tree and pass its root to bind, which resolves each child by id once and
 * keeps it in a final field. ActivityImageViewBinding in this package has the same fields but
 * reads a different layout.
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

public final class ActivityImageDetailViewBinding implements ViewBinding {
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

  /**
   * Private; bind is its only caller and passes views it has already checked, so the fields are
   * never null.
   */
  private ActivityImageDetailViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull PhotoView imageView, @NonNull RelativeLayout layout,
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
  public static ActivityImageDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The false flag leaves attachment to the next step,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetailViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its id can be reported.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // The resource id is image_view while the field is imageView, so searching the layout for
      // the field name will not find it.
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

      // Reached only after all six lookups succeed. The RelativeLayout cast throws
      // ClassCastException if the root type changes.
      return new ActivityImageDetailViewBinding((RelativeLayout) rootView, backBtn, imageView,
          layout, layoutForScreenShot, saveBtn, shareBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
