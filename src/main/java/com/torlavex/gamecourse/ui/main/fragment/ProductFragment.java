/*
 * Fills a product page from constants: loadData gives two ProductBanner1View banners a title and
 * cover drawable, two ProductBanner2View cards a BannerModel each, and a ProductCourseView a list
 * of six CourseItem entries. The views come from the layout of getLayoutId and are assigned by
 * ProductFragment_ViewBinding, so loadData needs them bound first. Tapping container_product opens
 * WebViewActivity on a fixed customer-service page.
 */
package com.torlavex.gamecourse.ui.main.fragment;

import android.graphics.Color;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.ui.base.BaseNoInjectFragment;
import com.torlavex.gamecourse.ui.main.activity.WebViewActivity;
import com.torlavex.gamecourse.ui.main.view.ProductBanner1View;
import com.torlavex.gamecourse.ui.main.view.ProductBanner2View;
import com.torlavex.gamecourse.ui.main.view.ProductCourseView;

import app.util2.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductFragment extends BaseNoInjectFragment {

    /**
     * These five fields are set by ProductFragment_ViewBinding from the matching ids and set back
     * to null by its unbind.
     */
    @BindView(R.id.view_pb1_1)
    public ProductBanner1View mViewProductBanner1;

    @BindView(R.id.view_pb1_2)
    public ProductBanner1View mViewProductBanner2;

    @BindView(R.id.view_pb2_1)
    public ProductBanner2View mViewPb2_1;

    @BindView(R.id.view_pb2_2)
    public ProductBanner2View mViewPb2_2;

    @BindView(R.id.view_pc)
    public ProductCourseView mViewPc;

    /**
     * Empty, as all content is pushed in loadData.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }

    /**
     * Works synchronously from fixed text, colours and drawables, with no network call and no
     * fragment arguments.
     */
    @Override
    public void loadData() {
        mViewProductBanner1.setTitle("针对不同阶段的学习之路");
        mViewProductBanner1.setCoverImageResource(R.drawable.main_ic_product_banner1);

        mViewProductBanner2.setTitle("看看我适合什么职业>>");
        mViewProductBanner2.setCoverImageResource(R.drawable.main_ic_product_banner2);

        // 高中及中专以上起点
        mViewPb2_1.setModel(new ProductBanner2View.BannerModel(
                "高中及中专以上起点",
                "掌握核心技能, 实现弯道超车",
                "查看详情>>",
                Color.parseColor("#3B69D1"),
                R.drawable.main_ic_product_person1,
                R.drawable.main_shape_pb2_1_btn
        ));

        // 大专层次以上起点
        mViewPb2_2.setModel(new ProductBanner2View.BannerModel(
                "大专层次以上起点",
                "IT人才项目实战就业班",
                "查看详情>>",
                Color.parseColor("#DB4338"),
                R.drawable.main_ic_product_person2,
                R.drawable.main_shape_pb2_2_btn
        ));

        // Each CourseItem takes a title, a subtitle, an integer, a drawable, a colour and a second
        // drawable; Color.parseColor turns "#FAE7E5" into the opaque int 0xFFFAE7E5, as a
        // six-digit form gets full alpha.
        List<ProductCourseView.CourseItem> courseItems = new ArrayList<>();
        // Java全栈工程师
        courseItems.add(new ProductCourseView.CourseItem(
                "Java全栈工程师",
                "直播课+线上/线下学习",
                5409,
                R.drawable.main_ic_course_header_0,
                Color.parseColor("#FAE7E5"),
                R.drawable.main_ic_course_icon_0));
        // Web全栈工程师
        courseItems.add(new ProductCourseView.CourseItem(
                "Web全栈工程师",
                "直播课+线上/线下学习",
                3219,
                R.drawable.main_ic_course_header_1,
                Color.parseColor("#FFEFEA"),
                R.drawable.main_ic_course_icon_1));
        // 全链路UI/UE 设计师
        courseItems.add(new ProductCourseView.CourseItem(
                "全链路UI/UE 设计师",
                "直播课+线上/线下学习",
                2123,
                R.drawable.main_ic_course_header_2,
                Color.parseColor("#FCEDE7"),
                R.drawable.main_ic_course_icon_2));
        // 大数据开发工程师
        courseItems.add(new ProductCourseView.CourseItem(
                "大数据开发工程师",
                "直播课+线上/线下学习",
                1233,
                R.drawable.main_ic_course_header_3,
                Color.parseColor("#DCEBFA"),
                R.drawable.main_ic_course_icon_3));
        // 短视频+视频直播
        courseItems.add(new ProductCourseView.CourseItem(
                "短视频+视频直播",
                "直播课+线上/线下学习",
                2301,
                R.drawable.main_ic_course_header_4,
                Color.parseColor("#FCE5FC"),
                R.drawable.main_ic_course_icon_4));
        // 区块链技术研发
        courseItems.add(new ProductCourseView.CourseItem(
                "区块链技术研发",
                "直播课+线上/线下学习",
                3101,
                R.drawable.main_ic_course_header_5,
                Color.parseColor("#EBECFF"),
                R.drawable.main_ic_course_icon_5));
        mViewPc.setModel(courseItems);
    }

    @OnClick({R.id.container_product})
    public void onViewClicked(View v) {
        // Any tap for which ViewUtils.isFastClick returns true is dropped before the id switch.
        if (ViewUtils.isFastClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.container_product:
                // Only container_product is bound to this method, so this is the single case; the
                // activity is the context and a fixed Chinese label is the third argument.
                WebViewActivity.startWithUrl(getActivity(), "http://livechat.example/LR/Chatpre.aspx?id=CHAT_SITE_ID&lng=cn", "客服");
                break;
        }
    }

    /**
     * Every id bound in this fragment must exist in this layout, or the binding constructor
     * throws.
     */
    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_product;
    }
}
