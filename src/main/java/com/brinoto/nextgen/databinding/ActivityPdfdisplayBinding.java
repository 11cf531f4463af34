/*
 * Binds the activity_pdfdisplay layout: seven required child views, including a PDFView from the
 * barteksc pdfviewer library, under a RelativeLayout root. The inflate overloads create the tree
 * from the layout resource and hand it to bind. bind looks up every child by ID in field order and
 * builds the binding only when all are present. If one is missing, it throws with that view's
 * resource name, so a returned binding never holds a null view.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityPdfdisplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final Button declineBtn;

  @NonNull
  public final LinearLayout heading;

  @NonNull
  public final TextView headingTextPDF;

  /**
   * Typed as the library's PDFView, so the layout must place that class (or a subclass) under
   * R.id.pdfView.
   */
  @NonNull
  public final PDFView pdfView;

  /**
   * Private; only bind calls it, after checking that every view is non-null.
   */
  private ActivityPdfdisplayBinding(@NonNull RelativeLayout rootView, @NonNull Button acceptBtn,
      @NonNull ImageView backBtn, @NonNull CardView bottomLayout, @NonNull Button declineBtn,
      @NonNull LinearLayout heading, @NonNull TextView headingTextPDF, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.declineBtn = declineBtn;
    this.heading = heading;
    this.headingTextPDF = headingTextPDF;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfdisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfdisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here turns the root's layout attributes into that parent's LayoutParams
    // while leaving the root detached; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdfdisplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order: acceptBtn, backBtn, bottomLayout, declineBtn, heading,
   * headingTextPDF, pdfView. findViewById searches rootView and its descendants. If an ID repeats,
   * one match is returned and the rest stay unbound.
   */
  @NonNull
  public static ActivityPdfdisplayBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    // The first null breaks out with id still holding that lookup's ID. Example: with heading and
    // pdfView both missing, the first four lookups pass, the break happens at R.id.heading, and
    // pdfView is never looked up.
    missingId: {
      id = R.id.acceptBtn;
      Button acceptBtn = (Button) rootView.findViewById(id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      // bottomLayout is cast to CardView, so a different view type under this ID throws
      // ClassCastException instead of reporting it as missing.
      CardView bottomLayout = (CardView) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.declineBtn;
      Button declineBtn = (Button) rootView.findViewById(id);
      if (declineBtn == null) {
        break missingId;
      }

      id = R.id.heading;
      LinearLayout heading = (LinearLayout) rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.headingTextPDF;
      TextView headingTextPDF = (TextView) rootView.findViewById(id);
      if (headingTextPDF == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = (PDFView) rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if activity_pdfdisplay's top-level view is not
      // a RelativeLayout.
      return new ActivityPdfdisplayBinding((RelativeLayout) rootView, acceptBtn, backBtn,
          bottomLayout, declineBtn, heading, headingTextPDF, pdfView);
    }
    // getResourceName turns the int ID into its full package:type/entry name, which the exception
    // message below appends to its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
