/*
 * Binds the fragment_doc_delete layout to a holder with its delete button, progress bar and
 * recycler view under a ConstraintLayout root. inflate builds the tree, attaches it only on
 * request, and delegates to bind. bind resolves the three views by id and builds the holder, or
 * throws naming the first missing view.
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

public final class FragmentDocDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDeleteDocuments;

  @NonNull
  public final ProgressBar pbLoadingSigned;

  /**
   * Looked up under the rvListDocSign id, the same constant FragmentDocSignBinding uses. Each
   * lookup searches only its own root, so the two layouts can both define a view with that id.
   */
  @NonNull
  public final RecyclerView rvListDocSign;

  private FragmentDocDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDeleteDocuments, @NonNull ProgressBar pbLoadingSigned,
      @NonNull RecyclerView rvListDocSign) {
    this.rootView = rootView;
    this.btnDeleteDocuments = btnDeleteDocuments;
    this.pbLoadingSigned = pbLoadingSigned;
    this.rvListDocSign = rvListDocSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root sits outside any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_doc_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocDeleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: a layout lacking pbLoadingSigned passes the button lookup, sets id to
    // pbLoadingSigned and breaks. The exception names pbLoadingSigned, and rvListDocSign is never
    // searched.
    missingId: {
      id = R.id.btnDeleteDocuments;
      AppCompatButton btnDeleteDocuments = rootView.findViewById(id);
      if (btnDeleteDocuments == null) {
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

      return new FragmentDocDeleteBinding((ConstraintLayout) rootView, btnDeleteDocuments,
          pbLoadingSigned, rvListDocSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
