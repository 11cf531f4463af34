/*
 * Binds the views of the accept dialog layout to typed fields. inflate creates the view tree from
 * R.layout.accept_dialog_layout and hands it to bind. bind looks up the close image, the detail
 * text and the yes button by id and passes them with the root to the private constructor.
 * Construction happens only through bind, so every field is non-null once an instance exists.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

public final class AcceptDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView detailTextDialogLayout;

  @NonNull
  public final TextView yesBtn;

  private AcceptDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView crossImg,
      @NonNull TextView detailTextDialogLayout, @NonNull TextView yesBtn) {
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.detailTextDialogLayout = detailTextDialogLayout;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters; attaching
    // is done afterwards by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.accept_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching. When a view is missing, the break leaves id
    // holding exactly that id, and the code below can name it in the exception.
    missingId: {
      id = R.id.crossImg;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.detailTextDialogLayout;
      TextView detailTextDialogLayout = rootView.findViewById(id);
      if (detailTextDialogLayout == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      TextView yesBtn = rootView.findViewById(id);
      if (yesBtn == null) {
        break missingId;
      }

      return new AcceptDialogLayoutBinding((RelativeLayout) rootView, crossImg,
          detailTextDialogLayout, yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
