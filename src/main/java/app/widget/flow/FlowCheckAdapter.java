/*
 * Turns a list of strings into checkable FlowItemView children and tracks which positions are
 * checked. createView ties each view's click to onItemToggled, which enforces the selection limit,
 * updates the view and selectedPositions, then reports the change to the listener. setItems swaps
 * in new data and asks the layout to refresh. A maxSelectable of 1 gives single choice with
 * replacement, a positive value caps multiple choice, and -1 removes the cap.
 */
package app.widget.flow;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.torlavex.library.component.flowlayout.FlowItemView;
import com.torlavex.library.component.flowlayout.FlowLayout;

import app.util2.ViewUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FlowCheckAdapter extends FlowAdapter {

    public Context context;

    //数据源
    public List<String> items;
    //已选择项
    public Set<Integer> selectedPositions;
    //最大可选择数，-1表示无限制
    public int maxSelectable;

    public void setMaxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
    }

    public FlowCheckAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        selectedPositions = new HashSet<Integer>();
        this.maxSelectable = -1;//不限制最大选择数
    }

    //选中后的回调接口
    public OnCheckedChangeListener listener;

    /**
     * 设置选中后的回调接口
     *
     * @param listener 回调接口
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public View createView(final FlowLayout layout, final int position) {
        final FlowItemView flowItemView = new FlowItemView(context);
        flowItemView.setId(ViewUtils.generateViewId());
        flowItemView.setText(items.get(position)); //设置文字
        // The tag and the captured position both record the index this view was built for; clicks
        // use the captured value.
        flowItemView.setTag(position);
        flowItemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        flowItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlowItemView clickView = (FlowItemView) v;
                onItemToggled(layout, position, clickView);
            }
        });
        return flowItemView;
    }

    //点击之后的处理
    private void onItemToggled(FlowLayout layout, int position, FlowItemView clickView) {
        if (!clickView.isChecked()) { //当前未选中 --> 想要选中
            // Example: maxSelectable 1 with {2} selected and position 5 tapped unchecks child 2,
            // checks view 5 and leaves {5}, and only (true, 5) is reported. This relies on each
            // child's index in the layout equaling its item position.
            if (maxSelectable == 1 && selectedPositions.size() == 1) { //单选模式，已经有一个选中了，需要把另一个反选
                Integer selection = selectedPositions.iterator().next();
                FlowItemView uncheckView = (FlowItemView) layout.getChildAt(selection);
                uncheckView(uncheckView);
                checkView(clickView);
                selectedPositions.remove(selection);
                selectedPositions.add(position);
            } else { //多选
                // Example: maxSelectable 3 with three already selected ignores the tap and sends
                // no callback; with -1 or 0 no cap applies.
                if (maxSelectable > 0 && selectedPositions.size() >= maxSelectable) { //已经达到最大可选择数量
                    return;
                }
                checkView(clickView);
                selectedPositions.add(position);
            }
        } else { //当前选中 --> 取消选中
            uncheckView(clickView);
            selectedPositions.remove(position);
        }
        //执行回调
        if (null != listener) {
            // Reads the view's state after the change, so true means it was just checked and false
            // that it was just unchecked.
            listener.onCheckedChanged(clickView.isChecked(), position);
        }
    }

    //选中view
    private void checkView(FlowItemView clickView) {
        clickView.setChecked(true);
    }

    //取消选中view
    private void uncheckView(FlowItemView clickView) {
        clickView.setChecked(false);
    }

    /**
     * 设置流式布局数据项
     *
     * @param items 数据项
     */
    public void setItems(List<String> items) {
        // selectedPositions is cleared, since its indexes referred to the old list.
        selectedPositions.clear();
        // The adapter's own list is refilled rather than replaced, so later changes to the
        // caller's list do not show here.
        this.items.clear();
        this.items.addAll(items);
        notifyDataChanged(); //自动刷新
    }

    //选中回调接口
    public interface OnCheckedChangeListener {
        /**
         * 选中回调函数
         *
         * @param isChecked 是否选中
         * @param position  选中的位置
         */
        void onCheckedChanged(boolean isChecked, int position);
    }
}
