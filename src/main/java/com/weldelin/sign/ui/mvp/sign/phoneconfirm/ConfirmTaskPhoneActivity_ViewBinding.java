/*
 * Connects the activity's layout to its fields and click methods. The constructor finds each
 * required view by ID under a root view and writes it into the matching activity field. It also
 * attaches debouncing listeners that call the activity's click handlers. unbind reverses all of
 * this once.
 */
package com.weldelin.sign.ui.mvp.sign.phoneconfirm;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldelin.sign.R;

public class ConfirmTaskPhoneActivity_ViewBinding implements Unbinder {
  private ConfirmTaskPhoneActivity target;

  private View confirmStartPhoneCallView;

  private View cancelConfirmPhoneCallView;

  @UiThread
  public ConfirmTaskPhoneActivity_ViewBinding(ConfirmTaskPhoneActivity target) {
    // Uses the window's decor view as the root, so the activity must already have called
    // setContentView, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmTaskPhoneActivity_ViewBinding(final ConfirmTaskPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the ID is missing from the layout. The message names both the field and the click
    // method tied to that view.
    view = Utils.findRequiredView(source, R.id.confirmStartPhoneCallBtn, "field 'confirmStartPhoneCallBtn' and method 'confirmStartPhoneCallClick'");
    target.confirmStartPhoneCallBtn = Utils.castView(view, R.id.confirmStartPhoneCallBtn, "field 'confirmStartPhoneCallBtn'", AppCompatButton.class);
    // Keeps the view so that unbind can detach its listener later.
    confirmStartPhoneCallView = view;
    // The debouncing listener drops a second tap that arrives before the first one is handled, so
    // a double tap does not start two call requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmStartPhoneCallClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelConfirmPhoneCallBtn, "field 'cancelConfirmPhoneCallBtn' and method 'cancelConfirmPhoneCallClick'");
    target.cancelConfirmPhoneCallBtn = Utils.castView(view, R.id.cancelConfirmPhoneCallBtn, "field 'cancelConfirmPhoneCallBtn'", AppCompatButton.class);
    cancelConfirmPhoneCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelConfirmPhoneCallClick();
      }
    });
    // The progress bar has no click handler, so no view reference is kept for it.
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loadingProgress, "field 'loadingProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmTaskPhoneActivity target = this.target;
    // A second unbind call throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmStartPhoneCallBtn = null;
    target.cancelConfirmPhoneCallBtn = null;
    target.loadingProgress = null;

    // Removing the listeners stops the views from holding on to the activity after unbind.
    confirmStartPhoneCallView.setOnClickListener(null);
    confirmStartPhoneCallView = null;
    cancelConfirmPhoneCallView.setOnClickListener(null);
    cancelConfirmPhoneCallView = null;
  }
}
