package app.ui.image;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.List;

public abstract class AbstractImageLoader<T> {


    /**
     * 图片加载店
     *
     * @param context     上下文
     * @param imageView   待加载的view
     * @param option      加载的option 对象 <T>
     */
    public abstract void loadImage(Context context, ImageView imageView, T option);


    /**
     * 创建imageView
     *
     * @param context context
     * @return ImageView
     */
    public ImageView createImageView(Context context) {
        // AppCompatImageView is used so that created views behave like AppCompat-inflated ones.
        ImageView imageView = new AppCompatImageView(context);
        // CENTER_CROP fills the whole view and crops the overflow instead of leaving empty bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }


    /**
     * 是否使用默认的加载器
     *
     * @param context     上下文
     * @param view        绑定加载的view对象
     * @param imageHolder 图片占位符
     * @param uris         <T>
     */
    public boolean useDefaultLoader(Context context, ImageView view, int imageHolder, List<T> uris) {
        // The default is false, so a subclass must override this to opt into the default loader.
        return false;
    }


    /**
     * 加载开始
     *
     * @param context     上下文
     * @param view        绑定加载的view对象
     * @param imageHolder 图片占位符
     * @param uris         <T>
     */
    public void onLoadStart(Context context, ImageView view, int imageHolder, List<T> uris) {
    }
}
