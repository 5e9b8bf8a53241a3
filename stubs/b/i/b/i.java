/* Stub: shrunk name of androidx.core.app.NotificationCompat.Builder, hands on to it (fields n, f, k, h are applied in a()). */
package b.i.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

public class i extends NotificationCompat.Builder {
    /** mNotification: icon, defaults, flags, tickerText, when, vibrate */
    public final Notification n = new Notification();
    /** mContentIntent */
    public PendingIntent f;
    /** mColor */
    public int k;
    /** mPriority */
    public int h;

    public i(Context context, String channelId) {
        super(context, channelId);
    }

    public i e(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public i d(CharSequence text) {
        setContentText(text);
        return this;
    }

    public i f(Bitmap icon) {
        setLargeIcon(icon);
        return this;
    }

    public i c(boolean autoCancel) {
        setAutoCancel(autoCancel);
        return this;
    }

    public static CharSequence b(CharSequence cs) {
        return limitCharSequenceLength(cs);
    }

    /** build() */
    public Notification a() {
        setSmallIcon(n.icon);
        setDefaults(n.defaults);
        setTicker(n.tickerText);
        setWhen(n.when);
        setVibrate(n.vibrate);
        setContentIntent(f);
        setColor(k);
        setPriority(h);
        Notification built = build();
        built.flags |= n.flags;
        return built;
    }
}
