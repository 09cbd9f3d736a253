/*
 * Shows the shared empty layout, then sets a fixed message and the course-empty drawable in
 * onBindView.
 */
package app.ui.placeholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlavex.gamecourse.R;

import app.shared.library.widget.status.callback.BasePlaceholder;

/**
 * 课程即将上线 占位图
 */
public class CourseSoonPlaceholder extends BasePlaceholder {
  @Override
  public int getLayoutId() {
    return R.layout.layout_empty;
  }

  @Override
  public void onBindView(Context context, View view) {
    // super runs first, so the text and image written below are the last values set on those
    // views.
    super.onBindView(context, view);
    TextView empty = view.findViewById(R.id.tv_empty);
    ImageView img = view.findViewById(R.id.img_empty);
    empty.setText("开课在即，敬请期待！");
    img.setImageResource(R.drawable.school_ic_course_empty);
  }
}
