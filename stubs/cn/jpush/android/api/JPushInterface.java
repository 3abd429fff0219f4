// Stand-in for JPush's JPushInterface: no push service runs here, so this install never gets a
// registration id and the app sends an empty one, as JPush does before it has registered.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /** The broadcast that carries a custom message to the app's receiver. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    /** The custom message's text. */
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    /** The custom message's extra fields, as JSON. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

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
