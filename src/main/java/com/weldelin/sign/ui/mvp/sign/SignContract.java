/*
 * Declares the interfaces through which the main activity, its document pages and their presenters
 * call one another. The activity view exposes the active page's presenter and controls for the
 * pager. Page views receive data and status from their presenters. Page presenters report progress
 * to the activity presenter by passing FragmentPresenter.RequestEvents values to notifyEvent.
 */
package com.weldelin.sign.ui.mvp.sign;

import com.weldelin.sign.entities.CheckUnconfirmedTaskResponse;
import com.weldelin.sign.entities.DocumentForSign;
import com.weldelin.sign.entities.DocumentsResponse;
import com.weldelin.sign.ui.mvp.sign.fragments.FragmentPresenter;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.List;
import java.util.Set;

/**
 * Логика взаимодействия между вью, фрагментами и презентерами.
 * Включает в себя презентеры и вью
 */
public interface SignContract {
    /**
     * Implemented by the activity; setPagerVisibility and setNeedUpdateForAnotherPage are called
     * from the activity presenter's notifyEvent.
     */
    interface IView{
        void createErrorDialog();

        SignContract.IFragmentPresenter getActiveFragmentPresenter();

        IPresenter getPresenter();

        void setPagerVisibility(boolean isVisible);

        void setNeedUpdateForAnotherPage();
    }

    /**
     * The activity treats each pager page as this type; getSignViewPresenter gives a page a way
     * back to the activity presenter.
     */
    interface IFragmentView{
        IFragmentPresenter getPresenter();

        void showError(String message, boolean withRetry);

        void setLoadingVisible(boolean visible);

        void updateRecyclerView(List<IFlexible> sections);

        void showSignTaskRequestResult(String message);

        void gotoConfirmTaskPhoneActivity();

        void unconfirmedMisTaskExisted(CheckUnconfirmedTaskResponse checkUnconfirmedTaskResponse);

        void updateData(DocumentsResponse documentsResponse);

        void clearTree();

        void clearDocuments();

        boolean isNeedUpdateData();

        IPresenter getSignViewPresenter();
    }

    interface ITaskCodeView {
        void createErrorDialog();
    }


    /**
     * A separate presenter contract whose only duty is releasing its subscription.
     */
    interface IWaitingTaskCompletePresenter {
        /**
         * Остановка подписки
         */
        void destroyDisSub();
    }

    /**
     * Контракт Презентера для логики Фрагмента
     */
    interface IFragmentPresenter{
        void checkUnconfirmedMisTask();

        void confirmMisTask(String misTaskId);

        void onResume();

        List<DocumentForSign> getDocuments();

        List<IFlexible> getDocumentsAdapter();

        void signTaskCreate(Set<String> documentGuids, boolean isSign);

        void destroy();
    }

    /**
     * Receives page progress events; SignPresenter implements it.
     */
    interface IPresenter {
        void notifyEvent(FragmentPresenter.RequestEvents loadDocumentsEvent);
    }
}
