package com.callero.nuoyi.fragment;

import android.content.Context;

import com.callero.nuoyi.utils.SharedHelper;

/**
 * Lazy fragment of RxTools that also knows the logged-in uid ("" when logged out).
 */
public abstract class FragmentLazy extends com.vondear.rxtools.fragment.FragmentLazy {
    protected String uid = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        uid = new SharedHelper(context).readId().get("uid");
    }
}
