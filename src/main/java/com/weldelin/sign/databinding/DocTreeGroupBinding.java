/*
 * Binds the doc_tree_group layout, whose root is a MaterialCardView, to a holder with its checkbox
 * and two text views. inflate creates the tree and adds it to a parent only when asked. bind then
 * resolves the three views by id in declaration order and stores them with the root. getRoot
 * returns the card.
 */
package com.weldelin.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldelin.sign.R;
import com.google.android.material.card.MaterialCardView;

public final class DocTreeGroupBinding implements ViewBinding {
  /**
   * bind casts the given view to MaterialCardView, so a root of another type throws
   * ClassCastException once the lookups are done.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBox groupCheckbox;

  @NonNull
  public final TextView groupCountItemsTextView;

  @NonNull
  public final TextView groupTextView;

  private DocTreeGroupBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckBox groupCheckbox, @NonNull TextView groupCountItemsTextView,
      @NonNull TextView groupTextView) {
    this.rootView = rootView;
    this.groupCheckbox = groupCheckbox;
    this.groupCountItemsTextView = groupCountItemsTextView;
    this.groupTextView = groupTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocTreeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which leaves the card outside any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocTreeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doc_tree_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocTreeGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if group_count_items_text_view is missing, groupCheckbox is found first and id then
    // holds group_count_items_text_view. The break skips group_text_view, and that missing name
    // goes into the exception.
    missingId: {
      id = R.id.group_checkbox;
      CheckBox groupCheckbox = rootView.findViewById(id);
      if (groupCheckbox == null) {
        break missingId;
      }

      id = R.id.group_count_items_text_view;
      TextView groupCountItemsTextView = rootView.findViewById(id);
      if (groupCountItemsTextView == null) {
        break missingId;
      }

      id = R.id.group_text_view;
      TextView groupTextView = rootView.findViewById(id);
      if (groupTextView == null) {
        break missingId;
      }

      return new DocTreeGroupBinding((MaterialCardView) rootView, groupCheckbox,
          groupCountItemsTextView, groupTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
