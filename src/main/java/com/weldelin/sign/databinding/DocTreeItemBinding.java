/*
 * Binds the doc_tree_item layout, a MaterialCardView holding one image view and one text view, to
 * a typed holder. inflate creates the tree, adds it to a parent only when asked, and passes the
 * root to bind. bind resolves both views before it builds the holder.
 */
package com.weldelin.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldelin.sign.R;
import com.google.android.material.card.MaterialCardView;

public final class DocTreeItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Declared and looked up as an ImageView, so the layout view under document_item_checkbox must
   * be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView documentItemCheckbox;

  @NonNull
  public final TextView itemTextView;

  private DocTreeItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView documentItemCheckbox, @NonNull TextView itemTextView) {
    this.rootView = rootView;
    this.documentItemCheckbox = documentItemCheckbox;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocTreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocTreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens in the next step, and a true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.doc_tree_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocTreeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.document_item_checkbox;
      ImageView documentItemCheckbox = rootView.findViewById(id);
      if (documentItemCheckbox == null) {
        break missingId;
      }

      id = R.id.item_text_view;
      TextView itemTextView = rootView.findViewById(id);
      if (itemTextView == null) {
        break missingId;
      }

      return new DocTreeItemBinding((MaterialCardView) rootView, documentItemCheckbox, itemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
