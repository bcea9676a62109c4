/*
 * Contract for the repeat-failed-request screen; only its presenter declares a method.
 */
package com.weldelin.sign.ui.mvp.repeatfailrequest;

public interface RepeatFailRequestContract {
    interface View{

    }

    interface Presenter {

        void destroyDisSub();
    }
}
