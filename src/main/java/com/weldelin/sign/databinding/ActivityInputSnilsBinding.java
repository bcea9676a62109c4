/*
 * View binding for the SNILS input layout: the version text, the check button, the masked input
 * field, the progress bar and the prompt text, each found by id in bind under a ConstraintLayout
 * root. Both inflate overloads end in bind, so a layout missing any of these views fails when it
 * is inflated, not when the view is first used.
 */
package com.weldelin.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.weldelin.sign.R;

public final class ActivityInputSnilsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersionTextView;

  @NonNull
  public final AppCompatButton btnCheckSnils;

  @NonNull
  public final MaskedEditText maskedSnils;

  @NonNull
  public final ProgressBar pbLoadingUserSnils;

  @NonNull
  public final TextView tvInputText;

  private ActivityInputSnilsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appVersionTextView, @NonNull AppCompatButton btnCheckSnils,
      @NonNull MaskedEditText maskedSnils, @NonNull ProgressBar pbLoadingUserSnils,
      @NonNull TextView tvInputText) {
    this.rootView = rootView;
    this.appVersionTextView = appVersionTextView;
    this.btnCheckSnils = btnCheckSnils;
    this.maskedSnils = maskedSnils;
    this.pbLoadingUserSnils = pbLoadingUserSnils;
    this.tvInputText = tvInputText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputSnilsBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and attaches nothing, so layout params on the XML root are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputSnilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_input_snils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputSnilsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.appVersionTextView;
      TextView appVersionTextView = rootView.findViewById(id);
      if (appVersionTextView == null) {
        break missingId;
      }

      id = R.id.btnCheckSnils;
      AppCompatButton btnCheckSnils = rootView.findViewById(id);
      if (btnCheckSnils == null) {
        break missingId;
      }

      // The field name maskedSnils differs from its id masked_snils; the error message would
      // report the XML name.
      id = R.id.masked_snils;
      // findViewById is generic, so a view of another class under this id would throw
      // ClassCastException here, not the missing-view exception.
      MaskedEditText maskedSnils = rootView.findViewById(id);
      if (maskedSnils == null) {
        break missingId;
      }

      id = R.id.pbLoadingUserSnils;
      ProgressBar pbLoadingUserSnils = rootView.findViewById(id);
      if (pbLoadingUserSnils == null) {
        break missingId;
      }

      id = R.id.tvInputText;
      TextView tvInputText = rootView.findViewById(id);
      if (tvInputText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and the binding is built only after all five lookups
      // succeed.
      return new ActivityInputSnilsBinding((ConstraintLayout) rootView, appVersionTextView,
          btnCheckSnils, maskedSnils, pbLoadingUserSnils, tvInputText);
    }
    // Only a break reaches this line, with id holding the first lookup that came back null. The
    // checks run in field order, so a layout lacking both btnCheckSnils and tvInputText reports
    // btnCheckSnils.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
