/*
 * Declares one method per kind of image load. Each takes the same owner, error drawable, optional
 * transformation or pixel size, target view and source as the matching static method in
 * ImageLoadHelper, so callers can depend on this interface rather than a concrete loader.
 */
package app.image.loader;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public interface ImageLoader {
    void loadFragmentImageWithTransform(Fragment fragment, int errorResId, BitmapTransformation transformation,
                                        ImageView imgView, String url);

    void loadFragmentImage(Fragment fragment, int errorResId,
                           ImageView imgView, String url);
    void loadActivityImage(Activity activity, int errorResId,
                           ImageView imgView, String url);

    void loadContextImage(Context context, int errorResId,
                           ImageView imgView, String url);

    /**
     * Takes a FragmentActivity, where loadActivityImage takes a plain Activity.
     */
    void loadFragmentActivityImageWithTransform(FragmentActivity activity, int errorResId, BitmapTransformation transformation,
                                                ImageView imgView, String url);

    void loadContextImageWithTransform(Context context, int errorResId, BitmapTransformation transformation,
                                        ImageView imgView, String url);

    /**
     * width and height give a pixel size for the decoded image in place of an error drawable.
     */
    void loadUriImage(Context context, int width, int height,
                      ImageView imgView, Uri uri);

    void loadUriImageWithTransform(Context context, int width, int height, BitmapTransformation transformation,
                                   ImageView imgView, Uri uri);
}
