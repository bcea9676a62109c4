/*
 * Pairs the screen that asks for a SNILS with its presenter: the presenter sends the number for
 * checking and drives the view's progress bar, button, dialogs and navigation through these calls.
 */
package com.weldelin.sign.ui.mvp.checksnils;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

public interface CheckSnilsContract {

    interface CheckSnilsView {
        ProgressBar getProgressBar();

        AppCompatButton getCompatButton();

        void createErrorDialog();

        void goToTheAuthorizationActivity();

        void showInvalidSnilsDialog(String message);
    }

    interface CheckSnilsPresenter {
        void checkSnils(String numberSnils);

        void destroyDisposableSub();
    }
}
