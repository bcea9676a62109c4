/*
 * Connects SignFragment's view fields and click handlers to its inflated layout. The constructor
 * finds each required view by id, casts it to the field's type, and attaches debounced listeners
 * that call the fragment's two click methods. The two View fields hold the clicked views so that
 * unbind can remove their listeners. unbind clears all of this and works once; a second call
 * throws.
 */
package com.weldelin.sign.ui.mvp.sign.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldelin.sign.R;

public class SignFragment_ViewBinding implements Unbinder {
  private SignFragment target;

  private View view7f080061;

  private View view7f080055;

  public SignFragment_ViewBinding(final SignFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.checkAllDocumentsButton, "field 'checkAllDocumentsButton' and method 'checkAllDocumentsClick'");
    target.checkAllDocumentsButton = Utils.castView(view, R.id.checkAllDocumentsButton, "field 'checkAllDocumentsButton'", AppCompatButton.class);
    view7f080061 = view;
    // The debouncing listener drops a tap that quickly follows another, so a double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkAllDocumentsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSignOrDelete, "field 'btnSignOrDelete' and method 'btnSignOrDeleteClick'");
    target.btnSignOrDelete = Utils.castView(view, R.id.btnSignOrDelete, "field 'btnSignOrDelete'", AppCompatButton.class);
    view7f080055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSignOrDeleteClick();
      }
    });
    // Views without a click handler are found and cast in a single step.
    target.pbLoadingSigned = Utils.findRequiredViewAsType(source, R.id.pbLoadingSigned, "field 'pbLoadingSigned'", ProgressBar.class);
    target.treeFrame = Utils.findRequiredViewAsType(source, R.id.treeFrame, "field 'treeFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SignFragment target = this.target;
    // target is nulled first, so a second unbind fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkAllDocumentsButton = null;
    target.btnSignOrDelete = null;
    target.pbLoadingSigned = null;
    target.treeFrame = null;

    // Listeners are removed so that the views no longer call into the fragment.
    view7f080061.setOnClickListener(null);
    view7f080061 = null;
    view7f080055.setOnClickListener(null);
    view7f080055 = null;
  }
}
