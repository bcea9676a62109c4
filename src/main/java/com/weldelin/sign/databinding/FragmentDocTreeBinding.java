/*
 * Binds the fragment_doc_tree layout to a holder with two buttons, an expandable list, a progress
 * bar and a frame layout under a ConstraintLayout root. inflate builds the tree, attaches it only
 * when asked, and delegates to bind. bind checks the five ids in declaration order and throws
 * naming the first one not found. Otherwise it builds a holder whose getRoot returns the
 * ConstraintLayout.
 */
package com.weldelin.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldelin.sign.R;

public final class FragmentDocTreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSignOrDelete;

  @NonNull
  public final AppCompatButton checkAllDocumentsButton;

  /**
   * Typed as android.widget.ExpandableListView, so the view under expandableList must be that
   * class or a subclass for the lookup to succeed.
   */
  @NonNull
  public final ExpandableListView expandableList;

  @NonNull
  public final ProgressBar pbLoadingSigned;

  @NonNull
  public final FrameLayout treeFrame;

  private FragmentDocTreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSignOrDelete, @NonNull AppCompatButton checkAllDocumentsButton,
      @NonNull ExpandableListView expandableList, @NonNull ProgressBar pbLoadingSigned,
      @NonNull FrameLayout treeFrame) {
    this.rootView = rootView;
    this.btnSignOrDelete = btnSignOrDelete;
    this.checkAllDocumentsButton = checkAllDocumentsButton;
    this.expandableList = expandableList;
    this.pbLoadingSigned = pbLoadingSigned;
    this.treeFrame = treeFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_doc_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocTreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The worst case walks all five lookups. For example, a missing treeFrame is caught only after
    // btnSignOrDelete, checkAllDocumentsButton, expandableList and pbLoadingSigned were found, and
    // the error names treeFrame.
    missingId: {
      id = R.id.btnSignOrDelete;
      AppCompatButton btnSignOrDelete = rootView.findViewById(id);
      if (btnSignOrDelete == null) {
        break missingId;
      }

      id = R.id.checkAllDocumentsButton;
      AppCompatButton checkAllDocumentsButton = rootView.findViewById(id);
      if (checkAllDocumentsButton == null) {
        break missingId;
      }

      id = R.id.expandableList;
      ExpandableListView expandableList = rootView.findViewById(id);
      if (expandableList == null) {
        break missingId;
      }

      id = R.id.pbLoadingSigned;
      ProgressBar pbLoadingSigned = rootView.findViewById(id);
      if (pbLoadingSigned == null) {
        break missingId;
      }

      id = R.id.treeFrame;
      FrameLayout treeFrame = rootView.findViewById(id);
      if (treeFrame == null) {
        break missingId;
      }

      // Every argument was null-checked above, which keeps the @NonNull promise on each public
      // field.
      return new FragmentDocTreeBinding((ConstraintLayout) rootView, btnSignOrDelete,
          checkAllDocumentsButton, expandableList, pbLoadingSigned, treeFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
