/*
 * Looks up the personal-center screen's views inside a source view tree, stores them in the
 * fragment's fields, and routes clicks on seven of them to the fragment's single onViewClicked
 * handler. The constructor does every lookup at once, so each listed id must be present in the
 * tree with the expected type, or construction fails with the description string in the error.
 * Views that carry a click listener are also kept in this object's fields so that unbind can
 * detach the listener later. unbind may be called at most once; afterwards the fragment's view
 * fields are null.
 */
package com.torlavex.gamecourse.ui.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PersonalCenterFragment_ViewBinding implements Unbinder {

    /**
     * The fragment whose fields are filled. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    public PersonalCenterFragment fragment;
    /**
     * Each View field here holds a clicked view only so that unbind can remove its listener. For
     * my office and the three containers, these fields are the only reference, because the
     * fragment gets no field for them.
     */
    public View userHeaderPortraitView;

    public View userNameView;

    public View userSignView;

    public View myOfficeView;

    public View learningDurationContainer;

    public View scoreNumberContainer;

    public View courseNumberContainer;

    @UiThread
    public PersonalCenterFragment_ViewBinding(PersonalCenterFragment fragment, View source) {
        this.fragment = fragment;
        fragment.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.me_container_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        fragment.headerTitle = Utils.findRequiredViewAsType(source, R.id.me_tv_title, "field 'headerTitle'", AppCompatTextView.class);
        View userHeaderPortrait;
        // The view is found once, kept in a local for the listener, and cast for the fragment
        // field. The message names both the field and the handler because both depend on this id.
        fragment.mImgUserHeaderPortrait = Utils.castView(userHeaderPortrait = Utils.findRequiredView(source, R.id.me_img_user_header_portrait, "field 'mImgUserHeaderPortrait' and method 'onViewClicked'"), R.id.me_img_user_header_portrait, "field 'mImgUserHeaderPortrait'", AppCompatImageView.class);
        userHeaderPortraitView = userHeaderPortrait;
        // Each listener passes the raw view along so that onViewClicked can branch on its id. The
        // debouncing base class drops a click that arrives too soon after another, across all such
        // listeners.
        userHeaderPortrait.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onViewClicked(view);
            }
        });
        View userName;
        fragment.mTvUserName = Utils.castView(userName = Utils.findRequiredView(source, R.id.me_tv_user_name, "field 'mTvUserName' and method 'onViewClicked'"), R.id.me_tv_user_name, "field 'mTvUserName'", AppCompatTextView.class);
        userNameView = userName;
        userName.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onViewClicked(view);
            }
        });
        fragment.mTvUserId = Utils.findRequiredViewAsType(source, R.id.me_tv_user_id, "field 'mTvUserId'", AppCompatTextView.class);
        fragment.mTvLearningDuration = Utils.findRequiredViewAsType(source, R.id.me_tv_learning_duration, "field 'mTvLearningDuration'", AppCompatTextView.class);
        fragment.mTvNumberOfLearnedCourse = Utils.findRequiredViewAsType(source, R.id.me_tv_number_of_learned_course, "field 'mTvNumberOfLearnedCourse'", AppCompatTextView.class);
        fragment.mTvNumberOfLearningDay = Utils.findRequiredViewAsType(source, R.id.me_tv_number_of_learning_day, "field 'mTvNumberOfLearningDay'", AppCompatTextView.class);
        fragment.mRvFuncList = Utils.findRequiredViewAsType(source, R.id.me_rv_func_list, "field 'mRvFuncList'", RecyclerView.class);
        fragment.mRvFuncList2 = Utils.findRequiredViewAsType(source, R.id.me_rv_func_list2, "field 'mRvFuncList2'", RecyclerView.class);
        View userSign;
        fragment.mTvUserSign = Utils.castView(userSign = Utils.findRequiredView(source, R.id.me_tv_user_sign, "field 'mTvUserSign' and method 'onViewClicked'"), R.id.me_tv_user_sign, "field 'mTvUserSign'", AppCompatTextView.class);
        userSignView = userSign;
        userSign.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onViewClicked(view);
            }
        });
        // Only the click matters for these four views, so no fragment field receives them and the
        // message names just the method.
        myOfficeView = Utils.findRequiredView(source, R.id.me_tv_my_office, "method 'onViewClicked'");
        myOfficeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onViewClicked(view);
            }
        });
        learningDurationContainer = Utils.findRequiredView(source, R.id.me_container_learning_duration, "method 'onViewClicked'");
        learningDurationContainer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onViewClicked(view);
            }
        });
        scoreNumberContainer = Utils.findRequiredView(source, R.id.me_container_score_number, "method 'onViewClicked'");
        scoreNumberContainer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onViewClicked(view);
            }
        });
        courseNumberContainer = Utils.findRequiredView(source, R.id.me_container_course_number, "method 'onViewClicked'");
        courseNumberContainer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the target and then nulling the field makes a second call fail with
        // IllegalStateException instead of running the clears again.
        PersonalCenterFragment target = fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        fragment = null;
        // Drops the fragment's references to every view that was looked up.
        target.mRefreshLayout = null;
        target.headerTitle = null;
        target.mImgUserHeaderPortrait = null;
        target.mTvUserName = null;
        target.mTvUserId = null;
        target.mTvLearningDuration = null;
        target.mTvNumberOfLearnedCourse = null;
        target.mTvNumberOfLearningDay = null;
        target.mRvFuncList = null;
        target.mRvFuncList2 = null;
        target.mTvUserSign = null;

        // Detaching each listener removes the inner class's reference to the fragment from the
        // view, before this object forgets the view.
        userHeaderPortraitView.setOnClickListener(null);
        userHeaderPortraitView = null;

        userNameView.setOnClickListener(null);
        userNameView = null;

        userSignView.setOnClickListener(null);
        userSignView = null;

        myOfficeView.setOnClickListener(null);
        myOfficeView = null;

        learningDurationContainer.setOnClickListener(null);
        learningDurationContainer = null;

        scoreNumberContainer.setOnClickListener(null);
        scoreNumberContainer = null;

        courseNumberContainer.setOnClickListener(null);
        courseNumberContainer = null;
    }
}
