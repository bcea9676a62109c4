/*
 * Binds the fragment_doc_sign layout to a holder with its send button, progress bar and recycler
 * view under a ConstraintLayout root. Both inflate overloads create the tree and pass its root to
 * bind. bind resolves the views in declaration order and builds the holder only when all three
 * exist.
 */
package com.weldelin.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weldelin.sign.R;

public final class FragmentDocSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSendDocuments;

  /**
   * Shares the pbLoadingSigned id constant with FragmentDocDeleteBinding and
   * FragmentDocTreeBinding. Each binding searches only its own root, so these lookups do not
   * interfere.
   */
  @NonNull
  public final ProgressBar pbLoadingSigned;

  @NonNull
  public final RecyclerView rvListDocSign;

  private FragmentDocSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSendDocuments, @NonNull ProgressBar pbLoadingSigned,
      @NonNull RecyclerView rvListDocSign) {
    this.rootView = rootView;
    this.btnSendDocuments = btnSendDocuments;
    this.pbLoadingSigned = pbLoadingSigned;
    this.rvListDocSign = rvListDocSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachToRoot stays false. The root is added in the next
    // step only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_doc_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocSignBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnSendDocuments;
      AppCompatButton btnSendDocuments = rootView.findViewById(id);
      if (btnSendDocuments == null) {
        break missingId;
      }

      id = R.id.pbLoadingSigned;
      ProgressBar pbLoadingSigned = rootView.findViewById(id);
      if (pbLoadingSigned == null) {
        break missingId;
      }

      id = R.id.rvListDocSign;
      RecyclerView rvListDocSign = rootView.findViewById(id);
      if (rvListDocSign == null) {
        break missingId;
      }

      return new FragmentDocSignBinding((ConstraintLayout) rootView, btnSendDocuments,
          pbLoadingSigned, rvListDocSign);
    }
    // The message carries the full resource name of the first missing id. For example, it gives
    // the name of btnSendDocuments when the send button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
