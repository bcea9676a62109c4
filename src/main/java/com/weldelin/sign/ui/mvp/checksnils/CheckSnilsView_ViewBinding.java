/*
 * Binds the CheckSnilsView layout to the activity's fields with ButterKnife and wires the check
 * button's click to onCheckSnils. The constructor looks up each view by id in the source view and
 * fails when one is missing or has the wrong type. unbind reverses this by nulling the fields and
 * detaching the listener, and it may run only once per binding.
 */
package com.weldelin.sign.ui.mvp.checksnils;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldelin.sign.R;

public class CheckSnilsView_ViewBinding implements Unbinder {
  private CheckSnilsView target;

  private View btnCheckSnilsView;

  @UiThread
  public CheckSnilsView_ViewBinding(CheckSnilsView target) {
    // With no source given, the lookups run against the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckSnilsView_ViewBinding(final CheckSnilsView target, View source) {
    this.target = target;

    target.maskedSNILS = Utils.findRequiredViewAsType(source, R.id.masked_snils, "field 'maskedSNILS'", MaskedEditText.class);
    target.pbLoadingUserSnils = Utils.findRequiredViewAsType(source, R.id.pbLoadingUserSnils, "field 'pbLoadingUserSnils'", ProgressBar.class);
    View view = Utils.findRequiredView(source, R.id.btnCheckSnils, "field 'btnCheckSnils' and method 'onCheckSnils'");
    target.btnCheckSnils = Utils.castView(view, R.id.btnCheckSnils, "field 'btnCheckSnils'", AppCompatButton.class);
    btnCheckSnilsView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so rapid
    // taps call onCheckSnils once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckSnils();
      }
    });
    target.appVersionTextView = Utils.findRequiredViewAsType(source, R.id.appVersionTextView, "field 'appVersionTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckSnilsView target = this.target;
    // A null target marks a binding that was already released, so a second unbind throws instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maskedSNILS = null;
    target.pbLoadingUserSnils = null;
    target.btnCheckSnils = null;
    target.appVersionTextView = null;

    btnCheckSnilsView.setOnClickListener(null);
    btnCheckSnilsView = null;
  }
}
