/*
 * Shows an update prompt built from version data. Confirming starts the download service for the
 * remote URL, writing to a path that DownloadHelper derives from the version code, then runs the
 * optional callback and closes. show and showDefault pack the values into the fragment arguments,
 * and onCreate reads them back, so they survive recreation of the fragment. The callback is held
 * only in a field.
 */
package com.torlavex.library.component.upgrade;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.common.base.util.download.DownloadHelper;

public class UpdateAppAlterDialog extends DialogFragment {

    /**
     * Tag used with the fragment manager when the dialog is shown.
     */
    public static final String TAG = "update_app_dialog_fragment";

    public int versionCode;
    public String versionInfo;
    public String remoteUrl;
    public boolean forceUpdate;
    public UpdateCallback callback;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        versionCode = args.getInt("versionCode");
        versionInfo = args.getString("versionInfo");
        remoteUrl = args.getString("remoteUrl");
        // When the flag is missing, the dialog is treated as forced.
        forceUpdate = args.getBoolean("isForce", true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Html.fromHtml renders markup in versionInfo, such as line breaks or bold, as styled
        // text.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setMessage(Html.fromHtml(versionInfo))
                .setTitle("版本更新")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        UpdateApkIntentService.startDownload(getContext(),
                                remoteUrl,
                                DownloadHelper.getLocalPath(getActivity(), versionCode));
                        // The callback runs after the download has been started.
                        if (callback != null) {
                            callback.onUpdate();
                        }
                        // Allows dismissal even after the activity state has been saved, where
                        // dismiss() would throw.
                        dismissAllowingStateLoss();
                    }
                });
        // The cancel button is added only when forceUpdate is true.
        if (forceUpdate) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dismissAllowingStateLoss();
                }
            });
        }
        return builder.create();
    }

    public void setCallback(UpdateCallback callback) {
        this.callback = callback;
    }

    public static void show(FragmentActivity activity, int versionCode, String remoteUrl, String versionInfo, boolean forceUpdate, UpdateCallback callback) {
        Bundle bundle = new Bundle();
        bundle.putInt("versionCode", versionCode);
        bundle.putString("versionInfo", versionInfo);
        bundle.putBoolean("isForce", forceUpdate);
        bundle.putString("remoteUrl", remoteUrl);
        UpdateAppAlterDialog alterDialog = new UpdateAppAlterDialog();
        alterDialog.setArguments(bundle);
        alterDialog.setCallback(callback);
        alterDialog.show(activity.getSupportFragmentManager(), TAG);
    }

    public static void showDefault(final FragmentActivity activity, int versionCode, String remoteUrl, String versionInfo, boolean forceUpdate) {
        Bundle bundle = new Bundle();
        bundle.putInt("versionCode", versionCode);
        bundle.putString("versionInfo", versionInfo);
        bundle.putBoolean("isForce", forceUpdate);
        bundle.putString("remoteUrl", remoteUrl);
        UpdateAppAlterDialog alterDialog = new UpdateAppAlterDialog();
        alterDialog.setArguments(bundle);
        // Besides the service download started by the button, this callback also runs
        // DownloadHelper.startDefaultUpdate.
        alterDialog.setCallback(new UpdateCallback() {
            @Override
            public void onUpdate() {
                DownloadHelper.startDefaultUpdate(activity);
            }
        });
        alterDialog.show(activity.getSupportFragmentManager(), TAG);
    }

    public interface UpdateCallback {
        void onUpdate();
    }
}
