/*
 * Connects FloatAudioControllerView to the views in its inflated layout. It looks up each required
 * id and casts it into the target's fields. Clicks on the details, close and resume/pause views go
 * to the target's onViewClicked through debouncing listeners, which drop rapid repeat taps. unbind
 * reverses this by nulling the target's fields and detaching the listeners.
 */
package com.torlavex.gamecourse.ui.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlavex.gamecourse.R;

public class FloatAudioControllerView_ViewBinding implements Unbinder {
	public FloatAudioControllerView target;

	public View viewReturnDetails;

	public View viewCloseAudio;

	public View viewResumeAndPause;

	@UiThread
	public FloatAudioControllerView_ViewBinding(FloatAudioControllerView target) {
		// The target view is also the root in which the ids are looked up.
		this(target, target);
	}

	@UiThread
	public FloatAudioControllerView_ViewBinding(final FloatAudioControllerView target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.media_float_tv_return_details, "field 'mTvReturnDetails' and method 'onViewClicked'");
		target.mTvReturnDetails = Utils.castView(view, R.id.media_float_tv_return_details, "field 'mTvReturnDetails'", AppCompatImageView.class);
		viewReturnDetails = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The image gets only a field; its clicks are handled by the container bound below.
		target.mImgResumeAndPause = Utils.findRequiredViewAsType(source, R.id.media_float_img_resume_and_pause, "field 'mImgResumeAndPause'", AppCompatImageView.class);
		view = Utils.findRequiredView(source, R.id.media_float_tv_close_audio, "field 'mFloatTvCloseAudio' and method 'onViewClicked'");
		target.mFloatTvCloseAudio = Utils.castView(view, R.id.media_float_tv_close_audio, "field 'mFloatTvCloseAudio'", AppCompatImageView.class);
		viewCloseAudio = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The container gets no field, only a click listener.
		view = Utils.findRequiredView(source, R.id.media_float_container_resume_and_pause, "method 'onViewClicked'");
		viewResumeAndPause = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		FloatAudioControllerView target = this.target;
		// A second unbind throws, because the first one already cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvReturnDetails = null;
		target.mImgResumeAndPause = null;
		target.mFloatTvCloseAudio = null;

		viewReturnDetails.setOnClickListener(null);
		viewReturnDetails = null;
		viewCloseAudio.setOnClickListener(null);
		viewCloseAudio = null;
		viewResumeAndPause.setOnClickListener(null);
		viewResumeAndPause = null;
	}
}
