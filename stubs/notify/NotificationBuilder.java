// Stands in for NotificationCompat.Builder as the app's R8-shrunk code reaches it (androidx core):
// its fields under their shrunk names (title, text, subText, contentIntent, notification) and the
// protected limitCharSequenceLength as limitLength; build() hands the fields to the real builder.
package notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;

public final class NotificationBuilder extends NotificationCompat.Builder {
    public CharSequence title;
    public CharSequence text;
    public CharSequence subText;
    public PendingIntent contentIntent;
    /** The fields set on the notification before build (its small icon). */
    public final Notification notification = new Notification();

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitLength(CharSequence value) {
        return limitCharSequenceLength(value);
    }

    @Override
    public Notification build() {
        setContentTitle(this.title);
        setContentText(this.text);
        setSubText(this.subText);
        setContentIntent(this.contentIntent);
        setSmallIcon(this.notification.icon);
        return super.build();
    }
}
