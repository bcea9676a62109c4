/*
 * View binding for the confirm-task-phone layout. inflate creates the view tree, bind finds the
 * two buttons, the progress bar and the toolbar by id and wraps them, and getRoot returns the
 * root, which must be a CoordinatorLayout. The constructor is reached only through bind, so every
 * public field of a returned binding is non-null.
 */
package com.weldelin.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.weldelin.sign.R;

public final class ActivityConfirmTaskPhoneBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton cancelConfirmPhoneCallBtn;

  @NonNull
  public final AppCompatButton confirmStartPhoneCallBtn;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final Toolbar toolbar;

  private ActivityConfirmTaskPhoneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton cancelConfirmPhoneCallBtn,
      @NonNull AppCompatButton confirmStartPhoneCallBtn, @NonNull ProgressBar loadingProgress,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancelConfirmPhoneCallBtn = cancelConfirmPhoneCallBtn;
    this.confirmStartPhoneCallBtn = confirmStartPhoneCallBtn;
    this.loadingProgress = loadingProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmTaskPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmTaskPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot false and adds the view by hand afterward, so the returned
    // root is always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.activity_confirm_task_phone, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, even though it is marked @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmTaskPhoneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.cancelConfirmPhoneCallBtn;
      // findViewById searches the whole subtree, so these ids may sit at any depth under rootView.
      AppCompatButton cancelConfirmPhoneCallBtn = rootView.findViewById(id);
      if (cancelConfirmPhoneCallBtn == null) {
        break missingId;
      }

      id = R.id.confirmStartPhoneCallBtn;
      AppCompatButton confirmStartPhoneCallBtn = rootView.findViewById(id);
      if (confirmStartPhoneCallBtn == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityConfirmTaskPhoneBinding((CoordinatorLayout) rootView,
          cancelConfirmPhoneCallBtn, confirmStartPhoneCallBtn, loadingProgress, toolbar);
    }
    // getResourceName turns the id into its "package:type/entry" name for the message; an id the
    // resources don't know would throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
