/*
 * Binds layout_post_comment_item, a RelativeLayout root with twelve required child views: a
 * circular image, name, text and time views, like icon, text and container, a reply button and
 * EditText, a reply-count text, a show-reply container and a nested RecyclerView. The inflate
 * overloads create the tree and funnel into bind, which resolves every child by id before the
 * constructor runs, so every field is non-null once a binding exists. A missing child, or a root
 * that is not a RelativeLayout, stops binding with an exception instead of returning a partial
 * object.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutPostCommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentReplyBtn;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final CircleImageView commentatorImageView;

  @NonNull
  public final TextView commentatorName;

  /**
   * This binding only locates the nested list; no adapter or layout manager is attached to it
   * here.
   */
  @NonNull
  public final RecyclerView commentsRepliesRecycler;

  @NonNull
  public final ImageView likeIconComment;

  @NonNull
  public final LinearLayout likeLayoutComment;

  @NonNull
  public final TextView likeTextComment;

  @NonNull
  public final EditText replyEdit;

  @NonNull
  public final LinearLayout showReplyLayout;

  @NonNull
  public final TextView totalRepliesText;

  private LayoutPostCommentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentReplyBtn, @NonNull TextView commentText,
      @NonNull TextView commentTime, @NonNull CircleImageView commentatorImageView,
      @NonNull TextView commentatorName, @NonNull RecyclerView commentsRepliesRecycler,
      @NonNull ImageView likeIconComment, @NonNull LinearLayout likeLayoutComment,
      @NonNull TextView likeTextComment, @NonNull EditText replyEdit,
      @NonNull LinearLayout showReplyLayout, @NonNull TextView totalRepliesText) {
    this.rootView = rootView;
    this.commentReplyBtn = commentReplyBtn;
    this.commentText = commentText;
    this.commentTime = commentTime;
    this.commentatorImageView = commentatorImageView;
    this.commentatorName = commentatorName;
    this.commentsRepliesRecycler = commentsRepliesRecycler;
    this.likeIconComment = likeIconComment;
    this.likeLayoutComment = likeLayoutComment;
    this.likeTextComment = likeTextComment;
    this.replyEdit = replyEdit;
    this.showReplyLayout = showReplyLayout;
    this.totalRepliesText = totalRepliesText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root's own layout_ attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the view is added by addView below; a null
    // parent with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.layout_post_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first one that returns null breaks out with id still
    // naming that view, so no later lookup runs. For example, if commentText and commentTime are
    // both absent, only commentText is reported.
    missingId: {
      id = R.id.commentReplyBtn;
      TextView commentReplyBtn = rootView.findViewById(id);
      if (commentReplyBtn == null) {
        break missingId;
      }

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

      // findViewById searches the root and all its descendants, so a view with this id inside any
      // nested layout is found; if the id repeats, the first match is returned.
      id = R.id.commentsRepliesRecycler;
      RecyclerView commentsRepliesRecycler = rootView.findViewById(id);
      if (commentsRepliesRecycler == null) {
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

      id = R.id.replyEdit;
      EditText replyEdit = rootView.findViewById(id);
      if (replyEdit == null) {
        break missingId;
      }

      id = R.id.showReplyLayout;
      LinearLayout showReplyLayout = rootView.findViewById(id);
      if (showReplyLayout == null) {
        break missingId;
      }

      id = R.id.totalRepliesText;
      TextView totalRepliesText = rootView.findViewById(id);
      if (totalRepliesText == null) {
        break missingId;
      }

      // The cast is the last step, so a root of another type fails with ClassCastException only
      // after all twelve children have been found.
      return new LayoutPostCommentItemBinding((RelativeLayout) rootView, commentReplyBtn,
          commentText, commentTime, commentatorImageView, commentatorName, commentsRepliesRecycler,
          likeIconComment, likeLayoutComment, likeTextComment, replyEdit, showReplyLayout,
          totalRepliesText);
    }
    // Reached only through a break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
