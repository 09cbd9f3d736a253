/*
 * Checks runtime permissions and requests the missing ones through a small activity started just
 * for the request. checkPermissions records the denied names in missingPermissions.
 * startPermissionRequest passes that list to InternalPermissionActivity, which asks the system,
 * sorts each result as granted, denied or permanently denied, reports to the callback and
 * finishes. The activity reaches the callback through the static instance, which refers to the
 * most recently constructed PermissionTool, so the callback must be set on that object before the
 * result arrives.
 */
package com.torlavex.library.component.upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionTool extends ContextWrapper {

    /**
     * Set by every constructor call, so a newer PermissionTool replaces the one the activity
     * reports to.
     */
    public static PermissionTool instance;

    public PermissionCallback callback;

    public ArrayList<String> missingPermissions;

    public PermissionTool(Context base) {
        super(base);
        instance = this;
    }

    public static PermissionTool getInstance() {
        return instance;
    }


    /**
     * Takes the simpler base class, so callers only have to implement onAllGranted and onDenied.
     */
    public void setCallback(SimplePermissionCallback callback) {
        this.callback = callback;
    }

    public static PermissionCallback getCallback(PermissionTool p) {
        return p.callback;
    }

    /**
     * Clears the list on each call, so it reflects only the latest check. Below API 23 it returns
     * true at the first permission, and with no permissions at all it also returns true.
     */
    public boolean checkPermissions(String... permissions) {
        if (missingPermissions == null) {
            missingPermissions = new ArrayList<>();
        }
        missingPermissions.clear();
        for (String permission : permissions) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return true;
            }
            // Only PERMISSION_DENIED entries are kept. Example: checking CAMERA and RECORD_AUDIO
            // with only CAMERA granted leaves [RECORD_AUDIO] and returns false.
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
                missingPermissions.add(permission);
            }
        }
        return missingPermissions.isEmpty();
    }

    /**
     * Sends the list left by the most recent checkPermissions call, so that call has to come
     * first.
     */
    public void startPermissionRequest(int requestCode) {
        InternalPermissionActivity.start(this, requestCode, missingPermissions);
    }

    public interface PermissionCallback {

        void onAllGranted(int requestCode, List<String> grantedPermissions);

        void onPartiallyGranted(int requestCode, List<String> grantedPermissions);

        void onDenied(int requestCode, List<String> deniedPermissions);

        void onPermanentlyDenied(int requestCode, List<String> deniedPermissions);
    }

    /**
     * Supplies empty defaults for the partial and permanent cases, leaving onAllGranted and
     * onDenied to subclasses.
     */
    public static abstract class SimplePermissionCallback implements PermissionCallback {
        @Override
        public void onPartiallyGranted(int requestCode, List<String> grantedPermissions) {
        }

        @Override
        public void onPermanentlyDenied(int requestCode, List<String> deniedPermissions) {
        }
    }

    /**
     * <p>Describe: 底层权限申请activity
     */
    @RequiresApi(Build.VERSION_CODES.M)
    public static class InternalPermissionActivity extends Activity {

        public static void start(Context context, int requestCode, ArrayList<String> missingPermissions) {
            Intent intent = new Intent(context, InternalPermissionActivity.class);
            // The context passed in may not be an activity, and starting an activity from a
            // non-activity context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putStringArrayListExtra("permissionList", missingPermissions);
            intent.putExtra("requestCode", requestCode);
            context.startActivity(intent);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ArrayList<String> permissions = getIntent().getStringArrayListExtra("permissionList");
            int requestCode = getIntent().getIntExtra("requestCode", 0);
            // requestPermissions exists only from API 23, which is the level the class requires.
            // The request code comes back unchanged in onRequestPermissionsResult.
            requestPermissions(permissions.toArray(new String[permissions.size()]), requestCode);

        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // With no callback set, the results are dropped and the activity simply finishes.
            if (PermissionTool.getCallback(getInstance()) != null) {
                List<String> grantedPermissions, deniedPermissions, permanentlyDeniedPermissions;
                grantedPermissions = new ArrayList<>();
                deniedPermissions = new ArrayList<>();
                permanentlyDeniedPermissions = new ArrayList<>();
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        grantedPermissions.add(permission);
                    } else {
                        // After a refusal, having no rationale to show is treated as "don't ask
                        // again", and the permission is counted as permanently denied.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                            deniedPermissions.add(permission);
                        } else {
                            permanentlyDeniedPermissions.add(permission);
                        }
                    }
                }
                // Several callbacks can fire for one result. Example: A granted, B denied with
                // rationale and C permanently denied give onPartiallyGranted([A]), then
                // onDenied([B]), then onPermanentlyDenied([C]). onAllGranted fires only when
                // nothing was refused, and an empty result fires none of them.
                if (!grantedPermissions.isEmpty() && (!deniedPermissions.isEmpty() || !permanentlyDeniedPermissions.isEmpty())) {
                    getCallback(getInstance()).onPartiallyGranted(requestCode, grantedPermissions);
                }
                if (!deniedPermissions.isEmpty()) {
                    getCallback(getInstance()).onDenied(requestCode, deniedPermissions);
                }
                if (!permanentlyDeniedPermissions.isEmpty()) {
                    getCallback(getInstance()).onPermanentlyDenied(requestCode, permanentlyDeniedPermissions);
                }
                if (!grantedPermissions.isEmpty() && deniedPermissions.isEmpty() && permanentlyDeniedPermissions.isEmpty()) {
                    getCallback(getInstance()).onAllGranted(requestCode, grantedPermissions);
                }
            }
            // Finishes in every case, so the activity closes once the request has been answered.
            finish();
        }
    }
}
