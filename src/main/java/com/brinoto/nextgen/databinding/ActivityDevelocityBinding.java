/*
 * Binds the activity_develocity layout to typed fields for a back button, a text label, a
 * ProgressBar, a header RelativeLayout and an AdvancedWebView from the delight webview library.
 * inflate produces the view tree and passes it to bind. bind looks up the five IDs in order and
 * returns a holder only when every one is present. Otherwise it throws a NullPointerException
 * whose message names the first missing ID.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityDevelocityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView checkInvestText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final AdvancedWebView webview;

  /**
   * Private and called only from bind. Each field is assigned once from a view that was already
   * checked for null.
   */
  private ActivityDevelocityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView checkInvestText, @NonNull ProgressBar progress,
      @NonNull RelativeLayout topLay, @NonNull AdvancedWebView webview) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.checkInvestText = checkInvestText;
    this.progress = progress;
    this.topLay = topLay;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevelocityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevelocityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build LayoutParams. It returns the inflated root, which is
    // then added manually if attachToParent is true, and which needs a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.activity_develocity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevelocityBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id set to the failing lookup. For example, if webview is the
    // only absent view, the message names webview, and the four earlier fields were found but
    // discarded.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.checkInvestText;
      TextView checkInvestText = rootView.findViewById(id);
      if (checkInvestText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.topLay;
      RelativeLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.webview;
      // The layout must declare this ID as AdvancedWebView or a subclass. A plain WebView here
      // causes a ClassCastException on assignment.
      AdvancedWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. Binding a tree with a different root type fails here
      // after all five children were found.
      return new ActivityDevelocityBinding((RelativeLayout) rootView, backBtn, checkInvestText,
          progress, topLay, webview);
    }
    // Only runs after a break. It resolves the numeric ID to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
