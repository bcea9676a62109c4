/*
 * ButterKnife binding for PhoneAuthorizationMainView: the constructor finds the progress bar, the
 * label and the auth button in the given view tree, stores them in the target and wires the button
 * to onClickSendAuth. unbind reverses all of this. The button view is also kept in its own field,
 * so unbind can still detach the listener after the target's fields are cleared.
 */
package com.weldelin.sign.ui.mvp.phoneauthorizationmain;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldelin.sign.R;

public class PhoneAuthorizationMainView_ViewBinding implements Unbinder {
  private PhoneAuthorizationMainView target;

  private View view7f08006b;

  @UiThread
  public PhoneAuthorizationMainView_ViewBinding(PhoneAuthorizationMainView target) {
    // The one-argument form uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneAuthorizationMainView_ViewBinding(final PhoneAuthorizationMainView target,
      View source) {
    this.target = target;

    View view;
    target.pbLoadingUser = Utils.findRequiredViewAsType(source, R.id.pbLoadingUser, "field 'pbLoadingUser'", ProgressBar.class);
    target.tvLabelPleaseClick = Utils.findRequiredViewAsType(source, R.id.tvLabelPleaseClick, "field 'tvLabelPleaseClick'", TextView.class);
    // This is a required lookup: if the id is absent from the layout it throws, and the message
    // names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.clickAuth, "field 'clickAuthBtn' and method 'onClickSendAuth'");
    target.clickAuthBtn = Utils.castView(view, R.id.clickAuth, "field 'clickAuthBtn'", AppCompatButton.class);
    view7f08006b = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a quick double tap normally calls onClickSendAuth only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendAuth();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneAuthorizationMainView target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadingUser = null;
    target.tvLabelPleaseClick = null;
    target.clickAuthBtn = null;

    view7f08006b.setOnClickListener(null);
    view7f08006b = null;
  }
}
