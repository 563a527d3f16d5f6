/*
 * Turns each Firebase push message into a system notification and, on token refresh, stores the
 * new token and registers the device. onMessageReceived hands the message to showNotification.
 * That method fills a PushNotification from the data map and reads type, redirect and section from
 * one of three payload shapes. It falls back to the first link in the message as the call to
 * action, then serialises the result into an intent for SplashScreenActivity. The notification is
 * posted on the "cyratro_app_0" channel, which the builders and the channel creation must share.
 */
package com.mh.cyratro.android.custom

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.text.Html
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import app.calendar.FontManager
import app.calendar.LoginChecker
import app.util.AnalyticsTracker
import app.util.AppPreferences
import app.util.CyratroTextUtils

import com.adobe.marketing.mobile.CampaignClassic
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.PushNotification
import com.mh.cyratro.android.ui.splash.view.SplashScreenActivity

import java.security.SecureRandom
import java.util.regex.Matcher
import java.util.regex.Pattern

import org.json.JSONObject

class MessagingService : FirebaseMessagingService() {

    /**
     * Ids fall in 10..1009. Notify replaces a shown notification with the same id, so two pushes
     * that draw the same number collapse into one.
     */
    private fun createNotificationId(): Int {
        return SecureRandom().nextInt(1000) + 10
    }

    /**
     * Every incoming message is shown, whether or not it carries a notification block, before the
     * base handler runs.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        showNotification(remoteMessage)
        super.onMessageReceived(remoteMessage)
    }


    /**
     * The token is saved before analytics and registration run. Any exception from view model
     * setup or registration is caught and dropped, so the stored token still stands.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppPreferences.setDeviceToken(applicationContext, token)
        AnalyticsTracker.INSTANCE.identifyUser(applicationContext, token)
        try {
            val checker = LoginChecker(applicationContext)
            checker.initViewModels()
            val viewModel = checker.getUserViewModel()
            viewModel.registerDevice(applicationContext, {
            }, {
            })
        } catch (e: Exception) {
        }
    }

    /**
     * Matches http, https, ftp, gopher, telnet or file, then a colon and one or more "//" or "\\"
     * groups, up to the first character outside the link class, such as whitespace, "<" or ","; empty
     * text gives an empty list.
     */
    fun extractUrls(text: String): List<String> {
        val result: MutableList<String> = java.util.ArrayList()
        val pattern: Pattern = Pattern.compile(
            "((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+\\-=\\\\\\.&]*)",
            Pattern.CASE_INSENSITIVE
        )
        val m: Matcher = pattern.matcher(text)
        while (m.find()) {
            result.add(text.substring(m.start(0), m.end(0)))
        }
        return result
    }

