package com.calmera.be.bigs.util.permissions;

/**
 * Answer to one PermissionsManager request: onGranted once every permission is granted, or
 * onDenied with the first permission refused. Exactly one of them is called.
 */
public abstract class PermissionsResultAction {

    public abstract void onGranted();

    public abstract void onDenied(String permission);
}
