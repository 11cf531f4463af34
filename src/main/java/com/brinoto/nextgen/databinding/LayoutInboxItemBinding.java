/*
 * Binds the six child views of the layout_inbox_item resource to typed fields under a
 * RelativeLayout root. inflate builds the tree and hands it to bind. bind looks each child up once
 * and either returns a holder or throws, naming the first missing id.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutInboxItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bgLayoutInboxCard;

  @NonNull
  public final TextView inboxLastMessageTime;

  @NonNull
  public final CircleImageView inboxUserImg;

  @NonNull
  public final TextView inboxUserLastMessage;

  @NonNull
  public final TextView inboxUserName;

  /**
   * Typed as a plain View, so a widget of any class with this id passes bind. Only View members
   * are reachable through it without a cast.
   */
  @NonNull
  public final View lineAbove;

  private LayoutInboxItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bgLayoutInboxCard, @NonNull TextView inboxLastMessageTime,
      @NonNull CircleImageView inboxUserImg, @NonNull TextView inboxUserLastMessage,
      @NonNull TextView inboxUserName, @NonNull View lineAbove) {
    this.rootView = rootView;
    this.bgLayoutInboxCard = bgLayoutInboxCard;
    this.inboxLastMessageTime = inboxLastMessageTime;
    this.inboxUserImg = inboxUserImg;
    this.inboxUserLastMessage = inboxUserLastMessage;
    this.inboxUserName = inboxUserName;
    this.lineAbove = lineAbove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the item root. A non-null parent only supplies
    // LayoutParams here.
    View root = inflater.inflate(R.layout.layout_inbox_item, parent, false);
    // parent must be non-null when this flag is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInboxItemBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    // With six lookups in order, a layout lacking both inboxUserImg and lineAbove reports only
    // inboxUserImg, because the search stops there.
    missingId: {
      id = R.id.bgLayoutInboxCard;
      LinearLayout bgLayoutInboxCard = rootView.findViewById(id);
      if (bgLayoutInboxCard == null) {
        break missingId;
      }

      id = R.id.inboxLastMessageTime;
      TextView inboxLastMessageTime = rootView.findViewById(id);
      if (inboxLastMessageTime == null) {
        break missingId;
      }

      id = R.id.inboxUserImg;
      // CircleImageView comes from the circleimageview library. A view with this id of another
      // class throws ClassCastException on assignment instead of breaking out.
      CircleImageView inboxUserImg = rootView.findViewById(id);
      if (inboxUserImg == null) {
        break missingId;
      }

      id = R.id.inboxUserLastMessage;
      TextView inboxUserLastMessage = rootView.findViewById(id);
      if (inboxUserLastMessage == null) {
        break missingId;
      }

      id = R.id.inboxUserName;
      TextView inboxUserName = rootView.findViewById(id);
      if (inboxUserName == null) {
        break missingId;
      }

      id = R.id.lineAbove;
      View lineAbove = rootView.findViewById(id);
      if (lineAbove == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout.
      return new LayoutInboxItemBinding((RelativeLayout) rootView, bgLayoutInboxCard,
          inboxLastMessageTime, inboxUserImg, inboxUserLastMessage, inboxUserName, lineAbove);
    }
    // The message carries the full resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