    fun showNotification(message: RemoteMessage) {
        // Receipt is reported to Campaign Classic with the raw data map before any parsing, so
        // malformed payloads are still counted.
        CampaignClassic.trackNotificationReceive( message.data);

        val data = message.data
        val notification = PushNotification()

        notification.setCta(data["CTA"])
        notification.setDId(data["_dId"])
        notification.setMId(data["_mId"])
        // "_msg" wins over "body" and "Title" over "title" when both keys are present.
        notification.setMsg(data["_msg"] ?: data["body"])
        notification.setTitle(data["Title"] ?: data["title"])


        // Links are taken from the message text now and used below only if no redirect was found.
        val extractedUrls = extractUrls(notification.getMsg() ?: "")


        // Type, redirect and section come either from a JSON "data" entry or from flat keys
        try {
            if (!data["data"].isNullOrEmpty()) {

                // getString throws on a missing key and parseInt on a non-number. The catch below
                // then leaves only the fields set before the throw. With notification_type "abc",
                // neither redirect nor section is set.
                val notifData = JSONObject(
                    data["data"].toString()
                )


                notification.setNotificationType(
                    Integer.parseInt(
                        notifData.getString(
                            "notification_type"
                        )
                    )
                )
                notification.setRedirect(
                    notifData.getString(
                        "redirect"
                    )
                )
                notification.setNotificationSection(
                    notifData.getString(
                        "notification_section"
                    )
                )


            } else if (data["notification_type"] == null) {

                // Neither a "data" entry nor a flat type exists, so click_action supplies the
                // redirect and overwrites the CTA set from "CTA".
                notification.setRedirect(data["click_action"])
                notification.setCta(data["click_action"])

            } else {
                // The value is non-null on this branch, but a non-numeric one such as "2a" throws,
                // and redirect and section stay unset.
                notification.setNotificationType(
                    Integer.parseInt(
                        data["notification_type"]
                    )
                )
                notification.setRedirect(
                    data["redirect"]
                )
                notification.setNotificationSection(
                    data["notification_section"]
                )
            }
        } catch (e: Exception) {
        }

        // Without a redirect, the first link found in the message becomes the call to action
        if (extractedUrls.isNotEmpty() && notification.getRedirect().isNullOrEmpty()) {
            // This overwrites any CTA from the "CTA" or click_action keys.
            notification.setCta(extractedUrls.first())
        }


        val intent = Intent(this, SplashScreenActivity::class.java)

        // The splash screen starts in a fresh task, clearing any activities already open in the
        // app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // The whole PushNotification travels as JSON under "PUSH_NOTIF_DATA", so the reading side
        // must deserialise the same field names.
        intent.putExtra("PUSH_NOTIF_DATA", Gson().toJson(notification))

        // A random request code keeps each notification's PendingIntent distinct. With a shared
        // code, FLAG_UPDATE_CURRENT would rewrite an earlier notification's extras.
        val pendingIntent = PendingIntent.getActivity(
            this, SecureRandom().nextInt(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val icon = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher)

        // Falls back to the app name when the push has no title
        val appName = notification.getTitle() ?: FontManager.getLocalizedString(applicationContext, "app_name")

        // Messages containing HTML are shown in a custom layout
        val notificationBuilder: NotificationCompat.Builder =

            if (CyratroTextUtils.containsHtml(notification.getMsg()) || CyratroTextUtils.containsHtml(
                    notification.getTitle()
                )
            ) {
                // HTML in either title or body selects this layout. Both are rendered through
                // Html.fromHtml and trimmed before being placed in the views.
                val contentView = RemoteViews(packageName, R.layout.layout_custom_notification)
                val message = Html.fromHtml(notification.getMsg() ?: "", Html.FROM_HTML_MODE_COMPACT)
                val title = Html.fromHtml(appName, Html.FROM_HTML_MODE_COMPACT)
                contentView.setTextViewText(
                    R.id.tv_title, title.trim()
                )
                contentView.setTextViewText(R.id.tv_body, message.trim())
                NotificationCompat.Builder(
                    this, "cyratro_app_0"
                )
                    .setSmallIcon(R.drawable.ic_notification).setColor(
                        ContextCompat.getColor(
                            this,
                            R.color.cyratroNotification
                        )
                    )
                    .setCustomContentView(contentView).setAutoCancel(true)
                    .setLargeIcon(icon)
                    .setSound(defaultSoundUri)
                    .setChannelId("cyratro_app_0")
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            } else {
                // The plain branch passes the message text unrendered as content text.
                NotificationCompat.Builder(
                    this, "cyratro_app_0"
                )

                    .setSmallIcon(R.drawable.ic_notification).setContentTitle(appName)
                    .setContentText(notification.getMsg()).setColor(
                        ContextCompat.getColor(
                            this,
                            R.color.cyratroNotification
                        )
                    )
                    .setAutoCancel(true).setLargeIcon(icon)
                    .setSound(defaultSoundUri)
                    .setChannelId("cyratro_app_0")
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
            }


        val notificationManager: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


        // The channel is created on every message. Re-creating an existing id does not reset the
        // importance the user chose, and the channel must exist before notify on Android 8 and
        // later.
        val channel = NotificationChannel(
            "cyratro_app_0",
            "Cyratro",
            NotificationManager.IMPORTANCE_HIGH
        )


        notificationManager.createNotificationChannel(channel)

        Log.d(
            "data payload: ", data.toString()
        )

        notificationManager.notify(createNotificationId(), notificationBuilder.build())


    }


}
