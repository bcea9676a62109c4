/*
 * Binds the authorization-code bottom dialog to its layout: the confirm-code text view is assigned
 * to the fragment, and the continue button calls onClickDoc through a debouncing listener. unbind
 * must run once to release both.
 */
package com.weldelin.sign.fragment.dialogfragment.successsigndoc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldelin.sign.R;

public class BottomDlgFragmentAuthorizationCode_ViewBinding implements Unbinder {
  private BottomDlgFragmentAuthorizationCode target;

  private View btnContinueDocView;

  public BottomDlgFragmentAuthorizationCode_ViewBinding(
      final BottomDlgFragmentAuthorizationCode target, View source) {
    this.target = target;

    target.tvConfirmCode = Utils.findRequiredViewAsType(source, R.id.tvConfirmCode, "field 'tvConfirmCode'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnContinueDoc, "method 'onClickDoc'");
    btnContinueDocView = view;
    // The debouncing listener ignores clicks that follow another too quickly, so a double tap does
    // not run onClickDoc twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDoc();
      }
    });
  }

  @Override
  public void unbind() {
    BottomDlgFragmentAuthorizationCode target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a later unbind fail fast instead of touching released views.
    this.target = null;

    target.tvConfirmCode = null;

    btnContinueDocView.setOnClickListener(null);
    btnContinueDocView = null;
  }
}
