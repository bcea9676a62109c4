/*
 * Binds the document_item layout, a MaterialCardView with one image view and one label, to a typed
 * holder. inflate creates the tree and attaches it only when asked before delegating to bind. bind
 * looks up cbCheckedDoc and then tvDocumentLabel, and throws naming the first one absent.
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

public final class DocumentItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as ImageView, so bind's lookup of cbCheckedDoc throws ClassCastException if the layout
   * holds a view outside that class.
   */
  @NonNull
  public final ImageView cbCheckedDoc;

  @NonNull
  public final TextView tvDocumentLabel;

  private DocumentItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView cbCheckedDoc,
      @NonNull TextView tvDocumentLabel) {
    this.rootView = rootView;
    this.cbCheckedDoc = cbCheckedDoc;
    this.tvDocumentLabel = tvDocumentLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the root detached during inflation. The addView below runs only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cbCheckedDoc;
      ImageView cbCheckedDoc = rootView.findViewById(id);
      if (cbCheckedDoc == null) {
        break missingId;
      }

      id = R.id.tvDocumentLabel;
      TextView tvDocumentLabel = rootView.findViewById(id);
      if (tvDocumentLabel == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after both views have been found.
      return new DocumentItemBinding((MaterialCardView) rootView, cbCheckedDoc, tvDocumentLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
