package app.image.loader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import d.c.a.d_2;
import d.c.a.r.q.c.g_2;
import d.c.a.r.q.e.c_2;
import d.c.a.v.l.n;

public class ImageLoadHelper {
    public static void loadImage(Context context, ImageView imageView, String url){
        d_2.f(context).a(url).b(0.5f).f()
                .a(imageView);
    }

    public static void loadUriImage(Context context, int width, int height, ImageView imageView, Uri uri){
        d_2.f(context).a(uri).b(0.5f).f()
                .a(width,height)
                .a(imageView);
    }

    public static void loadUriImageWithTransform(Context context, int width, int height, g_2 transformation,  ImageView imageView,Uri uri){
        d_2.f(context).a(uri).b(0.5f).f()
                .a(width,height)
                .b(transformation)
                .a(imageView);
    }

    public static void loadResourceImage(Context context, ImageView imageView, int resId){
        d_2.f(context).a(resId)
                .a(imageView);
    }

    public static void loadBitmap(Context context, String url, n<Bitmap> bitmaps){
        d_2.f(context).a().a(url).b(bitmaps);
    }

    /**
     * 加载图片(淡入效果)
     *
     * @param activity    当前Activity
     * @param errorResId  加载失败的res
     * @param imageView   ImageView
     * @param localFile   图片地址
     */
    public static void loadFadeActivityImage(Activity activity, @DrawableRes int errorResId,
                                             ImageView imageView, String localFile) {
        d_2.a(activity)
                .a(localFile)
                .b(0.5f).e(errorResId)
                .a(c_2.c(1000))
                .a(imageView);
    }

    /**
     * 加载图片
     *
     * @param activity   当前Fragment
     * @param errorResId 加载失败的res
     * @param imageView  ImageView
     * @param url        图片地址
     */
    public static void loadFragmentImage(Fragment activity, @DrawableRes int errorResId,
                                         ImageView imageView, String url) {
        d_2.a(activity)
                .a(url)
                .b(0.5f)
                .f()
                .e(errorResId)
                .a(imageView);
    }

    /**
     * 加载图片
     *
     * @param activity       当前Activity
     * @param errorResId     加载失败的res
     * @param imageView      ImageView
     * @param url            图片地址
     */
    public static void loadActivityImage(Activity activity, @DrawableRes int errorResId,
                                         ImageView imageView, String url) {
        d_2.a(activity)
                .a(url)
                .b(0.5f)
                .f()
                .e(errorResId)
                .a(imageView);
    }

    /**
     * 加载图片带图片转换
     *
     * @param activity       当前Fragment
     * @param errorResId     加载失败的res
     * @param transformation 图片转换方式
     * @param imageView      ImageView
     * @param url            图片地址
     */
    public static void loadFragmentImageWithTransform(Fragment activity, @DrawableRes int errorResId, g_2 transformation,
                                                      ImageView imageView, String url) {
        d_2.a(activity)
                .a(url)
                .b(0.5f)
                .f()
                .e(errorResId)
                .b(transformation)
                .a(imageView);
    }

    /**
     * 加载图片带图片转换
     *
     * @param activity       当前Activity
     * @param errorResId     加载失败的res
     * @param transformation 图片转换方式
     * @param imageView      ImageView
     * @param url            图片地址
     */
    public static void loadActivityImageWithTransform(FragmentActivity activity, @DrawableRes int errorResId, g_2 transformation,
                                                      ImageView imageView, String url) {
        d_2.a(activity)
                .a(url)
                .b(0.5f)
                .f()
                .e(errorResId)
                .b(errorResId)
                .b(transformation)
                .a(imageView);
    }

    /**
     * 加载图片带图片转换
     *
     * @param context        当前上下文
     * @param errorResId     加载失败的res
     * @param transformation 图片转换方式
     * @param imageView      ImageView
     * @param url            图片地址
     */
    public static void loadContextImageWithTransform(Context context, @DrawableRes final int errorResId,
                                                     g_2 transformation,
                                                     ImageView imageView, String url) {
        d_2.f(context)
                .a(url)
                .b(0.5f)
                .f()
                .e(errorResId)
                .b(transformation)
                .a(imageView);
    }
    /**
     * 加载图片带图片转换
     *
     * @param context        当前上下文
     * @param errorResId     加载失败的res
     * @param transformation 图片转换方式
     * @param imageView      ImageView
     * @param url            图片地址
     * @param listener       加载监听
     */
    public static void loadContextImageWithTransformAndListener(Context context, @DrawableRes final int errorResId,
                                                     g_2 transformation,
                                                     ImageView imageView, String url, d.c.a.v.g_2<Drawable> listener) {
        d_2.f(context)
                .a(url)
                .b(0.5f)
                .f()
                .b(listener)
                .e(errorResId)
                .b(transformation)
                .a(imageView);
    }

    /**
     * 加载图片
     *
     * @param context        当前上下文
     * @param errorResId     加载失败的res
     * @param imageView      ImageView
     * @param url            图片地址
     */
    public static void loadContextImage(Context context, @DrawableRes final int errorResId,
                                                     ImageView imageView, String url) {
        d_2.f(context)
                .a(url)
                .b(0.5f)
                .f()
                .e(errorResId)
                .a(imageView);
    }

    public static void loadContextImageWithListener(Context context, @DrawableRes final int errorResId,
                                        ImageView imageView, String url, d.c.a.v.g_2<Drawable> listener) {
        d_2.f(context)
                .a(url)
                .b(0.5f)
                .f()
                .b(listener)
                .e(errorResId)
                .a(imageView);
    }
}
