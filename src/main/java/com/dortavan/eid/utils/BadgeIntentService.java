/*
 * Shows a count on the app icon by posting a notification from the IntentService worker thread.
 * onStart first looks up the notification manager, then passes the intent to the base class, which
 * later calls onHandleIntent off the main thread. That method reads the count from the extra named
 * by countExtra, cancels the previous notification and posts a new one that carries the count
 * through ShortcutBadger.
 */
package com.dortavan.eid.utils;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.dortavan.eid.R;

import me.leolin.shortcutbadger.ShortcutBadger;

import app.reflect.CharReader;
import app.reflect.MersenneRandom;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.SecurityUtils;
import app.reflect.SystemUtils;
import app.reflect.Transform;

public class BadgeIntentService extends IntentService {
    /**
     * Starts at 0 and goes up by one for each handled intent: the first intent cancels id 0
     * (nothing is posted yet) and posts id 1, and the next cancels 1 and posts 2, so this instance
     * leaves one badge notification visible.
     */
    public int mNotificationId = 0;
    public NotificationManager mNotificationManager;

    public BadgeIntentService() {
        super(serviceName());
    }

    // decodes the worker thread name passed to IntentService
    private static String serviceName() {
        int seed = MersenneRandom.seed();
        return SystemUtils.decode("", (short) ((seed | 0x377b) & (~seed | ~14203)));
    }

    // decodes the name of the extra that carries the badge count (its starters put the count under it)
    public static String countExtra() {
        int seed = RandomSource.seed();
        short key = (short) (~-897 & seed | ~seed & ~0x380);
        short step = (short) (RandomSource.seed() ^ 0xffffd52b);
        int[] codes = new int["R\t'=RS\u001b4LU".length()];
        CharReader reader = new CharReader("R\t'=RS\u001b4LU");
        int length = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            Transform transform = Transform.of(c);
            // Each character is turned back into a code point by subtracting (index * step) xor
            // key, so the character at index 2 loses 2 * step xor key and the result depends on
            // both seeds.
            codes[length] = transform.write(transform.read(c) - (length * step ^ key));
            length++;
        }
        return new String(codes, 0, length);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            // Falls back to 0 when the extra is absent.
            int numBadges = intent.getIntExtra(countExtra(), 0);

            mNotificationManager.cancel(mNotificationId);
            ++mNotificationId;

            Context context = getApplicationContext();

            Notification notification = new Notification.Builder(context)
                    .setContentTitle("")
                    .setContentText("")
                    .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    .setSmallIcon(R.drawable.ic_notification)
                    .build();

            // ShortcutBadger attaches the count to the notification, so this call must come before
            // notify.
            ShortcutBadger.applyNotification(getApplicationContext(), notification, numBadges);
            mNotificationManager.notify(mNotificationId, notification);
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        int seed = RandomSeeds.seed();
        // The manager must be set here, before super.onStart queues the intent, because
        // onHandleIntent uses it without a null check.
        mNotificationManager = (NotificationManager) getSystemService(SecurityUtils.decode("",
                (short) (~-23877 & seed | ~seed & ~0x5d44)));

        super.onStart(intent, startId);
    }
}
