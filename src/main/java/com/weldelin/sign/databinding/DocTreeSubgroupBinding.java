/*
 * Binds the doc_tree_subgroup layout to a holder with its checkbox, count text view and label text
 * view under a MaterialCardView root. Both inflate overloads end in bind. bind looks the three
 * views up in order and stops at the first missing one; otherwise it builds the holder. getRoot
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

public final class DocTreeSubgroupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBox subgroupCheckbox;

  @NonNull
  public final TextView subgroupCountItemsTextView;

  @NonNull
  public final TextView subgroupTextView;

  private DocTreeSubgroupBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckBox subgroupCheckbox, @NonNull TextView subgroupCountItemsTextView,
      @NonNull TextView subgroupTextView) {
    this.rootView = rootView;
    this.subgroupCheckbox = subgroupCheckbox;
    this.subgroupCountItemsTextView = subgroupCountItemsTextView;
    this.subgroupTextView = subgroupTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocTreeSubgroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the card is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocTreeSubgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doc_tree_subgroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocTreeSubgroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order decides the error text. With both subgroup_checkbox and subgroup_text_view
    // missing, only subgroup_checkbox is reported, because the block exits on it first.
    missingId: {
      id = R.id.subgroup_checkbox;
      CheckBox subgroupCheckbox = rootView.findViewById(id);
      if (subgroupCheckbox == null) {
        break missingId;
      }

      id = R.id.subgroup_count_items_text_view;
      TextView subgroupCountItemsTextView = rootView.findViewById(id);
      if (subgroupCountItemsTextView == null) {
        break missingId;
      }

      id = R.id.subgroup_text_view;
      TextView subgroupTextView = rootView.findViewById(id);
      if (subgroupTextView == null) {
        break missingId;
      }

      return new DocTreeSubgroupBinding((MaterialCardView) rootView, subgroupCheckbox,
          subgroupCountItemsTextView, subgroupTextView);
    }
    // getResourceName turns the id that failed into its full package:type/entry resource name, so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
