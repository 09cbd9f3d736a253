/*
 * Shows a bottom-anchored, full-width sheet offering to share to a WeChat chat or the WeChat
 * timeline. A ShareDialogBuilder collects the title, content, link, description, image and share
 * type. createDialog records the type and builds the dialog, which keeps a reference to that same
 * builder and reads it only when a share option is tapped. Each dialog owns a PaymentShareManager
 * that performs the share and is released when the dialog is dismissed.
 */
package app.pay.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.torlavex.library.R;

import app.util2.ViewUtils;

public class ShareDialog extends Dialog {

    /**
     * Scene codes passed to PaymentShareManager, which sends SCENE_SESSION to a chat and every
     * other value to the timeline.
     */
    public static final int SCENE_SESSION = 0;
    public static final int SCENE_TIMELINE = 1;
    public static final int SCENE_FAVORITE = 2;

    /**
     * The builder itself, not a copy, so setter calls made after createDialog still affect what a
     * later tap shares.
     */
    public ShareDialogBuilder params;

    public PaymentShareManager payManager;


    /**
     * The dismiss listener gives each dialog one release() of its manager; every tap path below
     * calls dismiss() only after its share request is sent.
     */
    public ShareDialog(@NonNull Activity context, ShareDialogBuilder builder) {
        super(context, R.style.library_dialog_normal_style);
        this.params = builder;
        payManager = new PaymentShareManager(context);
        initView(context);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                payManager.release();
            }
        });
    }

    private void initView(Activity activity) {
        View view = LayoutInflater.from(activity)
                .inflate(com.torlavex.gamecourse.R.layout.main_dialog_wechat_share_layout, null);
        View containerSession = view.findViewById(com.torlavex.gamecourse.R.id.dialog_wechat_share_container_session);
        View containerTimeLine = view.findViewById(com.torlavex.gamecourse.R.id.dialog_wechat_share_container_time_line);
        View containerCancel = view.findViewById(com.torlavex.gamecourse.R.id.dialog_wechat_share_btn_cancel);
        AppCompatTextView tv1 = view.findViewById(com.torlavex.gamecourse.R.id.dialog_wechat_share_text_hint_1);
        AppCompatTextView tv2 = view.findViewById(com.torlavex.gamecourse.R.id.dialog_wechat_share_text_hint_2);
        tv2.setText("可抵扣消费金额");
        // Positions 7 and 8 of this hint hold the digits 10, which the 7 and 9 bounds bracket for
        // primary-color highlighting.
        tv1.setText(ViewUtils.createColorSpan("分享成功可获得10积分!",
                ContextCompat.getColor(activity, com.torlavex.gamecourse.R.color.colorPrimary), 7, 9));
        containerCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //微信好友
        containerSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This params is the builder field; the local WindowManager.LayoutParams of the
                // same name declared below is not in scope inside these listeners.
                switch (params.type) {
                    case ShareDialogBuilder.SHARE_TYPE_TEXT:
                        // Text shares send the builder's title as the shared text.
                        payManager.shareText(SCENE_SESSION, params.title);
                        break;
                    case ShareDialogBuilder.SHARE_TYPE_WEBPAGE:
                        payManager.shareWebpage(SCENE_SESSION, params.content, params.linkUrl,
                                params.description, params.image);
                        break;
                    case ShareDialogBuilder.SHARE_TYPE_IMAGE:
                        payManager.shareImage(SCENE_SESSION, params.image);
                        break;
                }
                // Runs even when type matches no case, so an unknown type closes the dialog
                // without sharing.
                dismiss();
            }
        });
        //微信朋友圈
        containerTimeLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (params.type) {
                    case ShareDialogBuilder.SHARE_TYPE_TEXT:
                        payManager.shareText(SCENE_TIMELINE, params.title);
                        break;
                    case ShareDialogBuilder.SHARE_TYPE_WEBPAGE:
                        payManager.shareWebpage(SCENE_TIMELINE, params.content, params.linkUrl,
                                params.description, params.image);
                        break;
                    case ShareDialogBuilder.SHARE_TYPE_IMAGE:
                        payManager.shareImage(SCENE_TIMELINE, params.image);
                        break;
                }
                dismiss();
            }
        });


        setContentView(view);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Shadows the params field for the rest of this method; setting its width to the default
        // display's pixel width makes the dialog span the screen.
        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager windowManager = activity.getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        params.width = displayMetrics.widthPixels;
        window.setAttributes(params);
    }

    /**
     * Holds share settings; each setter returns this so that calls can be chained before
     * createDialog.
     */
    public static class ShareDialogBuilder {

        public static final int SHARE_TYPE_WEBPAGE = 0;
        public static final int SHARE_TYPE_TEXT = 1;
        public static final int SHARE_TYPE_IMAGE = 2;

        public String title;
        public String content;
        public String linkUrl;
        public String description;
        /**
         * Expected to be one of the SHARE_TYPE constants; createDialog sets it rather than a
         * setter.
         */
        public int type;
        public int scene;
        public Bitmap image;

        public ShareDialogBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public ShareDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ShareDialogBuilder setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
            return this;
        }

        public ShareDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public ShareDialogBuilder setImage(Bitmap image) {
            this.image = image;
            return this;
        }

        /**
         * Stores type on this builder before constructing the dialog, so the dialog's click
         * handlers see it.
         */
        public ShareDialog createDialog(Activity activity,int type) {
            this.type = type;
            return new ShareDialog(activity, this);
        }
    }
}
