/*
 * Shows the shared empty layout with a fixed prompt to comment and the course-empty drawable, both
 * written in onBindView after the base binding.
 */
package app.ui.placeholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlavex.gamecourse.R;

import app.shared.library.widget.status.callback.BasePlaceholder;

/**
 * 评论为空 占位图
 */
public class NoCommentPlaceholder extends BasePlaceholder {
    @Override
    public int getLayoutId() {
        return R.layout.layout_empty;
    }

    @Override
    public void onBindView(Context context, View view) {
        super.onBindView(context, view);
        TextView empty = view.findViewById(R.id.tv_empty);
        // Both views must exist in the empty layout, because the results are used without a null
        // check.
        ImageView img = view.findViewById(R.id.img_empty);
        empty.setText("快来评论吧…");
        img.setImageResource(R.drawable.school_ic_course_empty);
    }
}
