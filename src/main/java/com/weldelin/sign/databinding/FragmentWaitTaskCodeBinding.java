/*
 * Holds typed references to the views of the fragment_wait_task_code layout: two AppCompatButtons
 * and two TextViews under a ConstraintLayout root. Callers either use inflate, which creates the
 * layout and hands its root to bind, or call bind on a view that already exists. bind looks up
 * each required child by ID and throws if one is absent, so a binding that was returned never has
 * null view fields.
 */
package com.weldelin.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldelin.sign.R;

public final class FragmentWaitTaskCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancelTask;

  @NonNull
  public final AppCompatButton btnRefreshTask;

  @NonNull
  public final TextView pvSignCode;

  @NonNull
  public final TextView tvTaskMessage;

  private FragmentWaitTaskCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancelTask, @NonNull AppCompatButton btnRefreshTask,
      @NonNull TextView pvSignCode, @NonNull TextView tvTaskMessage) {
    this.rootView = rootView;
    this.btnCancelTask = btnCancelTask;
    this.btnRefreshTask = btnRefreshTask;
    this.pvSignCode = pvSignCode;
    this.tvTaskMessage = tvTaskMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitTaskCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root element's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitTaskCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the view itself. Passing
    // attachToParent as true with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_wait_task_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitTaskCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the first missing ID. For
    // example, if btnRefreshTask is absent, the btnCancelTask check has already passed and id
    // equals R.id.btnRefreshTask.
    missingId: {
      id = R.id.btnCancelTask;
      AppCompatButton btnCancelTask = (AppCompatButton) rootView.findViewById(id);
      if (btnCancelTask == null) {
        break missingId;
      }

      id = R.id.btnRefreshTask;
      AppCompatButton btnRefreshTask = (AppCompatButton) rootView.findViewById(id);
      if (btnRefreshTask == null) {
        break missingId;
      }

      id = R.id.pvSignCode;
      TextView pvSignCode = (TextView) rootView.findViewById(id);
      if (pvSignCode == null) {
        break missingId;
      }

      id = R.id.tvTaskMessage;
      TextView tvTaskMessage = (TextView) rootView.findViewById(id);
      if (tvTaskMessage == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root view is not a ConstraintLayout.
      return new FragmentWaitTaskCodeBinding((ConstraintLayout) rootView, btnCancelTask,
          btnRefreshTask, pvSignCode, tvTaskMessage);
    }
    // This is reached only through a break, and the resource entry name in the message tells which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
