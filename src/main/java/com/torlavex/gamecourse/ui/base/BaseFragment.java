/*
 * Provides a base for injected fragments. It inflates and binds a layout, wraps the root in a
 * StatusLayout whose retry calls onRetry, and loads data lazily. loadData runs once per view
 * lifetime, after onViewCreated and once the user-visible hint is true, whichever happens last.
 * onDestroyView clears both flags, so a recreated view loads again. Injection happens in onAttach,
 * and the fragment hands out its own DispatchingAndroidInjector.
 */
package com.torlavex.gamecourse.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;

import app.ui.dialog.LoadingDialog;
import app.shared.library.widget.status.callback.BasePlaceholder;
import app.shared.library.widget.status.core.LoadSirBuilder;
import app.shared.library.widget.status.core.StatusLayout;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public abstract class BaseFragment extends Fragment
        implements HasAndroidInjector {
    public ImmersionBar immersionBar;
    public Unbinder unbinder;
    /**
     * viewCreated and dataLoaded together gate lazyLoadIfVisible; onDestroyView clears both.
     */
    public boolean viewCreated = false;
    public boolean dataLoaded = false;
    public LoadingDialog loadingDialog;
    public StatusLayout viewDelegate;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initListeners();

    public void onInvisible() {
        // 预留，不是默认动作
    }

    /**
     * Subclasses return true to get an ImmersionBar instance in initImmersionBar; by default none
     * is created.
     */
    public boolean isImmersionEnabled() {
        return false;
    }

    public void initImmersionBar() {
        if (isImmersionEnabled()) {
            immersionBar = ImmersionBar.with(this);
        }
    }

    public abstract void loadData();

    /**
     * By default, a retry from the status placeholder simply calls loadData again.
     */
    public void onRetry(View v) {
        loadData();
    }

    public void launchActivity(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    public void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so fields are set before later lifecycle code
        // reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);

        // 用状态布局包裹根视图，重试时重新加载数据
        viewDelegate = LoadSirBuilder.getDefault().register(
                view, new BasePlaceholder.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        // Retry goes through onRetry, which reloads by default; subclasses
                        // can override it to change what retry does.
                        onRetry(v);
                    }
                });
        // Returns the status layout wrapper instead of the inflated view, so placeholders can
        // cover the content; ButterKnife still binds to the inflated view.
        return viewDelegate.getLoadLayout();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Reset so a new view waits for its own onViewCreated and then loads again.
        viewCreated = false;
        dataLoaded = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewCreated = true;
        initImmersionBar();
        initViews();
        initListeners();
        // Covers the case where the visible hint became true before the view existed.
        lazyLoadIfVisible();    // 如果已可见，直接懒加载数据
    }

    private void lazyLoadIfVisible() {
        // 必须同时满足：已经被用户可见、已创建视图、未加载数据
        if (getUserVisibleHint() && viewCreated && !dataLoaded) {
            loadData();
            // Set only after loadData returns, so if loadData throws, the flag stays false.
            dataLoaded = true; // 标记数据已加载
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a true hint triggers loading; a false hint does nothing here and does not call
        // onInvisible.
        if (isVisibleToUser) {
            lazyLoadIfVisible();
        }
    }

}
