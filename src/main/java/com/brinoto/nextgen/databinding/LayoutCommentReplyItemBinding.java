/*
 * Inflates layout_comment_reply_item and holds typed references to seven views inside its
 * RelativeLayout root. The two inflate overloads delegate to bind, which resolves each view by ID
 * in declaration order. It calls the private constructor only when every lookup succeeds; the
 * first failed lookup ends the search with a NullPointerException naming that ID.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutCommentReplyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView commentTime;

  /**
   * Typed as CircleImageView. A view of another class under this ID makes the lookup in bind throw
   * ClassCastException instead of reaching the missing-view path.
   */
  @NonNull
  public final CircleImageView commentatorImageView;

  @NonNull
  public final TextView commentatorName;

  @NonNull
  public final ImageView likeIconComment;

  @NonNull
  public final LinearLayout likeLayoutComment;

  @NonNull
  public final TextView likeTextComment;

  /**
   * Only bind calls this, and only with non-null views, so every public field is set and never
   * null.
   */
  private LayoutCommentReplyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentText, @NonNull TextView commentTime,
      @NonNull CircleImageView commentatorImageView, @NonNull TextView commentatorName,
      @NonNull ImageView likeIconComment, @NonNull LinearLayout likeLayoutComment,
      @NonNull TextView likeTextComment) {
    this.rootView = rootView;
    this.commentText = commentText;
    this.commentTime = commentTime;
    this.commentatorImageView = commentatorImageView;
    this.commentatorName = commentatorName;
    this.likeIconComment = likeIconComment;
    this.likeLayoutComment = likeLayoutComment;
    this.likeTextComment = likeTextComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root, which bind needs; the parent,
    // if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.layout_comment_reply_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentReplyItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Because lookups stop at the first null, a missing commentText is the one reported even if
      // later views such as commentTime are also absent.
      id = R.id.commentText;
      TextView commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.commentTime;
      TextView commentTime = rootView.findViewById(id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.commentatorImageView;
      CircleImageView commentatorImageView = rootView.findViewById(id);
      if (commentatorImageView == null) {
        break missingId;
      }

      id = R.id.commentatorName;
      TextView commentatorName = rootView.findViewById(id);
      if (commentatorName == null) {
        break missingId;
      }

      id = R.id.likeIconComment;
      ImageView likeIconComment = rootView.findViewById(id);
      if (likeIconComment == null) {
        break missingId;
      }

      id = R.id.likeLayoutComment;
      LinearLayout likeLayoutComment = rootView.findViewById(id);
      if (likeLayoutComment == null) {
        break missingId;
      }

      id = R.id.likeTextComment;
      TextView likeTextComment = rootView.findViewById(id);
      if (likeTextComment == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; a different root class fails here with
      // ClassCastException.
      return new LayoutCommentReplyItemBinding((RelativeLayout) rootView, commentText, commentTime,
          commentatorImageView, commentatorName, likeIconComment, likeLayoutComment, likeTextComment
          );
    }
    // Because id is reassigned before each lookup, it names the view that broke the block, such as
    // R.id.likeTextComment if only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
