/*
 * Asks for Android runtime permissions on behalf of fragments and reports each request's outcome
 * to a PermissionsResultAction. A request first checks every permission against the fragment's
 * activity; if none is missing the action runs at once, otherwise a Pending entry holding the
 * missing names is queued under the manager's lock before the platform request goes out. The
 * answers come back to notifyPermissionsChange, which matches them to queued entries by permission
 * name, not by request, so one answer can settle several entries waiting on the same permission.
 * Callbacks run only after the lock is released.
 */
package com.calmera.be.bigs.util.permissions;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Asks for runtime permissions and keeps each pending action until the answers come back through
 * notifyPermissionsChange (called from the fragment's onRequestPermissionsResult).
 */
public class PermissionsManager {

    /**
     * Every request goes out with this same code, and notifyPermissionsChange does not see a code,
     * so entries are told apart only by the permissions they wait for.
     */
    private static final int REQUEST_CODE = 1;

    /**
     * Created lazily by getInstance; the synchronized getter keeps two threads from building two
     * instances.
     */
    private static PermissionsManager sInstance;

    /**
     * Guarded by this instance's monitor; entries leave it only through notifyPermissionsChange.
     */
    private final List<Pending> mPendingActions = new ArrayList<>();

    public static synchronized PermissionsManager getInstance() {
        if (sInstance == null) {
            sInstance = new PermissionsManager();
        }
        return sInstance;
    }

    private PermissionsManager() {
    }

    /**
     * Runs action.onGranted at once when fragment's activity already holds every permission;
     * otherwise requests the missing ones through the fragment.
     */
    public void requestPermissionsIfNecessaryForResult(Fragment fragment, String[] permissions,
                                                       PermissionsResultAction action) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Needs the fragment attached, since its activity is the context the permission is
            // checked against.
            if (ContextCompat.checkSelfPermission(fragment.getActivity(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty permissions array also lands here, so onGranted runs with nothing asked.
        if (missing.isEmpty()) {
            action.onGranted();
            return;
        }
        // Queued before requestPermissions so that the answer, whenever it arrives, finds the
        // entry.
        synchronized (this) {
            mPendingActions.add(new Pending(missing, action));
        }
        fragment.requestPermissions(missing.toArray(new String[missing.size()]), REQUEST_CODE);
    }

    /**
     * Hands the answers to the pending actions: a refusal calls onDenied, the last grant an action
     * waits for calls onGranted; both end the action.
     */
    public void notifyPermissionsChange(String[] permissions, int[] results) {
        List<Pending> granted = new ArrayList<>();
        List<Pending> denied = new ArrayList<>();
        synchronized (this) {
            Iterator<Pending> iterator = mPendingActions.iterator();
            while (iterator.hasNext()) {
                Pending pending = iterator.next();
                // Bounded by both arrays, so a results array shorter than permissions leaves the
                // extra names unread.
                for (int i = 0; i < permissions.length && i < results.length; i++) {
                    if (!pending.waiting.contains(permissions[i])) {
                        continue;
                    }
                    // For an entry waiting on {CAMERA, RECORD_AUDIO}, granting CAMERA then
                    // refusing RECORD_AUDIO first shrinks the set to {RECORD_AUDIO}, then takes
                    // this branch with RECORD_AUDIO as the refused name.
                    if (results[i] != PackageManager.PERMISSION_GRANTED) {
                        pending.denied = permissions[i];
                        denied.add(pending);
                        iterator.remove();
                        break;
                    }
                    pending.waiting.remove(permissions[i]);
                    // If the answers grant only part of the set, the entry stays queued with the
                    // rest still waiting.
                    if (pending.waiting.isEmpty()) {
                        granted.add(pending);
                        iterator.remove();
                        break;
                    }
                }
            }
        }
        // Run outside the lock so an action may call back into the manager; refusals are delivered
        // before grants.
        for (Pending pending : denied) {
            pending.action.onDenied(pending.denied);
        }
        for (Pending pending : granted) {
            pending.action.onGranted();
        }
    }

    private static class Pending {
        /**
         * Starts as the missing permissions and shrinks as grants arrive; duplicates in the
         * request collapse here.
         */
        final Set<String> waiting;
        final PermissionsResultAction action;
        /**
         * Set only on the refusal path, to the first refused name met in answer order.
         */
        String denied;

        Pending(List<String> permissions, PermissionsResultAction action) {
            this.waiting = new HashSet<>(permissions);
            this.action = action;
        }
    }
}
