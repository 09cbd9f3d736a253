/*
 * Provides a base for fragments without injection. It inflates and binds a layout, runs initViews
 * and initData each time the view is created, and calls loadData lazily once per view lifetime,
 * when the view exists and the visible hint is true. onDestroyView clears the flags and the
 * binding, and onDetach dismisses any loading dialog.
 */
package com.torlavex.gamecourse.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;

import app.ui.dialog.LoadingDialog;

public abstract class BaseNoInjectFragment extends Fragment {
    public ImmersionBar immersionBar;
    public Unbinder unbinder;
    /**
     * Both flags gate lazyLoadIfVisible and are cleared in onDestroyView, so each new view loads
     * once.
     */
    public boolean viewCreated = false;
    public boolean dataLoaded = false;
    public LoadingDialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initData();

    public void onInvisible() {
        // 预留，不是默认动作
    }

    public boolean isImmersionEnabled() {
        return false;
    }

    public void initImmersionBar() {
        if (isImmersionEnabled()) {
            immersionBar = ImmersionBar.with(this);
        }
    }

    public abstract void loadData();


    public void launchActivity(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    public void showDialog() {
        FragmentActivity owner = getActivity();
        // The dialog shows only while the fragment is resumed and has an activity; otherwise the
        // call is dropped and no dialog is created.
        if (isResumed() && owner != null) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(owner);
            }
            if (!isDetached()) {
                loadingDialog.show();
            }
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Set to null so a later onDestroyView does not unbind again.
            unbinder = null;
        }
        viewCreated = false;
        dataLoaded = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewCreated = true;
        initImmersionBar();
        initViews();
        // initData runs on every view creation, before the lazy load check and separately from it.
        initData();
        lazyLoadIfVisible();    // 如果已可见，直接懒加载数据
    }

    private void lazyLoadIfVisible() {
        // 必须同时满足：已经被用户可见、已创建视图、未加载数据
        if (getUserVisibleHint() && viewCreated && !dataLoaded) {
            loadData();
            dataLoaded = true; // 标记数据已加载
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoadIfVisible();
        }
    }

    @Override
    public void onDetach() {
        // Dismisses the dialog before the fragment leaves its activity.
        dismissDialog();
        super.onDetach();
    }

}
