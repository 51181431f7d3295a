/*
 * Registers the notification channel with id "1", shown as download file, at default importance;
 * NotificationChannel needs API 26 or later.
 */
package net.melvania.melvania.util

import android.app.NotificationChannel
import android.app.NotificationManager

object NotificationsHelper {

    fun createNotificationChannel(notificationManager: NotificationManager) {
        notificationManager.createNotificationChannel(
                NotificationChannel(
                        "1", "download file",
                        NotificationManager.IMPORTANCE_DEFAULT
                )
        )
    }

}
