/*
 * Shows a fixed list of ways to earn points and sends each tapped row to another screen, chosen by
 * its position. initData builds the adapter, the header and the list decorations in one pass. No
 * view model or network load is involved, and the class has no injected fields.
 */
package com.torlavex.gamecourse.ui.me.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.base.BaseNoInjectActivity;
import com.torlavex.gamecourse.ui.main.activity.MainActivity;
import com.torlavex.gamecourse.ui.main.decoration.MarginDecoration;
import com.torlavex.gamecourse.ui.main.decoration.PaddingDecoration;
import com.torlavex.gamecourse.ui.main.decoration.ViewLineDecoration;
import com.torlavex.gamecourse.ui.me.adapter.GetScoreWayAdapter;
import com.torlavex.gamecourse.ui.school.activity.CourseCategoryListActivity2;
import com.torlavex.library.component.adapter.LoveBaseAdapter;

/**
 * desc：获取积分方式
 */
public class GetScoreWayActivity extends BaseNoInjectActivity {

    /**
     * These three fields are filled by GetScoreWayActivity_ViewBinding.
     */
    @BindView(R.id.header_title)
    public AppCompatTextView headerTitle;
    @BindView(R.id.header_back)
    public AppCompatImageView headerBack;
    @BindView(R.id.score_rv_get_score_way)
    public RecyclerView mRvGetScoreWay;
    /**
     * Created in initData, which is also where the click listener is attached.
     */
    public GetScoreWayAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_get_score_way;
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void initViews() {

    }

    /**
     * All setup lives here. onPostInit and initViews are left empty because this screen loads
     * nothing asynchronously.
     */
    @Override
    public void initData() {
        adapter = new GetScoreWayAdapter();

        headerTitle.setText("获取积分");
        headerBack.setOnClickListener(v -> finish());
        // All three decorations apply to every row, and their item offsets add together.
        mRvGetScoreWay.addItemDecoration(new ViewLineDecoration());
        mRvGetScoreWay.addItemDecoration(new MarginDecoration(this, 8, 8, 8, 0));
        mRvGetScoreWay.addItemDecoration(new PaddingDecoration(this, 0, 0, 0, 8));
        mRvGetScoreWay.setLayoutManager(new LinearLayoutManager(this));
        mRvGetScoreWay.setAdapter(adapter);
        adapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
                // Each case depends on the row order GetScoreWayAdapter produces, so reordering
                // those rows means changing these cases. A position above 3 does nothing.
                switch (position) {
                    case 0:
                        // Passes position 3 to MainActivity.startAtPosition as it stands.
                        MainActivity.startAtPosition(view.getContext() , 3);
                        break;
                    case 1:
                        CourseCategoryListActivity2.launch(view.getContext() , "");
                        break;
                    case 2:
                        // Positions 2 and 3 go through the base class's launchActivity rather than
                        // a static start method.
                        launchActivity(ProgressOfLearningActivity.class);
                        break;
                    case 3:
                        launchActivity(MyInvitationCodeActivity.class);
                        break;

                    default:
                        break;
                }
            }
        });
    }

}
