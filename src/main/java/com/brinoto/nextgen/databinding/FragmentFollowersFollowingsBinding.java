/*
 * Wraps the fragment_followers_followings layout in an object holding final typed references to
 * its ten child views plus the LinearLayout root. Callers either call inflate, which creates the
 * tree and passes its root to bind, or call bind directly on a tree they already hold. bind
 * fetches the children one by one and stops at the first id that has no view, reporting it through
 * a NullPointerException. It builds the binding only when all ten were found.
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

public final class FragmentFollowersFollowingsBinding implements ViewBinding {
  /**
   * The same object bind received, exposed through getRoot; every child below was found inside its
   * tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView followersNoText;

  @NonNull
  public final LinearLayout followersTabLayout;

  @NonNull
  public final TextView followersText;

  @NonNull
  public final TextView followingNoText;

  @NonNull
  public final LinearLayout followingTabLayout;

  @NonNull
  public final TextView followingText;

  /**
   * Typed as plain View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View lineBelowFollowers;

  @NonNull
  public final View lineBelowFollowing;

  @NonNull
  public final RecyclerView usersRecyclerView;

  /**
   * Only bind reaches this constructor, and only after ten non-null lookups, so none of the fields
   * can be null.
   */
  private FragmentFollowersFollowingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView followersNoText,
      @NonNull LinearLayout followersTabLayout, @NonNull TextView followersText,
      @NonNull TextView followingNoText, @NonNull LinearLayout followingTabLayout,
      @NonNull TextView followingText, @NonNull View lineBelowFollowers,
      @NonNull View lineBelowFollowing, @NonNull RecyclerView usersRecyclerView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.followersNoText = followersNoText;
    this.followersTabLayout = followersTabLayout;
    this.followersText = followersText;
    this.followingNoText = followingNoText;
    this.followingTabLayout = followingTabLayout;
    this.followingText = followingText;
    this.lineBelowFollowers = lineBelowFollowers;
    this.lineBelowFollowing = lineBelowFollowing;
    this.usersRecyclerView = usersRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowersFollowingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowersFollowingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent together with false lets the inflater shape the root's LayoutParams for
    // that parent without adding it, so the layout root comes back rather than the parent. Calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_followers_followings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowersFollowingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id pointing at the missing view. A
      // found view of the wrong class, such as a non-TextView under followersNoText, throws
      // ClassCastException at the assignment instead.
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.followersNoText;
      TextView followersNoText = rootView.findViewById(id);
      if (followersNoText == null) {
        break missingId;
      }

      id = R.id.followersTabLayout;
      LinearLayout followersTabLayout = rootView.findViewById(id);
      if (followersTabLayout == null) {
        break missingId;
      }

      id = R.id.followersText;
      TextView followersText = rootView.findViewById(id);
      if (followersText == null) {
        break missingId;
      }

      id = R.id.followingNoText;
      TextView followingNoText = rootView.findViewById(id);
      if (followingNoText == null) {
        break missingId;
      }

      id = R.id.followingTabLayout;
      LinearLayout followingTabLayout = rootView.findViewById(id);
      if (followingTabLayout == null) {
        break missingId;
      }

      id = R.id.followingText;
      TextView followingText = rootView.findViewById(id);
      if (followingText == null) {
        break missingId;
      }

      id = R.id.lineBelowFollowers;
      View lineBelowFollowers = rootView.findViewById(id);
      if (lineBelowFollowers == null) {
        break missingId;
      }

      id = R.id.lineBelowFollowing;
      View lineBelowFollowing = rootView.findViewById(id);
      if (lineBelowFollowing == null) {
        break missingId;
      }

      id = R.id.usersRecyclerView;
      RecyclerView usersRecyclerView = rootView.findViewById(id);
      if (usersRecyclerView == null) {
        break missingId;
      }

      // Reached only after all ten children were found. The root cast needs the bound view to be a
      // LinearLayout.
      return new FragmentFollowersFollowingsBinding((LinearLayout) rootView, backBtn,
          followersNoText, followersTabLayout, followersText, followingNoText, followingTabLayout,
          followingText, lineBelowFollowers, lineBelowFollowing, usersRecyclerView);
    }
    // Worked case: if the first nine lookups succeed and usersRecyclerView is absent, the message
    // ends in the resource name of R.id.usersRecyclerView, written as
    // package:id/usersRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
