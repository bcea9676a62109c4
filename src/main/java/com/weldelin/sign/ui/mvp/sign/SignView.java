/*
 * Main activity that hosts two document pages, one for signing and one for deleting, in a
 * ViewPager with tabs, and shows the app version. onCreate binds views, injects the activity, and
 * creates and injects the presenter. It then swaps in any pages the fragment manager restored and
 * only after that attaches the pager adapter. SignPresenter drives the pager through
 * setPagerVisibility and setNeedUpdateForAnotherPage, and getActiveFragmentPresenter maps the page
 * currently shown to its presenter.
 */
package com.weldelin.sign.ui.mvp.sign;

import android.app.Fragment;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldelin.sign.R;
import com.weldelin.sign.application.MainApplication;
import com.weldelin.sign.fragment.adapterfragment.AdapterSignAndDeletePager;
import com.weldelin.sign.fragment.dialogfragment.DialogFragmentError;
import com.weldelin.sign.prefmanager.PreferencesManager;
import com.weldelin.sign.retrofit.ServiceApi;
import com.weldelin.sign.ui.mvp.sign.fragments.SignFragment;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

/**
 * Основное Активити в программе.
 * Через него происходит доступ ко всем документам, а также реализовано выполнение основных задач
 * фронтенда приложения
 */
public class SignView extends AppCompatActivity implements SignContract.IView {
    /**
     * Keys for values about a pushed document, each built from the class's simple name followed by
     * a fixed suffix.
     */
    public static final String PUSH_DOC_TITLE = SignView.class.getSimpleName() + "_PUSH_DOC_TITLE";
    public static final String PUSH_DOC_GUID = SignView.class.getSimpleName() + "_PUSH_DOC_GUID";

    SignPresenter presenter;


    @BindView(R.id.appVersionTextView)
    TextView appVersionTextView;

    @BindView(R.id.fragmentTabLayout)
    TabLayout fragmentTabLayout;

    @BindView(R.id.fragmentPager)
    ViewPager fragmentPager;

    @Inject
    ServiceApi serviceApi;

    @Inject
    PreferencesManager preferencesManager;

    /**
     * Адаптер фрагментов, для управления вкладками(подписать/удалить)
     */
    private AdapterSignAndDeletePager pagerAdapter;

    /**
     * Pages are built together with each activity instance; a recreated activity puts the pages
     * its fragment manager restored in their place. This array is both what the pager adapter
     * receives and what setNeedUpdateForAnotherPage clears.
     */
    private final SignContract.IFragmentView[] pageFragmentViews = new SignContract.IFragmentView[] {
            SignFragment.instance(SignFragment.FRAGMENT_TYPE.SIGN),
            SignFragment.instance(SignFragment.FRAGMENT_TYPE.DELETE),
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("=A=", "SignView::onCreate()");

        setContentView(R.layout.activity_sign);
        // Views must be bound here, before the pager, tab and version fields are used below.
        ButterKnife.bind(this);
        MainApplication app = (MainApplication) getApplication();
        app.getApplicationComponent().inject(this);

        // The presenter is injected right after construction so its fields are set before its
        // Firebase callback reads them.
        if (presenter == null) {
            presenter = new SignPresenter(this);
            app.getApplicationComponent().inject(presenter);
        }

        // Restored pages are the ones the pager shows, under the tags it gave them.
        for (int i = 0; i < pageFragmentViews.length; i++) {
            // Example: with two pages the loop looks for tags ending in :0 and :1, and a fragment
            // found under a tag replaces the newly built page at that index. If a fragment under
            // that tag does not implement IFragmentView, this cast throws ClassCastException.
            SignContract.IFragmentView restored = (SignContract.IFragmentView) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.fragmentPager + ":" + i);
            if (restored != null) pageFragmentViews[i] = restored;
        }

        pagerAdapter = new AdapterSignAndDeletePager(getSupportFragmentManager(), pageFragmentViews);
        fragmentPager.setAdapter(pagerAdapter);
        // The tabs take their count and titles from the pager's adapter, so the adapter must be
        // set first.
        fragmentTabLayout.setupWithViewPager(fragmentPager);

        // If the package entry is missing, this only logs and the version text keeps its layout
        // value.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersionTextView.setText(pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("=A=", "", e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void createErrorDialog() {
            // Each call shows a new error dialog under the tag "custom".
            DialogFragmentError dialog = new DialogFragmentError(DialogFragmentError.CAST_ERROR_SIGN);
            dialog.show(getSupportFragmentManager(), "custom");
    }

    @Override
    public SignContract.IFragmentPresenter getActiveFragmentPresenter() {
        // Maps the pager's current index back to a page through the adapter, then returns that
        // page's presenter.
        SignContract.IFragmentView fragmentView = (SignContract.IFragmentView) pagerAdapter.getItem(fragmentPager.getCurrentItem());
        if (fragmentView == null) Log.wtf("=A=", "fragmentView not find.");
        else Log.d("=A=", String.format("getActiveFragmentPresenter for fragmentView: %s hash: %d", fragmentView.getClass(), fragmentView.hashCode()));
        return fragmentView.getPresenter();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        Log.d("=A=", String.format("SignView::onAttachFragment(fragment=%s)", fragment.getClass()));
    }

    @Override
    public SignContract.IPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPagerVisibility(boolean isVisible) {
        fragmentTabLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setNeedUpdateForAnotherPage() {
        for (SignContract.IFragmentView fr: pageFragmentViews)
            fr.clearTree();
    }
}
