/*
 * View binding for the sign screen layout. Its CoordinatorLayout root holds a collapsing toolbar,
 * a version text, an inner centered CoordinatorLayout, a ViewPager with its TabLayout, and a sign
 * text view. bind finds six of these by id and throws on the first that is missing. coordLayout is
 * not looked up; it is the root itself, so getRoot and coordLayout return the same object.
 */
package com.weldelin.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.weldelin.sign.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySignBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout CollTolBar;

  @NonNull
  public final AppCompatTextView appVersionTextView;

  @NonNull
  public final CoordinatorLayout centeredEmptyLayout;

  /**
   * This is the same object as rootView; bind sets it from the root, not from a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordLayout;

  @NonNull
  public final ViewPager fragmentPager;

  @NonNull
  public final TabLayout fragmentTabLayout;

  @NonNull
  public final AppCompatTextView tvSign;

  private ActivitySignBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout CollTolBar,
      @NonNull AppCompatTextView appVersionTextView,
      @NonNull CoordinatorLayout centeredEmptyLayout,
      @NonNull CoordinatorLayout coordLayout,
      @NonNull ViewPager fragmentPager,
      @NonNull TabLayout fragmentTabLayout,
      @NonNull AppCompatTextView tvSign) {
    this.rootView = rootView;
    this.CollTolBar = CollTolBar;
    this.appVersionTextView = appVersionTextView;
    this.centeredEmptyLayout = centeredEmptyLayout;
    this.coordLayout = coordLayout;
    this.fragmentPager = fragmentPager;
    this.fragmentTabLayout = fragmentTabLayout;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.CollTolBar;
      CollapsingToolbarLayout CollTolBar = rootView.findViewById(id);
      if (CollTolBar == null) {
        break missingId;
      }

      id = R.id.appVersionTextView;
      AppCompatTextView appVersionTextView = rootView.findViewById(id);
      if (appVersionTextView == null) {
        break missingId;
      }

      id = R.id.centeredEmptyLayout;
      // centeredEmptyLayout is a CoordinatorLayout found inside the root and is not the root
      // itself.
      CoordinatorLayout centeredEmptyLayout = rootView.findViewById(id);
      if (centeredEmptyLayout == null) {
        break missingId;
      }

      // There is no id check here because the root view is coordLayout and cannot be missing. id
      // still holds R.id.centeredEmptyLayout until the next step sets it.
      CoordinatorLayout coordLayout = (CoordinatorLayout) rootView;

      id = R.id.fragmentPager;
      // The binding only finds the pager and the tab layout; nothing here connects them.
      ViewPager fragmentPager = rootView.findViewById(id);
      if (fragmentPager == null) {
        break missingId;
      }

      id = R.id.fragmentTabLayout;
      TabLayout fragmentTabLayout = rootView.findViewById(id);
      if (fragmentTabLayout == null) {
        break missingId;
      }

      id = R.id.tvSign;
      AppCompatTextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // rootView is cast twice, once here for the root field and once above as coordLayout, so
      // both fields refer to the same CoordinatorLayout.
      return new ActivitySignBinding((CoordinatorLayout) rootView, CollTolBar, appVersionTextView,
          centeredEmptyLayout, coordLayout, fragmentPager, fragmentTabLayout, tvSign);
    }
    // Only the six looked-up views can lead here; a root of the wrong type throws
    // ClassCastException at the casts instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
