/*
 * Placeholder that inflates the shared common placeholder layout and, when bound, loads the
 * course-details drawable into that layout's image view.
 */
package app.ui.placeholder;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;

import app.shared.library.widget.status.callback.BasePlaceholder;
import app.image.loader.ImageLoadHelper;

/**
 * 课程详情 占位图
 */
public class CourseDetailsPlaceholder extends BasePlaceholder {
    @Override
    public int getLayoutId() {
        return R.layout.layout_common_placeholder;
    }

    @Override
    public void onBindView(Context context, View view) {
        super.onBindView(context, view);
        // findViewById returns null if the inflated layout lacks this id, and that null would then
        // be passed on to the image load.
        AppCompatImageView imageView = view.findViewById(R.id.comment_img_placeholder);
        ImageLoadHelper.loadResourceImage(context, imageView, R.drawable.ic_place_holder_course_details);
    }

    @Override
    public boolean isAutoHide() {
        return super.isAutoHide();
    }

    /**
     * Returns true whatever context and view are passed.
     */
    @Override
    public boolean isInterceptClick(Context context, View view) {
        return true;
    }
}
