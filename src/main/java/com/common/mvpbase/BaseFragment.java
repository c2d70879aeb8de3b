/*
 * Gives fragments one fixed creation order: onCreateView calls initPresenter, then initView, whose
 * view it keeps in view and returns, then lazyload. The Context from onAttach is kept in mContext
 * for subclasses. Each subclass must also supply the error, progress and key handlers.
 */
package com.common.mvpbase;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the app's fragments. The subclass builds its view in initView; the presenter is set up
 * before it and lazyload runs once the view is there.
 */
public abstract class BaseFragment extends Fragment {

    protected View view;
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Android runs onAttach before onCreateView, so mContext is already set when initPresenter
        // and initView run.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initPresenter();
        view = initView(inflater, container, savedInstanceState);
        lazyload();
        return view;
    }

    public abstract View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected abstract void lazyload();

    public abstract void initPresenter();

    public abstract void errorMsg(String msg);

    public abstract void showProgress();

    public abstract void hideProgress();

    /**
     * Fragment has no key callback of its own, so this runs only when some caller invokes it.
     */
    public abstract boolean onKeyDown(int keyCode, KeyEvent event);
}
