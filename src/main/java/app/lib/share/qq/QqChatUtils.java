package app.lib.share.qq;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Opens a QQ chat with a QQ number in the QQ app, through QQ's mqqwpa:// links. */
public final class QqChatUtils {
    private QqChatUtils() {
    }

    /** A temporary chat with a number that need not be a friend (e.g. customer service). */
    public static void openStrangerChat(Activity activity, String qqNum) {
        open(activity, "mqqwpa://im/chat?chat_type=wpa&uin=" + Uri.encode(qqNum));
    }

    /** A chat with a friend's number. */
    public static void openFriendChat(Activity activity, String qqNum) {
        open(activity, "mqqwpa://im/chat?chat_type=friend&uin=" + Uri.encode(qqNum));
    }

    private static void open(Activity activity, String link) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
