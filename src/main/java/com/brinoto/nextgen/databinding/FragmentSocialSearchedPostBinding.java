/*
 * Holds typed references to the back button, empty-result text and post list of the searched-posts
 * layout. inflate builds R.layout.fragment_social_searched_post and passes its root to bind, which
 * looks up the three children by id in order and throws on the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class FragmentSocialSearchedPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView noPostFoundTxt;

  @NonNull
  public final RecyclerView postsRecycler;

  private FragmentSocialSearchedPostBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView noPostFoundTxt,
      @NonNull RecyclerView postsRecycler) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.noPostFoundTxt = noPostFoundTxt;
    this.postsRecycler = postsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialSearchedPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialSearchedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for LayoutParams; attaching is done separately so that the
    // inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_social_searched_post, parent, false);
    // attachToParent true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialSearchedPostBinding bind(@NonNull View rootView) {
    int id;
    // On break, id still names the view whose lookup failed, e.g. R.id.noPostFoundTxt when backBtn
    // was found but that one was not.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.noPostFoundTxt;
      TextView noPostFoundTxt = rootView.findViewById(id);
      if (noPostFoundTxt == null) {
        break missingId;
      }

      id = R.id.postsRecycler;
      RecyclerView postsRecycler = rootView.findViewById(id);
      if (postsRecycler == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's top element is a LinearLayout.
      return new FragmentSocialSearchedPostBinding((LinearLayout) rootView, backBtn, noPostFoundTxt,
          postsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
