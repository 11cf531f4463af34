/*
 * Binds the fragment_social_chat layout: a LinearLayout root and ten required children, exposed as
 * public final fields. bind is the single place that resolves them. It queries each id under the
 * given root in a fixed order and aborts on the first one not found. Both inflate overloads end in
 * bind, and the private constructor only stores what bind found, so code using the fields can rely
 * on each being non-null once an instance exists.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSocialChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CardView cameraPickingCard;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final ImageView galleryIc;

  @NonNull
  public final CardView imgPickingCard;

  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final CircleImageView personImg;

  @NonNull
  public final TextView personName;

  @NonNull
  public final LinearLayout photoOptionLayout;

  @NonNull
  public final CardView sendBtn;

  private FragmentSocialChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull CardView cameraPickingCard, @NonNull RecyclerView chatRecycler,
      @NonNull ImageView galleryIc, @NonNull CardView imgPickingCard,
      @NonNull EditText messageEdit, @NonNull CircleImageView personImg,
      @NonNull TextView personName, @NonNull LinearLayout photoOptionLayout,
      @NonNull CardView sendBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cameraPickingCard = cameraPickingCard;
    this.chatRecycler = chatRecycler;
    this.galleryIc = galleryIc;
    this.imgPickingCard = imgPickingCard;
    this.messageEdit = messageEdit;
    this.personImg = personImg;
    this.personName = personName;
    this.photoOptionLayout = photoOptionLayout;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so the root gets no layout params from the XML. Use the three-argument form when a container
    // is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which is what
    // bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_social_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // R.id.backBtn is one constant shared with the explore and inbox layouts. The lookup is
      // scoped to this rootView, so only this tree's view is found.
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cameraPickingCard;
      CardView cameraPickingCard = rootView.findViewById(id);
      if (cameraPickingCard == null) {
        break missingId;
      }

      id = R.id.chatRecycler;
      RecyclerView chatRecycler = rootView.findViewById(id);
      if (chatRecycler == null) {
        break missingId;
      }

      id = R.id.galleryIc;
      ImageView galleryIc = rootView.findViewById(id);
      if (galleryIc == null) {
        break missingId;
      }

      id = R.id.imgPickingCard;
      CardView imgPickingCard = rootView.findViewById(id);
      if (imgPickingCard == null) {
        break missingId;
      }

      id = R.id.messageEdit;
      EditText messageEdit = rootView.findViewById(id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.personImg;
      // The result is cast to CircleImageView from the circleimageview library. A plain ImageView
      // carrying this id would throw ClassCastException here instead of being bound.
      CircleImageView personImg = rootView.findViewById(id);
      if (personImg == null) {
        break missingId;
      }

      id = R.id.personName;
      TextView personName = rootView.findViewById(id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.photoOptionLayout;
      LinearLayout photoOptionLayout = rootView.findViewById(id);
      if (photoOptionLayout == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      CardView sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind must receive the layout's LinearLayout
      // root, not a child of it. Otherwise it throws ClassCastException after all ten lookups
      // succeed.
      return new FragmentSocialChatBinding((LinearLayout) rootView, backBtn, cameraPickingCard,
          chatRecycler, galleryIc, imgPickingCard, messageEdit, personImg, personName,
          photoOptionLayout, sendBtn);
    }
    // id holds the first constant whose lookup returned null. The message names that view's
    // resource, for example ending in id/sendBtn when only the send card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
