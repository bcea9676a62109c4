/*
 * ButterKnife binding that finds the repeat button in a fragment's view tree and stores it in the
 * target, and unbind nulls it again. The source view must always be passed in, because no
 * constructor derives it from the target. No click listener is attached here, and calling unbind a
 * second time throws.
 */
package com.weldelin.sign.ui.mvp.repeatfailrequest;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldelin.sign.R;

public class RepeatFailRequestFragmentView_ViewBinding implements Unbinder {
  private RepeatFailRequestFragmentView target;

  @UiThread
  public RepeatFailRequestFragmentView_ViewBinding(RepeatFailRequestFragmentView target,
      View source) {
    this.target = target;

    target.acbRepeatTask = Utils.findRequiredViewAsType(source, R.id.acbRepeatTask, "field 'acbRepeatTask'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepeatFailRequestFragmentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acbRepeatTask = null;
  }
}
