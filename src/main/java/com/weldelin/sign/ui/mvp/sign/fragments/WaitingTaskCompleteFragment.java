/*
 * Shows a task code and a message given to the constructor, creates and injects its presenter when
 * the view is first built, and releases subscriptions when the view is destroyed. The views are
 * bound in onCreateView, and the Unbinder is kept so that onDestroyView can release them. Before
 * that, onDestroyView disposes continueDis and the presenter's subscription. The presenter is
 * created only while null, so it survives view recreation within the same fragment instance.
 */
package com.weldelin.sign.ui.mvp.sign.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldelin.sign.R;
import com.weldelin.sign.application.MainApplication;
import com.weldelin.sign.fragment.BaseDialogFragment;
import com.weldelin.sign.ui.mvp.sign.SignContract;

import io.reactivex.rxjava3.disposables.Disposable;

@Deprecated
public class WaitingTaskCompleteFragment extends BaseDialogFragment implements SignContract.ITaskCodeView {
    @BindView(R.id.tvTaskMessage)
    TextView tvTaskMessage;
    @BindView(R.id.pvSignCode)
    TextView pvSignCode;
    @BindView(R.id.btnRefreshTask)
    AppCompatButton btnRefreshTask;
    @BindView(R.id.btnCancelTask)
    AppCompatButton btnCancelTask;

    /**
     * Code and text are set only by the constructor and are not stored in the arguments bundle.
     */
    private String taskCode;
    private String taskText;

    Disposable continueDis;
    Unbinder unbinder;
    SignContract.IWaitingTaskCompletePresenter presenter;

    private WaitingTaskCompleteFragment(String taskCode, String taskText) {
        super();
        this.taskCode = taskCode;
        this.taskText = taskText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wait_task_code, container, false);

        unbinder = ButterKnife.bind(this, view);

        // Both texts are applied again each time the view is created.
        pvSignCode.setText(taskCode);
        tvTaskMessage.setText(taskText);

        if (presenter == null) {
            presenter = new WaitingTaskCompletePresenter(this);
            ((MainApplication) getActivity().getApplication()).getApplicationComponent().inject((WaitingTaskCompletePresenter) presenter);
        }

        return view;
    }

    public void clearSignCode() {
        // Needs a bound view; after onDestroyView, pvSignCode is null.
        pvSignCode.setText("");
    }

    @Override
    public void onDestroyView() {
        // continueDis may be null. Subscriptions are disposed before unbinding, and super runs
        // last.
        if (continueDis != null)
            continueDis.dispose();

        presenter.destroyDisSub();
        unbinder.unbind();

        super.onDestroyView();
    }

    @Override
    public void createErrorDialog() {
    }
}
