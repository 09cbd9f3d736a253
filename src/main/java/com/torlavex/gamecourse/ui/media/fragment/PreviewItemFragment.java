/*
 * Shows one image, whose path or URL comes from newInstance arguments, in a zoomable PhotoView.
 * The view is looked up in onViewCreated, and the bitmap load starts in onActivityCreated, after
 * that lookup, so the callback finds photoView already set. An empty or missing path leaves the
 * view blank.
 */
package com.torlavex.gamecourse.ui.media.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torlavex.gamecourse.R;

import app.image.loader.ImageLoadHelper;

import io.rong.photoview.PhotoView;

public class PreviewItemFragment extends Fragment {

	/**
	 * Argument key written in newInstance and read in onActivityCreated.
	 */
	public static final String EXTRA_ITEM_MEDIA = "extra_item_media";

	public PhotoView photoView;

	public static Fragment newInstance(String path) {
		Fragment fragment = new PreviewItemFragment();
		Bundle args = new Bundle();
		args.putString(EXTRA_ITEM_MEDIA, path);
		fragment.setArguments(args);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.media_fragment_preview_item, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		photoView = view.findViewById(R.id.media_preview_img_show);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		String url = getArguments().getString(EXTRA_ITEM_MEDIA);
		if (TextUtils.isEmpty(url)) return;
		// The decoded bitmap arrives in onResourceReady and is set directly on the PhotoView.
		ImageLoadHelper.loadBitmap(getContext(), url, new SimpleTarget<Bitmap>() {

			@Override
			public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
				photoView.setImageBitmap(resource);
			}
		});
	}
}
