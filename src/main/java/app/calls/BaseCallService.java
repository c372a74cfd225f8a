package app.calls;

import android.app.Notification;
import android.content.pm.ServiceInfo;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;

/**
 * Started by CallActionReceiver when the phone rings: goes to the foreground at once with the
 * caller's number ("phone_number") in its notification on "call_channel", then stops itself,
 * leaving the notification up.
 */
public class BaseCallService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String number = intent != null ? intent.getStringExtra("phone_number") : null;
        Notification notification = new NotificationCompat.Builder(this, "call_channel")
                .setContentTitle(number)
                .setSmallIcon(android.R.drawable.sym_call_incoming)
                .build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL);
        } else {
            startForeground(1, notification);
        }
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_DETACH);
        stopSelf();
        return START_NOT_STICKY;
    }
}
