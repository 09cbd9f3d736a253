/*
 * Binds the teacher module: a title row whose "more" action opens the all-teachers screen, and a
 * nested horizontal gallery of teachers. Tapping a teacher opens the detail screen. One nested
 * adapter is created lazily, kept by the binder and shared across binds, together with a
 * recycled-view pool supplied by the caller. A scale transformer shrinks gallery cards according
 * to their offset.
 */
package app.home.item;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.data.entity.main.TeacherWrapperBean;
import com.torlavex.gamecourse.data.entity.main.TitleBean;
import com.torlavex.gamecourse.ui.main.adapter.HomeModuleTeacherListAdapter;
import com.torlavex.gamecourse.ui.main.view.GalleryLayoutManager;
import com.torlavex.gamecourse.ui.school.activity.AllTeachersActivity;
import com.torlavex.gamecourse.ui.school.activity.TeacherDetailsActivity;
import com.torlavex.library.component.adapter.LoveBaseAdapter;
import com.torlavex.library.component.adapter.LoveBaseViewHolder;

import app.adapter.item.BaseItemAdapter;

public class TeacherModuleBinder extends BaseItemAdapter<TeacherWrapperBean> {
    /**
     * Supplied by the constructor and given to each nested list, so item views can be reused
     * across nested lists that share the pool.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;
    
    public TeacherModuleBinder(RecyclerView.RecycledViewPool recycledViewPool) {
        this.recycledViewPool = recycledViewPool;
    }
    
    /**
     * Created on the first bind and reused afterwards; teacherClickListener reads items from this
     * field, not from its adapter argument.
     */
    public HomeModuleTeacherListAdapter adapter;
    
    /**
     * Looks up the clicked position in the binder's own adapter and opens the detail screen with
     * that teacher's id, using the clicked view's context.
     */
    public LoveBaseAdapter.OnItemClickListener teacherClickListener = new LoveBaseAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(LoveBaseAdapter adapter, View view, int position) {
            TeacherDetailsActivity.start(view.getContext(),
                    TeacherModuleBinder.this.adapter.getItem(position).getId());
        }
    };
    
    /**
     * Starts the all-teachers activity with a plain intent from the clicked view's context.
     */
    public View.OnClickListener moreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(v.getContext(), AllTeachersActivity.class);
            v.getContext().startActivity(intent);
        }
    };
    
    /**
     * A single instance is shared by every gallery this binder sets up.
     */
    public ScalePageTransformer pageTransformer = new ScalePageTransformer();
    
    @Override
    public void convert(LoveBaseViewHolder holder, TeacherWrapperBean data, int index) {
        TitleBean titleBean = data.getTitleBean();
        holder
                .setText2(R.id.home_item_teacher_tv_title, titleBean.getTitle())
                .setText2(R.id.home_item_teacher_tv_sub_title, titleBean.getSubTitle())
                .setOnClickListener(R.id.home_item_teacher_tv_more, moreClickListener)
                .setText2(R.id.home_item_teacher_tv_more, "更多");
        RecyclerView recyclerView = holder.getView(R.id.home_item_teacher_rv_content);
        if (adapter == null) {
            adapter = new HomeModuleTeacherListAdapter();
            adapter.setOnItemClickListener(teacherClickListener);
        }
        // The nested list is set up once for each RecyclerView that does not yet hold the adapter
        if (recyclerView.getAdapter() != adapter) {
            GalleryLayoutManager galleryLayoutManager =
                    new GalleryLayoutManager(GalleryLayoutManager.HORIZONTAL);
            recyclerView.setHasFixedSize(true);
            recyclerView.setRecycledViewPool(recycledViewPool);
            galleryLayoutManager.attach(recyclerView, 0);
            galleryLayoutManager.setPageTransformer(pageTransformer);
            recyclerView.setAdapter(adapter);
            // The scroll runs only during the first setup of a RecyclerView, and only when the
            // list holds more than two teachers; a list of two or fewer stays at index 0.
            if (data.getTeacherBeans().size() > 2) {
                recyclerView.smoothScrollToPosition(1);
            }
        }
        // Data reaches the nested adapter on every bind, so refreshed teacher lists are shown.
        adapter.setData(data.getTeacherBeans());
    }
    
    @Override
    public int getItemLayoutId() {
        return R.layout.home_item_container_teacher;
    }
    
    
    public class ScalePageTransformer implements GalleryLayoutManager.PageTransformer {
        @Override
        public void transformPage(GalleryLayoutManager galleryLayoutManager, View view,
                                  float offset) {
            view.setPivotX(view.getWidth() / 2f);
            view.setPivotY(view.getHeight() / 2f);
            // Scale falls linearly with the absolute offset: 0 gives 1.0, 0.5 gives 0.85 and 1
            // gives 0.7. Setting the pivots to the view's center first makes the shrink symmetric.
            float scaleXY = 1 - Math.abs(offset) * 0.3f;
            view.setScaleX(scaleXY);
            view.setScaleY(scaleXY);
        }
    }
}
