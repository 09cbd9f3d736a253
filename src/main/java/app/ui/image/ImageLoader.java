package app.ui.image;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

/**
 * T is the element type of uris. imageHolder is an int, not a drawable object.
 */
public interface ImageLoader<T> {
    /**
     * 图片加载
     *
     * @param context     上下文
     * @param view        绑定加载的view对象
     * @param imageHolder 图片占位符
     * @param uris         <T>
     */
    void load(Context context, ImageView view, int imageHolder, List<T> uris);
}
