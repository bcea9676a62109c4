/*
 * DialogFragment base that holds a FlexibleAdapter for subclasses to set and read; nothing here
 * creates or attaches it.
 */
package com.weldelin.sign.fragment;

import androidx.fragment.app.DialogFragment;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

public class BaseDialogFragment extends DialogFragment {

    protected FlexibleAdapter<IFlexible> adapter;

    protected FlexibleAdapter<IFlexible> getAdapter() {
        return adapter;
    }
}
