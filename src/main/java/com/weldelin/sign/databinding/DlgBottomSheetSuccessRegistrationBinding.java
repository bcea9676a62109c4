/*
 * Binds the dlg_bottom_sheet_success_registration layout to a holder with typed references to its
 * continue button and its text view. Either inflate overload creates the tree and passes the root
 * to bind. bind looks both views up by id and then builds the holder. getRoot returns the top
 * ConstraintLayout.
 */
package com.weldelin.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldelin.sign.R;

public final class DlgBottomSheetSuccessRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSuccessContinue;

  @NonNull
  public final AppCompatTextView tvSuccessReg;

  private DlgBottomSheetSuccessRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSuccessContinue, @NonNull AppCompatTextView tvSuccessReg) {
    this.rootView = rootView;
    this.btnSuccessContinue = btnSuccessContinue;
    this.tvSuccessReg = tvSuccessReg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgBottomSheetSuccessRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgBottomSheetSuccessRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only feeds layout params. The root is added to it in the next step when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dlg_bottom_sheet_success_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgBottomSheetSuccessRegistrationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so if both views are absent the error names btnSuccessContinue,
    // the first one tried.
    missingId: {
      id = R.id.btnSuccessContinue;
      AppCompatButton btnSuccessContinue = rootView.findViewById(id);
      if (btnSuccessContinue == null) {
        break missingId;
      }

      id = R.id.tvSuccessReg;
      // findViewById assigns into an AppCompatTextView. A view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      AppCompatTextView tvSuccessReg = rootView.findViewById(id);
      if (tvSuccessReg == null) {
        break missingId;
      }

      return new DlgBottomSheetSuccessRegistrationBinding((ConstraintLayout) rootView,
          btnSuccessContinue, tvSuccessReg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
