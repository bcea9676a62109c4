/*
 * Connects a BottomDlgSuccessRegistration to its inflated view. The constructor finds the success
 * text view and stores it in the target's field. It also gives the continue button a click
 * listener that calls onClickSuccessContinue. unbind undoes both and may run only once.
 */
package com.weldelin.sign.fragment.dialogfragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldelin.sign.R;

public class BottomDlgSuccessRegistration_ViewBinding implements Unbinder {
  private BottomDlgSuccessRegistration target;

  /**
   * Kept so that unbind can remove the listener from the button.
   */
  private View view7f080056;

  @UiThread
  public BottomDlgSuccessRegistration_ViewBinding(final BottomDlgSuccessRegistration target,
      View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has another type. The quoted text names the field in that
    // error.
    target.tvSuccessReg = Utils.findRequiredViewAsType(source, R.id.tvSuccessReg, "field 'tvSuccessReg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSuccessContinue, "method 'onClickSuccessContinue'");
    view7f080056 = view;
    // The debouncing listener ignores clicks that arrive before its reset runs, so a quick double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSuccessContinue();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomDlgSuccessRegistration target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuccessReg = null;

    view7f080056.setOnClickListener(null);
    view7f080056 = null;
  }
}
