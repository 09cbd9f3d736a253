/*
 * Wraps Glide so callers can start an image load into an ImageView, or into a Bitmap target, with
 * one static call. Every method builds a fresh request. Glide.with picks the lifecycle owner
 * (Activity, Fragment or plain Context) that pauses and clears the load, and load names the
 * source. Optional steps then add a half-size thumbnail, an error drawable, a fixed decode size or
 * a bitmap transformation, and into starts the request. No state is kept here between calls, and
 * Glide replaces any earlier request on the same ImageView.
 */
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;

public class ImageLoadHelper {
    /**
     * thumbnail(0.5f) first shows a copy of the same source at half the target size until the full
     * image arrives, and dontAnimate drops the transition so the switch is immediate.
     */
    public static void loadImage(Context context, ImageView imageView, String url){
        Glide.with(context).load(url).thumbnail(0.5f).dontAnimate()
                .into(imageView);
    }

    /**
     * override sizes the decode to width by height pixels instead of waiting for the ImageView's
     * measured size; for example, 200 and 200 decode a large photo down to fit 200x200.
     */
    public static void loadUriImage(Context context, int width, int height, ImageView imageView, Uri uri){
        Glide.with(context).load(uri).thumbnail(0.5f).dontAnimate()
                .override(width,height)
                .into(imageView);
    }

    /**
     * Same as loadUriImage, with the caller's transformation applied to the decoded bitmap after
     * it is sized to width by height.
     */
    public static void loadUriImageWithTransform(Context context, int width, int height, BitmapTransformation transformation,  ImageView imageView,Uri uri){
        Glide.with(context).load(uri).thumbnail(0.5f).dontAnimate()
                .override(width,height)
                .transform(transformation)
                .into(imageView);
    }

    /**
     * Loads a drawable resource id with Glide's default transition, no thumbnail and no error
     * drawable.
     */
    public static void loadResourceImage(Context context, ImageView imageView, int resId){
        Glide.with(context).load(resId)
                .into(imageView);
    }

    /**
     * asBitmap makes Glide decode to a Bitmap and hand it to the target's callback instead of
     * drawing into a view; with no override, the target supplies the size.
     */
    public static void loadBitmap(Context context, String url, SimpleTarget<Bitmap> bitmaps){
        Glide.with(context).asBitmap().load(url).into(bitmaps);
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
        // Unlike the other view loads, the image fades in over 1000 ms through the cross-fade
        // transition, and errorResId is shown if the path fails to load.
        Glide.with(activity)
                .load(localFile)
                .thumbnail(0.5f).error(errorResId)
                .transition(DrawableTransitionOptions.withCrossFade(1000))
                .into(imageView);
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
        // Binding to the Fragment lets Glide pause the load with the fragment and clear it when
        // the fragment is destroyed.
        Glide.with(activity)
                .load(url)
                .thumbnail(0.5f)
                .dontAnimate()
                .error(errorResId)
                .into(imageView);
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
        // Same request as loadFragmentImage but tied to the Activity lifecycle; Glide rejects a
        // destroyed Activity, so call this only while the Activity is alive.
        Glide.with(activity)
                .load(url)
                .thumbnail(0.5f)
                .dontAnimate()
                .error(errorResId)
                .into(imageView);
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
    public static void loadFragmentImageWithTransform(Fragment activity, @DrawableRes int errorResId, BitmapTransformation transformation,
                                                      ImageView imageView, String url) {
        // All builder options are collected before into starts the load, so their order here does
        // not change the result; the transformation runs on the decoded bitmap.
        Glide.with(activity)
                .load(url)
                .thumbnail(0.5f)
                .dontAnimate()
                .error(errorResId)
                .transform(transformation)
                .into(imageView);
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
    public static void loadActivityImageWithTransform(FragmentActivity activity, @DrawableRes int errorResId, BitmapTransformation transformation,
                                                      ImageView imageView, String url) {
        // The only load here that also shows errorResId as a placeholder while the request runs,
        // so the same drawable fills the view before loading and after a failure.
        Glide.with(activity)
                .load(url)
                .thumbnail(0.5f)
                .dontAnimate()
                .error(errorResId)
                .placeholder(errorResId)
                .transform(transformation)
                .into(imageView);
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
                                                     BitmapTransformation transformation,
                                                     ImageView imageView, String url) {
        // Glide ties this request to the Activity behind the context when there is one, otherwise
        // to the application lifecycle.
        Glide.with(context)
                .load(url)
                .thumbnail(0.5f)
                .dontAnimate()
                .error(errorResId)
                .transform(transformation)
                .into(imageView);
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
                                                     BitmapTransformation transformation,
                                                     ImageView imageView, String url, com.bumptech.glide.request.RequestListener<Drawable> listener) {
        // The listener is told when the load fails or succeeds; if its callback returns true,
        // Glide leaves the ImageView untouched for that outcome, so the listener must then set the
        // image itself.
        Glide.with(context)
                .load(url)
                .thumbnail(0.5f)
                .dontAnimate()
                .listener(listener)
                .error(errorResId)
                .transform(transformation)
                .into(imageView);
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
        Glide.with(context)
                .load(url)
                .thumbnail(0.5f)
                .dontAnimate()
                .error(errorResId)
                .into(imageView);
    }

    /**
     * Same as loadContextImage, plus the listener callbacks described for the transformed variant.
     */
    public static void loadContextImageWithListener(Context context, @DrawableRes final int errorResId,
                                        ImageView imageView, String url, com.bumptech.glide.request.RequestListener<Drawable> listener) {
        Glide.with(context)
                .load(url)
                .thumbnail(0.5f)
                .dontAnimate()
                .listener(listener)
                .error(errorResId)
                .into(imageView);
    }
}
