/*
 * Placeholder that, on the shared common placeholder layout, loads the teacher-details drawable
 * into the image view through ImageLoadHelper when bound.
 */
package app.ui.placeholder;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.torlavex.gamecourse.R;

import app.shared.library.widget.status.callback.BasePlaceholder;
import app.image.loader.ImageLoadHelper;

/**
 * 讲师详情 占位图
 */
public class TeacherDetailsPlaceholder extends BasePlaceholder {
    @Override
    public int getLayoutId() {
        return R.layout.layout_common_placeholder;
    }

    @Override
    public void onBindView(Context context, View view) {
        super.onBindView(context, view);
        // The id belongs to the common layout, and findViewById returns null if it is absent.
        AppCompatImageView imageView = view.findViewById(R.id.comment_img_placeholder);
        ImageLoadHelper.loadResourceImage(context, imageView, R.drawable.ic_place_holder_teacher_details);
    }
}
