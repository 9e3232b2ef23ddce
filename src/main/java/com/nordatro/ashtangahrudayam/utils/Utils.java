/*
 * Holds the intent extra keys and stana ids shared by the activities, plus helpers to check
 * network connectivity and to show one toast at a time. The sending and receiving activities both
 * read these same fields, so the keys and ids must match on both sides.
 */
package com.nordatro.ashtangahrudayam.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.widget.Toast;

public class Utils {

    private static final String TAG = Utils.class.getSimpleName();

    /**
     * Both the activity that sends an extra and the one that reads it use these fields, so
     * changing a value here changes both sides together.
     */
    public static String KEY_STANA_TITLE_ACTIVITY = "stana_title_activity";
    public static String KEY_CHAPTER_TITLE_ACTIVITY = "chapter_title_activity";
    public static String KEY_STANA_ID_ACTIVITY = "stana_id_activity";
    public static String KEY_CHAPTER_ID_ACTIVITY = "chapter_id_activity";

    /**
     * Ids 1 to 6 select the stana in StanaActivity's switch and travel between screens as the
     * stana id extra.
     */
    public static final int SUTRA_STANAM_ID = 1;
    public static final int SARIRA_STANAM_ID = 2;
    public static final int NIDANA_STANAM_ID = 3;
    public static final int CHIKITSA_STANAM_ID = 4;
    public static final int KALPAKA_SIDDHI_STANAM_ID = 5;
    public static final int UTTARA_STANAM_ID = 6;

    /**
     * Returns false for a null context or when there is no active network, or the active one is
     * not connected.
     */
    public static boolean isOnline(Context context) {
        boolean result = false;
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnected()) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Remembers the last toast so that a new message can cancel one that is still visible, rather
     * than queueing behind it.
     */
    private static Toast toast;

    public static void showMsg(Context context, String msg) {

        showMsg(context, msg, Gravity.CENTER);
    }

    /**
     * The gravity value is applied with zero x and y offsets; the two-argument overload passes
     * Gravity.CENTER.
     */
    public static void showMsg(Context context, String msg, int gravityValue) {

        if (toast != null && toast.getView().isShown()) {
            toast.cancel();
        }

        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(gravityValue, 0, 0);
        toast.show();
    }

}
