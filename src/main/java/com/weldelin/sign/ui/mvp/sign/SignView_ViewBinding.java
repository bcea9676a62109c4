/*
 * ButterKnife binding for SignView that finds the version label, tab layout and pager by id,
 * stores them in the activity's fields, and nulls them again on unbind. Every lookup is required,
 * so a layout missing any of these ids fails at bind time instead of leaving a null field.
 */
package com.weldelin.sign.ui.mvp.sign;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldelin.sign.R;
import com.google.android.material.tabs.TabLayout;

public class SignView_ViewBinding implements Unbinder {
  private SignView target;

  @UiThread
  public SignView_ViewBinding(SignView target) {
    // The one-argument form roots all lookups at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignView_ViewBinding(SignView target, View source) {
    this.target = target;

    target.appVersionTextView = Utils.findRequiredViewAsType(source, R.id.appVersionTextView, "field 'appVersionTextView'", TextView.class);
    target.fragmentTabLayout = Utils.findRequiredViewAsType(source, R.id.fragmentTabLayout, "field 'fragmentTabLayout'", TabLayout.class);
    target.fragmentPager = Utils.findRequiredViewAsType(source, R.id.fragmentPager, "field 'fragmentPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignView target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appVersionTextView = null;
    target.fragmentTabLayout = null;
    target.fragmentPager = null;
  }
}
