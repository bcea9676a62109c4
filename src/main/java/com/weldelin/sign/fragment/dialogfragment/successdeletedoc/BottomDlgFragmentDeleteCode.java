package com.weldelin.sign.fragment.dialogfragment.successdeletedoc;

import com.weldelin.sign.fragment.dialogfragment.successsigndoc.BottomDlgFragmentAuthorizationCode;

/**
 * The same bottom sheet for a deletion's code.
 */
public class BottomDlgFragmentDeleteCode extends BottomDlgFragmentAuthorizationCode {

    public BottomDlgFragmentDeleteCode(String code) {
        super(code);
    }
}
