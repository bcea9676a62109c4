/*
 * Finds the four required views of WaitingTaskCompleteFragment's layout by id, assigns them to its
 * fields, and clears them again in unbind. No click listeners are attached here, so neither button
 * gets a handler from this class.
 */
package com.weldelin.sign.ui.mvp.sign.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldelin.sign.R;

public class WaitingTaskCompleteFragment_ViewBinding implements Unbinder {
  private WaitingTaskCompleteFragment target;

  public WaitingTaskCompleteFragment_ViewBinding(WaitingTaskCompleteFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type.
    target.tvTaskMessage = Utils.findRequiredViewAsType(source, R.id.tvTaskMessage, "field 'tvTaskMessage'", TextView.class);
    target.pvSignCode = Utils.findRequiredViewAsType(source, R.id.pvSignCode, "field 'pvSignCode'", TextView.class);
    target.btnRefreshTask = Utils.findRequiredViewAsType(source, R.id.btnRefreshTask, "field 'btnRefreshTask'", AppCompatButton.class);
    target.btnCancelTask = Utils.findRequiredViewAsType(source, R.id.btnCancelTask, "field 'btnCancelTask'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    WaitingTaskCompleteFragment target = this.target;
    // A second unbind fails here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskMessage = null;
    target.pvSignCode = null;
    target.btnRefreshTask = null;
    target.btnCancelTask = null;
  }
}
