package app.ui.image;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

/**
 * The element type T of data must match the loader's. position is passed through unchanged.
 */
public interface ImageLoadCondition<T> {
    /**
     * 是否可以加载
     *
     * @param context  上下文
     * @param view     绑定加载的view对象
     * @param position 位置
     * @param data     数据 <T>
     * @return 是否可以加载
     */
    boolean canLoad(Context context, ImageView view, int position, List<T> data);
}
