/*
 * Holds typed references to the three required children of the fragment_social layout, plus its
 * root RelativeLayout. inflate turns the layout into views and passes the root to bind. bind looks
 * up each child by id, stops at the first absent one, and otherwise builds the binding through the
 * private constructor. All fields are final and set once, so a binding stays tied to the one view
 * tree it was made from.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class FragmentSocialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout blockedLayout;

  @NonNull
  public final FrameLayout fragmentContainerSocialFragment;

  @NonNull
  public final AppCompatButton joinPremiumBtn;

  private FragmentSocialBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout blockedLayout,
      @NonNull FrameLayout fragmentContainerSocialFragment,
      @NonNull AppCompatButton joinPremiumBtn) {
    this.rootView = rootView;
    this.blockedLayout = blockedLayout;
    this.fragmentContainerSocialFragment = fragmentContainerSocialFragment;
    this.joinPremiumBtn = joinPremiumBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.blockedLayout;
      // findViewById searches rootView and its descendants. Assigning the result to a
      // RelativeLayout local casts it, so a view with this id but another class throws
      // ClassCastException rather than counting as missing.
      RelativeLayout blockedLayout = rootView.findViewById(id);
      if (blockedLayout == null) {
        break missingId;
      }

      // The checks run in this fixed order. If both blockedLayout and joinPremiumBtn are absent,
      // the exception names blockedLayout, since the first miss ends the block.
      id = R.id.fragment_container_socialFragment;
      FrameLayout fragmentContainerSocialFragment = rootView.findViewById(id);
      if (fragmentContainerSocialFragment == null) {
        break missingId;
      }

      id = R.id.joinPremiumBtn;
      AppCompatButton joinPremiumBtn = rootView.findViewById(id);
      if (joinPremiumBtn == null) {
        break missingId;
      }

      return new FragmentSocialBinding((RelativeLayout) rootView, blockedLayout,
          fragmentContainerSocialFragment, joinPremiumBtn);
    }
    // Reached only through a break, with id still holding the failing constant. getResourceName
    // turns that constant into the readable package:type/entry form for the message. The String
    // reuses the label's name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
