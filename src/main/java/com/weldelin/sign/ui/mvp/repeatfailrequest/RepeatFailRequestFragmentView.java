/*
 * Fragment view of the repeat-request screen: onCreateView inflates fragment_fail_request_repeat
 * and binds the repeat button through ButterKnife, and that is all this class does.
 */
package com.weldelin.sign.ui.mvp.repeatfailrequest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldelin.sign.R;

/**
 * Screen shown when a request failed for want of a network, with a repeat button.
 */
public class RepeatFailRequestFragmentView extends Fragment implements RepeatFailRequestContract.View {

    /**
     * Set by ButterKnife.bind in onCreateView; null before the view exists.
     */
    @BindView(R.id.acbRepeatTask)
    AppCompatButton acbRepeatTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fail_request_repeat, container, false);
        // Must follow inflate, since the button is looked up inside that view.
        ButterKnife.bind(this, view);
        return view;
    }
}
