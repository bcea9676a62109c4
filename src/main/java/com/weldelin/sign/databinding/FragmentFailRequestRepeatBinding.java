/*
 * Binds the fragment_fail_request_repeat layout to a holder with its repeat button, image view and
 * description text view under a ConstraintLayout root. inflate creates the tree and attaches it
 * only when asked. bind then looks up the three views by id and builds the holder, or throws a
 * NullPointerException naming the first missing view.
 */
package com.weldelin.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldelin.sign.R;

public final class FragmentFailRequestRepeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acbRepeatTask;

  @NonNull
  public final ImageView ivWifiOff;

  @NonNull
  public final TextView tvDescriptionWifiOff;

  private FragmentFailRequestRepeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acbRepeatTask, @NonNull ImageView ivWifiOff,
      @NonNull TextView tvDescriptionWifiOff) {
    this.rootView = rootView;
    this.acbRepeatTask = acbRepeatTask;
    this.ivWifiOff = ivWifiOff;
    this.tvDescriptionWifiOff = tvDescriptionWifiOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFailRequestRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFailRequestRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies layout params only. The view is added to it in the next step when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fail_request_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFailRequestRepeatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With acbRepeatTask present but ivWifiOff absent, id ends as ivWifiOff and
    // tvDescriptionWifiOff is skipped. The message then reports ivWifiOff.
    missingId: {
      id = R.id.acbRepeatTask;
      AppCompatButton acbRepeatTask = rootView.findViewById(id);
      if (acbRepeatTask == null) {
        break missingId;
      }

      id = R.id.ivWifiOff;
      ImageView ivWifiOff = rootView.findViewById(id);
      if (ivWifiOff == null) {
        break missingId;
      }

      id = R.id.tvDescriptionWifiOff;
      TextView tvDescriptionWifiOff = rootView.findViewById(id);
      if (tvDescriptionWifiOff == null) {
        break missingId;
      }

      return new FragmentFailRequestRepeatBinding((ConstraintLayout) rootView, acbRepeatTask,
          ivWifiOff, tvDescriptionWifiOff);
    }
    // Reached only when the labelled block ends by a break. The successful path returns from
    // inside the block and never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
