/*
 * View binding for the phone authorization layout: a ConstraintLayout root with the auth button, a
 * description card, a loading progress bar and six text labels. inflate builds the tree and hands
 * it to bind, which checks the nine views in order and throws on the first one that is absent. The
 * private constructor is reached only from there, so every field of a returned binding is
 * non-null.
 */
package com.weldelin.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldelin.sign.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityPhoneAuthorizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton clickAuth;

  @NonNull
  public final MaterialCardView mcDescription;

  @NonNull
  public final ProgressBar pbLoadingUser;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final AppCompatTextView tvLabelPleaseClick;

  @NonNull
  public final AppCompatTextView tvLabelWait;

  private ActivityPhoneAuthorizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton clickAuth, @NonNull MaterialCardView mcDescription,
      @NonNull ProgressBar pbLoadingUser, @NonNull TextView tvLabel, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView tvLabel3,
      @NonNull AppCompatTextView tvLabelPleaseClick, @NonNull AppCompatTextView tvLabelWait) {
    this.rootView = rootView;
    this.clickAuth = clickAuth;
    this.mcDescription = mcDescription;
    this.pbLoadingUser = pbLoadingUser;
    this.tvLabel = tvLabel;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabelPleaseClick = tvLabelPleaseClick;
    this.tvLabelWait = tvLabelWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // This creates a detached binding; the caller must put getRoot into a view hierarchy, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build the root's layout
    // params for the parent's type; the attach itself happens below.
    View root = inflater.inflate(R.layout.activity_phone_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneAuthorizationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.clickAuth;
      AppCompatButton clickAuth = rootView.findViewById(id);
      if (clickAuth == null) {
        break missingId;
      }

      id = R.id.mcDescription;
      // The view under this id must be a MaterialCardView or a subclass for the assignment to hold
      // at runtime.
      MaterialCardView mcDescription = rootView.findViewById(id);
      if (mcDescription == null) {
        break missingId;
      }

      id = R.id.pbLoadingUser;
      ProgressBar pbLoadingUser = rootView.findViewById(id);
      if (pbLoadingUser == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLabel1;
      TextView tvLabel1 = rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      TextView tvLabel2 = rootView.findViewById(id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvLabel3;
      TextView tvLabel3 = rootView.findViewById(id);
      if (tvLabel3 == null) {
        break missingId;
      }

      // The last two labels are AppCompatTextView, unlike the plain TextView labels above, and the
      // same type rule applies to them.
      id = R.id.tvLabelPleaseClick;
      AppCompatTextView tvLabelPleaseClick = rootView.findViewById(id);
      if (tvLabelPleaseClick == null) {
        break missingId;
      }

      id = R.id.tvLabelWait;
      AppCompatTextView tvLabelWait = rootView.findViewById(id);
      if (tvLabelWait == null) {
        break missingId;
      }

      // The arguments follow the constructor's order: root, button, card, progress bar, then
      // tvLabel through tvLabel3, then the two AppCompatTextView labels.
      return new ActivityPhoneAuthorizationBinding((ConstraintLayout) rootView, clickAuth,
          mcDescription, pbLoadingUser, tvLabel, tvLabel1, tvLabel2, tvLabel3, tvLabelPleaseClick,
          tvLabelWait);
    }
    // Example: if tvLabel2 is missing, the first six checks pass, id is still R.id.tvLabel2 at the
    // break, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
