/*
 * Gives typed access to the LinearLayout root of camera_gallery_layout and to three LinearLayout
 * children. inflate builds the tree and passes it to bind. bind looks up each child by ID in field
 * order, stops at the first one not found, and otherwise sets the public final fields once, so
 * callers can use them without null checks.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class CameraGalleryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout avatarIcLayout;

  @NonNull
  public final LinearLayout cameraIcLayout;

  @NonNull
  public final LinearLayout galleryIcLayout;

  private CameraGalleryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout avatarIcLayout, @NonNull LinearLayout cameraIcLayout,
      @NonNull LinearLayout galleryIcLayout) {
    this.rootView = rootView;
    this.avatarIcLayout = avatarIcLayout;
    this.cameraIcLayout = cameraIcLayout;
    this.galleryIcLayout = galleryIcLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the parent only provides layout params;
    // the addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.camera_gallery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraGalleryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below names the first missing view.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor, landing on the
    // error path; the only normal exit from the block is the return.
    missingId: {
      id = R.id.avatarIcLayout;
      LinearLayout avatarIcLayout = rootView.findViewById(id);
      if (avatarIcLayout == null) {
        break missingId;
      }

      id = R.id.cameraIcLayout;
      LinearLayout cameraIcLayout = rootView.findViewById(id);
      if (cameraIcLayout == null) {
        break missingId;
      }

      id = R.id.galleryIcLayout;
      LinearLayout galleryIcLayout = rootView.findViewById(id);
      if (galleryIcLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not a LinearLayout,
      // for example one of its children instead of the root.
      return new CameraGalleryLayoutBinding((LinearLayout) rootView, avatarIcLayout, cameraIcLayout,
          galleryIcLayout);
    }
    // getResourceName turns the int ID left in id into its package:type/entry name, so a missing
    // galleryIcLayout is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
