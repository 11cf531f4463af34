/*
 * Binds the fragment_social_inbox layout, a LinearLayout root with six required children held in
 * public final fields. inflate builds the tree from the layout and hands its root to bind. bind
 * looks up each id beneath that root in a fixed order. It either builds the binding through the
 * private constructor or throws for the first missing id.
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

public final class FragmentSocialInboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout categoriesLayoutRecyclerBg;

  @NonNull
  public final TextView emptyInbox;

  @NonNull
  public final RecyclerView inboxRecycler;

  @NonNull
  public final TextView inboxTextBtn;

  @NonNull
  public final TextView requestTextBtn;

  private FragmentSocialInboxBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout categoriesLayoutRecyclerBg, @NonNull TextView emptyInbox,
      @NonNull RecyclerView inboxRecycler, @NonNull TextView inboxTextBtn,
      @NonNull TextView requestTextBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.categoriesLayoutRecyclerBg = categoriesLayoutRecyclerBg;
    this.emptyInbox = emptyInbox;
    this.inboxRecycler = inboxRecycler;
    this.inboxTextBtn = inboxTextBtn;
    this.requestTextBtn = requestTextBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container resolves the root's layout_ attributes, so the root gets no
    // layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root for bind to cast. The parent,
    // when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_social_inbox, parent, false);
    // The root is attached manually only on request. A true flag with a null parent is not
    // allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialInboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // R.id.backBtn is the same constant the chat and explore bindings use. The search is limited
      // to this rootView and its descendants, so those layouts never affect this result.
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.categoriesLayoutRecyclerBg;
      LinearLayout categoriesLayoutRecyclerBg = rootView.findViewById(id);
      if (categoriesLayoutRecyclerBg == null) {
        break missingId;
      }

      // Order matters for the error only: with emptyInbox and requestTextBtn both absent, the
      // exception names emptyInbox.
      id = R.id.emptyInbox;
      TextView emptyInbox = rootView.findViewById(id);
      if (emptyInbox == null) {
        break missingId;
      }

      id = R.id.inboxRecycler;
      RecyclerView inboxRecycler = rootView.findViewById(id);
      if (inboxRecycler == null) {
        break missingId;
      }

      id = R.id.inboxTextBtn;
      // Assigning to a TextView local casts the lookup result, so a view of another class with
      // this id throws ClassCastException.
      TextView inboxTextBtn = rootView.findViewById(id);
      if (inboxTextBtn == null) {
        break missingId;
      }

      id = R.id.requestTextBtn;
      TextView requestTextBtn = rootView.findViewById(id);
      if (requestTextBtn == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout rather than found by id. The view passed to bind must be
      // the layout root itself.
      return new FragmentSocialInboxBinding((LinearLayout) rootView, backBtn,
          categoriesLayoutRecyclerBg, emptyInbox, inboxRecycler, inboxTextBtn, requestTextBtn);
    }
    // id is the constant of the first absent child, converted to its resource name so the
    // exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
