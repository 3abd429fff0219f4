// Stand-in for JPush's JPushInterface: no push service runs here, so this install never gets a
// registration id and the app sends an empty one, as JPush does before it has registered.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private JPushInterface() {
    }

    /** Starts the push service for this app; there is none to start here. */
    public static void init(Context context) {
    }

    /**
     * The push registration id of this install; empty, since nothing registers with a push
     * server.
     */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
