/*
 * Binds R.layout.activity_how_and_faqactivity, whose LinearLayout root holds a player view, a back
 * button, an arrow image, two linear layouts, an EditText, a linear layout with id
 * submitQuestionBtn and a text view. The inflate overloads build the tree and pass its root to
 * bind. bind resolves all eight children by id into final public fields, then either returns a
 * complete binding or throws naming the first view it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;
import com.brinoto.nextgen.potyvideo.library.AndExoPlayerView;

public final class ActivityHowAndFaqactivityBinding implements ViewBinding {
  /**
   * This root is a LinearLayout, unlike the RelativeLayout roots of the other screens here, so
   * getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AndExoPlayerView andExoPlayerView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView homeDataArrow;

  @NonNull
  public final LinearLayout homeDataLay;

  @NonNull
  public final EditText questionEdit;

  @NonNull
  public final LinearLayout showHomeDataLay;

  @NonNull
  public final LinearLayout submitQuestionBtn;

  @NonNull
  public final TextView txt;

  /**
   * Private so that a binding can only come from bind, which guarantees that every argument was
   * found.
   */
  private ActivityHowAndFaqactivityBinding(@NonNull LinearLayout rootView,
      @NonNull AndExoPlayerView andExoPlayerView, @NonNull ImageView backBtn,
      @NonNull ImageView homeDataArrow, @NonNull LinearLayout homeDataLay,
      @NonNull EditText questionEdit, @NonNull LinearLayout showHomeDataLay,
      @NonNull LinearLayout submitQuestionBtn, @NonNull TextView txt) {
    this.rootView = rootView;
    this.andExoPlayerView = andExoPlayerView;
    this.backBtn = backBtn;
    this.homeDataArrow = homeDataArrow;
    this.homeDataLay = homeDataLay;
    this.questionEdit = questionEdit;
    this.showHomeDataLay = showHomeDataLay;
    this.submitQuestionBtn = submitQuestionBtn;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowAndFaqactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and its root's layout
    // attributes are not matched to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowAndFaqactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The parent only supplies layout params, and
    // the addView below attaches the root, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_how_and_faqactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowAndFaqactivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its id can be reported.
    int id;
    missingId: {
      // The first failed lookup leaves its id in id. A layout that has the first four views but
      // lacks questionEdit reports questionEdit, even if txt is also absent.
      id = R.id.andExoPlayerView;
      AndExoPlayerView andExoPlayerView = rootView.findViewById(id);
      if (andExoPlayerView == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.homeDataArrow;
      ImageView homeDataArrow = rootView.findViewById(id);
      if (homeDataArrow == null) {
        break missingId;
      }

      id = R.id.homeDataLay;
      LinearLayout homeDataLay = rootView.findViewById(id);
      if (homeDataLay == null) {
        break missingId;
      }

      id = R.id.questionEdit;
      EditText questionEdit = rootView.findViewById(id);
      if (questionEdit == null) {
        break missingId;
      }

      id = R.id.showHomeDataLay;
      LinearLayout showHomeDataLay = rootView.findViewById(id);
      if (showHomeDataLay == null) {
        break missingId;
      }

      id = R.id.submitQuestionBtn;
      LinearLayout submitQuestionBtn = rootView.findViewById(id);
      if (submitQuestionBtn == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // A layout whose top element is not a LinearLayout fails at this cast with
      // ClassCastException.
      return new ActivityHowAndFaqactivityBinding((LinearLayout) rootView, andExoPlayerView,
          backBtn, homeDataArrow, homeDataLay, questionEdit, showHomeDataLay, submitQuestionBtn,
          txt);
    }
    // getResourceName turns the numeric id into package:type/name form, so the message shows
    // id/questionEdit rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
