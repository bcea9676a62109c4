/*
 * Wraps the dlg_bottom_sheet_code layout in a holder with typed references to one button and three
 * text views. Both inflate overloads build the view tree and hand its root to bind. bind resolves
 * every view by id before the constructor stores them, so a binding never holds a partial set. The
 * holder does not change after construction, and getRoot returns the ConstraintLayout at the top
 * of the tree.
 */
package com.weldelin.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldelin.sign.R;

public final class DlgBottomSheetCodeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the given root to ConstraintLayout only
   * after all four lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinueDoc;

  @NonNull
  public final TextView tvConfirmCode;

  @NonNull
  public final TextView tvInputCode;

  @NonNull
  public final TextView tvLableConfirmCode;

  private DlgBottomSheetCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinueDoc, @NonNull TextView tvConfirmCode,
      @NonNull TextView tvInputCode, @NonNull TextView tvLableConfirmCode) {
    this.rootView = rootView;
    this.btnContinueDoc = btnContinueDoc;
    this.tvConfirmCode = tvConfirmCode;
    this.tvInputCode = tvInputCode;
    this.tvLableConfirmCode = tvLableConfirmCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the returned root gets no layout params from a
   * container and sits in no view group yet.
   */
  @NonNull
  public static DlgBottomSheetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgBottomSheetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // Attachment happens below only on request, so a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dlg_bottom_sheet_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgBottomSheetCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnContinueDoc;
      AppCompatButton btnContinueDoc = rootView.findViewById(id);
      if (btnContinueDoc == null) {
        break missingId;
      }

      id = R.id.tvConfirmCode;
      TextView tvConfirmCode = rootView.findViewById(id);
      if (tvConfirmCode == null) {
        break missingId;
      }

      id = R.id.tvInputCode;
      TextView tvInputCode = rootView.findViewById(id);
      if (tvInputCode == null) {
        break missingId;
      }

      id = R.id.tvLableConfirmCode;
      TextView tvLableConfirmCode = rootView.findViewById(id);
      if (tvLableConfirmCode == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views, so every @NonNull field is really set.
      return new DlgBottomSheetCodeBinding((ConstraintLayout) rootView, btnContinueDoc,
          tvConfirmCode, tvInputCode, tvLableConfirmCode);
    }
    // getResourceName turns the failing id into its full package:type/entry name. For example, a
    // layout lacking tvInputCode passes the first two lookups and then reports tvInputCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
