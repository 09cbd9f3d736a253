// Stand-in for the Rong push-permission helper (not served by any registry): the permissions it
// checks.
package io.rong.pushperm.perm;

public enum PermissionType {
    PERM_NOTIFICATION("notification");

    private final String value;

    PermissionType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
