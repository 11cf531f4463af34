/*
 * Binds the slider_layout_one layout, a LinearLayout root with one header text and one image, to
 * two final fields. inflate passes the new view to bind, which finds both children and returns a
 * binding, or throws naming the first one missing.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class SliderLayoutOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sliderHeader;

  @NonNull
  public final ImageView sliderImage;

  private SliderLayoutOneBinding(@NonNull LinearLayout rootView, @NonNull TextView sliderHeader,
      @NonNull ImageView sliderImage) {
    this.rootView = rootView;
    this.sliderHeader = sliderHeader;
    this.sliderImage = sliderImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderLayoutOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from its XML attributes
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the view manually and needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.slider_layout_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderLayoutOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The underscore ids slider_header and slider_image are bound to the fields sliderHeader and
      // sliderImage.
      id = R.id.slider_header;
      TextView sliderHeader = rootView.findViewById(id);
      if (sliderHeader == null) {
        break missingId;
      }

      id = R.id.slider_image;
      ImageView sliderImage = rootView.findViewById(id);
      if (sliderImage == null) {
        break missingId;
      }

      // Runs only if both lookups succeeded; the root cast requires a LinearLayout.
      return new SliderLayoutOneBinding((LinearLayout) rootView, sliderHeader, sliderImage);
    }
    // The name reported is that of the lookup that broke out, header first, then image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
