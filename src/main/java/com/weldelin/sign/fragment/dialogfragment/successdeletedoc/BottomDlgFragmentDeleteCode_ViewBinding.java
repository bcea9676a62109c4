/*
 * ButterKnife view binding for the delete-code bottom dialog: the constructor fills the fragment's
 * confirm-code text view from the inflated layout and routes continue-button clicks to onClickDoc,
 * and unbind undoes both.
 */
package com.weldelin.sign.fragment.dialogfragment.successdeletedoc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldelin.sign.R;

public class BottomDlgFragmentDeleteCode_ViewBinding implements Unbinder {
  private BottomDlgFragmentDeleteCode target;

  /**
   * Kept only so that unbind can detach the click listener from the button.
   */
  private View btnContinueDocView;

  public BottomDlgFragmentDeleteCode_ViewBinding(final BottomDlgFragmentDeleteCode target,
      View source) {
    this.target = target;

    target.tvConfirmCode = Utils.findRequiredViewAsType(source, R.id.tvConfirmCode, "field 'tvConfirmCode'", TextView.class);
    View view;
    // Required lookups throw if the layout lacks the id, and the quoted text names the binding in
    // that error.
    view = Utils.findRequiredView(source, R.id.btnContinueDoc, "method 'onClickDoc'");
    btnContinueDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDoc();
      }
    });
  }

  @Override
  public void unbind() {
    BottomDlgFragmentDeleteCode target = this.target;
    // A second unbind call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirmCode = null;

    btnContinueDocView.setOnClickListener(null);
    btnContinueDocView = null;
  }
}
