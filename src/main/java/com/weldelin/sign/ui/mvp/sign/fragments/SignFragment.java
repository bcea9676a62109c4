/*
 * Shows a tree of documents built from the server response and lets the user select documents and
 * then sign or delete them, depending on the type given to instance. The fragment creates its
 * FragmentPresenter in onCreate and passes lifecycle events to it. onResume asks the presenter to
 * load, and the presenter answers through the view methods such as updateData, showError and
 * setLoadingVisible. The tree field is the shared state: it is null until the first non-empty
 * response is built, and isNeedUpdateData reports exactly that. Both the push-document prompt and
 * the sign/delete button confirm through DialogConfirm, whose listener hands the chosen IDs to
 * presenter.signTaskCreate.
 */
package com.weldelin.sign.ui.mvp.sign.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldelin.sign.R;
import com.weldelin.sign.application.MainApplication;
import com.weldelin.sign.entities.CheckUnconfirmedTaskResponse;
import com.weldelin.sign.entities.DocumentsResponse;
import com.weldelin.sign.fragment.BaseDialogFragment;
import com.weldelin.sign.fragment.dialogfragment.DialogConfirm;
import com.weldelin.sign.fragment.dialogfragment.DialogFragmentErrorMessage;
import com.weldelin.sign.prefmanager.PreferencesManager;
import com.weldelin.sign.tree.TreeBuilder;
import com.weldelin.sign.ui.mvp.sign.SignContract;
import com.weldelin.sign.ui.mvp.sign.phoneconfirm.ConfirmTaskPhoneActivity;
import com.google.android.material.snackbar.Snackbar;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public class SignFragment extends BaseDialogFragment implements SignContract.IFragmentView {
    /**
     * Mode of this instance. Only SIGN runs the push-document prompt and the unconfirmed-task
     * check in onStart, and the flag passed to signTaskCreate is true only for SIGN.
     */
    public enum FRAGMENT_TYPE {
        SIGN, DELETE
    }

    private FRAGMENT_TYPE mFragmentType;
    /**
     * Tree for the current documents. It is null when not yet built or when cleared, which makes
     * isNeedUpdateData return true and makes both button handlers do nothing.
     */
    private TreeBuilder tree;

    private SignContract.IFragmentPresenter presenter;

    /**
     * Set by the application component's inject call in onCreate, so it is null before onCreate
     * has run.
     */
    @Inject
    PreferencesManager mPreferencesManager;

    @BindView(R.id.checkAllDocumentsButton)
    AppCompatButton checkAllDocumentsButton;
    @BindView(R.id.btnSignOrDelete)
    AppCompatButton btnSignOrDelete;
    @BindView(R.id.pbLoadingSigned)
    ProgressBar pbLoadingSigned;

    @BindView(R.id.treeFrame)
    FrameLayout treeFrame;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("=A=", String.format("SignFragment::onActivityResult(). requestCode=%d resultCode=%d data=%s", requestCode, resultCode, data));

        super.onActivityResult(requestCode, resultCode, data);
        // showError puts this code on the error dialog only when a retry is wanted. A result with
        // that code reloads through presenter.onResume, and other codes are ignored.
        if (requestCode == DialogFragmentErrorMessage.CALLBACK_REQUEST_CODE) // повторная загрузка документов после ошибки
            presenter.onResume();
    }

    /**
     * Stores the type by its enum name in the arguments bundle, and onCreate reads it back from
     * there. A fragment made without this factory has null arguments, so onCreate throws when it
     * reads them.
     */
    public static SignFragment instance(SignFragment.FRAGMENT_TYPE fragmentType) {
        Bundle args = new Bundle(); //передаём аргументы
        args.putString("FRAGMENT_TYPE_NAME", fragmentType.name());

        SignFragment f = new SignFragment();
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // valueOf needs the exact constant name; for example "DELETE" gives FRAGMENT_TYPE.DELETE.
        mFragmentType = FRAGMENT_TYPE.valueOf(getArguments().getString("FRAGMENT_TYPE_NAME"));
        Log.d("=A=", "SignFragment::onCreate() for " + mFragmentType);
        ((MainApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
        // The presenter is built with this view first and its fields are injected afterwards. It
        // must exist before onStart and onResume call into it.
        presenter = new FragmentPresenter(this);
        ((MainApplication) getActivity().getApplication()).getApplicationComponent().inject((FragmentPresenter) presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("=A=", "SignFragment::onCreateView() for " + mFragmentType);

        View view = inflater.inflate(R.layout.fragment_doc_tree, container, false);
        ButterKnife.bind(this, view);

        // Both buttons stay hidden until updateData receives a non-empty group list.
        checkAllDocumentsButton.setVisibility(View.INVISIBLE);
        btnSignOrDelete.setVisibility(View.INVISIBLE);

        return view;
    }

    @Override
    public SignContract.IPresenter getSignViewPresenter() {
        // Requires the host activity to implement SignContract.IView; any other host makes this
        // cast throw ClassCastException.
        final SignContract.IView activity = (SignContract.IView) requireActivity();
        return activity.getPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("=A=", "onResume for " + mFragmentType);

        // The caption follows the type: SIGN gets the sign label and DELETE gets the delete label.
        btnSignOrDelete.setText((mFragmentType == FRAGMENT_TYPE.SIGN ? "Подписать" : "Удалить"));
        // Every resume goes through the presenter's onResume, including the reload that
        // onActivityResult triggers after a retry.
        presenter.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("=A=", "onStart for " + mFragmentType);

        // A document from a push is offered once. The stored value is cleared before the dialog
        // shows, so a later onStart falls through to the unconfirmed-task check instead.
        final PreferencesManager.NewPushDocument pushDoc = mPreferencesManager.getNewPushDocumentForSign();
        if (pushDoc != null && mFragmentType == FRAGMENT_TYPE.SIGN) {
            Log.d("=A=", String.format("===========SignFragment::onStart() for: %s with push doc: %s=============", mFragmentType, pushDoc.getDocumentForSignGUID()));
            // The single GUID is wrapped in a list so that the same listener as the sign button
            // can turn it into a set for signTaskCreate.
            final DialogConfirm dialog = new DialogConfirm("Подписать новый документ?", pushDoc.getDocumentForSignTitle(), Arrays.asList(pushDoc.getDocumentForSignGUID()), confirmSignOrDeleteButtonListener);
            mPreferencesManager.setNewPushDocumentForSign(null, null);
            dialog.show(requireActivity().getSupportFragmentManager(), null);
        } else if (mFragmentType == FRAGMENT_TYPE.SIGN) {
            // Runs only for SIGN and only when no push document was pending; the answer arrives
            // through unconfirmedMisTaskExisted.
            presenter.checkUnconfirmedMisTask();
        }
    }

    // дерево ещё не построено
    @Override
    public boolean isNeedUpdateData() {
        return tree == null;
    }

    @Override
    public void clearDocuments() {
        // Hides the buttons and drops the tree, so that the next non-empty updateData builds a
        // fresh tree.
        checkAllDocumentsButton.setVisibility(View.INVISIBLE);
        btnSignOrDelete.setVisibility(View.INVISIBLE);

        clearTree();
    }

    @Override
    public void clearTree() {
        // The null checks let this run before the views are bound.
        if (treeFrame != null)
            treeFrame.removeAllViews();

        // The tree is cleared and then nulled, so isNeedUpdateData becomes true and the next
        // response rebuilds the tree.
        if (tree != null) {
            tree.clear();
            tree = null;
        }
    }

    @Override
    public void updateData(DocumentsResponse rsp) {
        // The progress bar is hidden for every response, whether empty or not.
        setLoadingVisible(false);

        if (rsp.getDocumentGroups() != null && !rsp.getDocumentGroups().isEmpty()) {
            checkAllDocumentsButton.setVisibility(View.VISIBLE);
            btnSignOrDelete.setVisibility(View.VISIBLE);

            // An existing tree is kept. A second non-empty response only shows the buttons again
            // and does not rebuild, so the tree must be cleared before new data can appear.
            if (tree == null) {
                tree = new TreeBuilder(getContext());
                tree.build(rsp.getDocumentGroups(), treeFrame);

                // The caption states what the next tap will do: if every document in the new tree
                // is already checked, it offers deselect.
                checkAllDocumentsButton.setText(tree.isCheckedAllDocuments() ? R.string.deselect_all : R.string.select_all);
            }
        } else {
            checkAllDocumentsButton.setVisibility(View.INVISIBLE);
            btnSignOrDelete.setVisibility(View.INVISIBLE);

            // The message appears only if the host layout contains coordLayout; otherwise nothing
            // is shown.
            final View coordLayout = getActivity().findViewById(R.id.coordLayout);
            if (coordLayout != null)
                Snackbar.make(coordLayout, "Подпись документов не требуется", Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showError(String errMsg, boolean withRetry) {
        final DialogFragmentErrorMessage dlg = new DialogFragmentErrorMessage(errMsg);
        if (withRetry)
            dlg.setTargetFragment(SignFragment.this, DialogFragmentErrorMessage.CALLBACK_REQUEST_CODE);
        // The same fixed tag is used for every error dialog.
        dlg.show(requireActivity().getSupportFragmentManager(), SignFragment.class.getSimpleName() + "::NoInternetError");
    }

    @Override
    public void updateRecyclerView(List<IFlexible> flexibles) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void showSignTaskRequestResult(String message) {
        // Shown only if the host layout has centeredEmptyLayout. setDuration(5000) replaces
        // LENGTH_LONG, so the message stays for 5 seconds.
        final View centeredEmptyLayout = getActivity().findViewById(R.id.centeredEmptyLayout);
        if (centeredEmptyLayout != null) {
            final Snackbar snack = Snackbar.make(centeredEmptyLayout, message, Snackbar.LENGTH_LONG);
            snack.setAnimationMode(Snackbar.ANIMATION_MODE_FADE).setDuration(5000);
            snack.show();
        }
    }

    @Override
    public void setLoadingVisible(boolean isVisible) {
        // INVISIBLE keeps the bar's space in the layout, so the views around it do not move.
        pbLoadingSigned.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public SignContract.IFragmentPresenter getPresenter() {
        return presenter;
    }

    @OnClick(R.id.checkAllDocumentsButton)
    void checkAllDocumentsClick() {
        Log.d("=A= click", "checkAllDocumentsButton");
        // With no tree built yet, the tap does nothing.
        if (tree != null) {
            tree.toggleCheckAll();
            // The caption is recomputed from the tree after the toggle rather than simply flipped.
            checkAllDocumentsButton.setText(tree.isCheckedAllDocuments() ? R.string.deselect_all : R.string.select_all);
        }
    }

    @OnClick(R.id.btnSignOrDelete)
    void btnSignOrDeleteClick() {
        Log.d("=A= click", "tapSignHandler");

        if (tree != null) {
            final List<String> docIDsForSign = tree.getSelectedDocumentsIds();
            Log.d("=A=", String.format("count selected documents = %d", docIDsForSign.size()));

            // An empty selection shows a toast and opens no dialog.
            if (docIDsForSign.isEmpty())
                Toast.makeText(getContext(), R.string.select_documents, Toast.LENGTH_SHORT).show();
            else {
                // The title depends on the type and the body shows the count; for example, 3
                // selected IDs give a body ending in 3. The listener expects savedObject to be
                // this ID list.
                final DialogConfirm dialog = new DialogConfirm(mFragmentType == FRAGMENT_TYPE.SIGN ? "Подписать документы?" : "Удалить документы?", String.format("Кол-во документов: %d", docIDsForSign.size()), docIDsForSign, confirmSignOrDeleteButtonListener);
                dialog.show(requireActivity().getSupportFragmentManager(), null);
            }
        }
    }

    /**
     * Only a YES answer acts. The saved list becomes a HashSet, so duplicate IDs collapse into
     * one. The boolean argument is true for SIGN and false for DELETE.
     */
    private final DialogConfirm.ConfirmationListener confirmSignOrDeleteButtonListener = (cnf, savedObject) -> {
        if (cnf == DialogConfirm.UserConfirmation.YES)
            presenter.signTaskCreate(new HashSet<>((List<String>) savedObject), mFragmentType == FRAGMENT_TYPE.SIGN);
    };

    @Override
    public void unconfirmedMisTaskExisted(CheckUnconfirmedTaskResponse checkUnconfirmedTaskResponse) {
        // The whole response is passed as the saved object, so the listener can read both the task
        // ID and the phone-call flag.
        final DialogConfirm dialog = new DialogConfirm(checkUnconfirmedTaskResponse.getMessageTitle(), checkUnconfirmedTaskResponse.getMessageBody(), checkUnconfirmedTaskResponse, confirmMisTaskButtonListener);
        dialog.show(requireActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void gotoConfirmTaskPhoneActivity() {
        final FragmentActivity activity = requireActivity();
        final Intent intent = new Intent(activity, ConfirmTaskPhoneActivity.class);
        // With CLEAR_TOP and NEW_TASK, and with the host finished right after,
        // ConfirmTaskPhoneActivity takes the place of the sign screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        activity.finish();
    }

    /**
     * The saved object must be the CheckUnconfirmedTaskResponse given to the dialog in
     * unconfirmedMisTaskExisted; any other type fails the cast.
     */
    private final DialogConfirm.ConfirmationListener confirmMisTaskButtonListener = (cnf, savedObject) -> {
        if (cnf == DialogConfirm.UserConfirmation.YES) {
            final CheckUnconfirmedTaskResponse checkUnconfirmedTaskResponse = (CheckUnconfirmedTaskResponse) savedObject;
            if (!checkUnconfirmedTaskResponse.isPhoneCallConfirmRequired()) // если требуется звонок, задача не подтверждается
                presenter.confirmMisTask(checkUnconfirmedTaskResponse.getUnconfirmedTaskID());
        }
    };

    @Override
    public void onDestroy() {
        Log.i("=A=", "SignFragment.onDestroy()");
        // The presenter is released before the base class tears the fragment down.
        presenter.destroy();
        super.onDestroy();
    }
}
