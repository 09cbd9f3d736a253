// Stand-in for the Rong push-permission helper (not served by any registry): the outcome of a
// permission check.
package io.rong.pushperm;

public interface ResultCallback {

    enum FailedType {
        CANCEL,
        NO_SETTING_PAGE
    }

    void onGoToSetting(String permission);

    boolean onBeforeShowDialog(String permission);

    void onFailed(String permission, FailedType failedType);

    void onAreadlyOpened(String permission);
}
