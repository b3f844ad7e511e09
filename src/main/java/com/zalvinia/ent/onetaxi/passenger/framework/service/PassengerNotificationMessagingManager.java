/*
 * Turns an incoming push, given as a numeric payload type and a JSON payload string, into app
 * reactions. handlePushMessage maps the number to a PayloadType and decodes the payload with the
 * injected Gson into the matching push class. It then updates RideManager and the reminder flag in
 * PassengerPreferences; when foreground is true it also plays the notification sound, sets the
 * local ride status and posts an in-process broadcast. Most types then open an activity from the
 * application context, and user messages go to handlePushUserMessage, which decodes the nested
 * message text a second time.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalvinia.ent.onetaxi.core.push.PushRideAborted;
import com.zalvinia.ent.onetaxi.core.push.PushRideAccepted;
import com.zalvinia.ent.onetaxi.core.push.PushRideCompleted;
import com.zalvinia.ent.onetaxi.core.push.PushRideNotAccepted;
import com.zalvinia.ent.onetaxi.core.push.PushRideStarted;
import com.zalvinia.ent.onetaxi.core.push.custom.dictionary.UserMessageType;
import com.zalvinia.ent.onetaxi.core.push.custom.request.UserMessageDriverReminder;
import com.zalvinia.ent.onetaxi.core.push.custom.request.UserMessageInfo;
import com.zalvinia.ent.onetaxi.core.push.dictionary.PayloadType;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.LocalRideStatus;
import com.zalvinia.ent.onetaxi.core.rest.model.user.UserMessage;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitReminderActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitRequestNotAcceptedFeedbackActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitRideAbortedFeedbackActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitRideAbortedNoShowFeedbackActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.activity.RideCompletedFeedbackActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;
import com.google.gson.Gson;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class PassengerNotificationMessagingManager {

    private static final String TAG = "NOTIFICATIONS";

    @Inject Gson gson;
    @Inject RideManager rideManager;

    /**
     * Always the application context, not an activity, so each startActivity call made from it
     * carries FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from a
     * non-activity context.
     */
    private Context context;

    @Inject
    PassengerNotificationMessagingManager(final Application application) {
        // The Application must be a PassengerApplication or the cast below throws
        // ClassCastException; the component then fills the @Inject fields gson and rideManager
        // during construction.
        this.context = application.getApplicationContext();
        ((PassengerApplication) application).getApplicationComponent().inject(this);
    }

    public void handlePushMessage(Integer payloadInt, String payloadData, boolean foreground) {

        final PayloadType type = PayloadType.valueOf(payloadInt);

        // The sound plays before the switch, so in the foreground it also plays for types that
        // later return early or fall through to default.
        if (foreground) {
            playNotificationSound();
        }

        switch (type) {
            case RIDE_REQUEST_NOT_ACCEPTED:

                PushRideNotAccepted pRideNotAccepted = gson.fromJson(payloadData, PushRideNotAccepted.class);

                Intent iRideNotAccepted = new Intent(context, CockpitRequestNotAcceptedFeedbackActivity.class);
                iRideNotAccepted.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The rejected request's id travels as the RIDE_NOT_ACCEPTED_ID extra, and this
                // case changes no ride state through RideManager.
                iRideNotAccepted.putExtra("RIDE_NOT_ACCEPTED_ID", pRideNotAccepted.getId());
                context.startActivity(iRideNotAccepted);
                break;

            case RIDE_ACCEPTED:

                // Accepted, started and aborted pushes all begin by switching the coming reminder
                // flag off.
                PassengerPreferences.setPassengerComingReminderActive(false);

                PushRideAccepted pRideAccepted = gson.fromJson(payloadData, PushRideAccepted.class);

                // StringUtils.isNotEmpty is false for both null and an empty string, so a missing
                // acceptedAt leaves the stored value untouched, while the waiting time below is
                // always applied.
                if (StringUtils.isNotEmpty(pRideAccepted.getAcceptedAt())) {
                    rideManager.updateRideAcceptedAt(pRideAccepted.getAcceptedAt());
                }

                rideManager.updateWaitingTime(pRideAccepted.getWaitingTime());

                // Local status and broadcast are set only in the foreground; the cockpit opens
                // either way.
                if (foreground) {
                    rideManager.setLocalRideStatus(LocalRideStatus.ACCEPTED);
                    sendLocalBroadcast("com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_RIDE_ACCEPTED");
                }

                startCockpitActivity();
                break;

            case RIDE_STARTED:

                // The reminder flag is cleared before the hasRide check, so it is switched off
                // even when there is no ride and the method returns without opening anything.
                PassengerPreferences.setPassengerComingReminderActive(false);

                if (!rideManager.hasRide()) {
                    return;
                }

                PushRideStarted pRideStarted = gson.fromJson(payloadData, PushRideStarted.class);

                if (StringUtils.isNotEmpty(pRideStarted.getStartedAt())) {
                    rideManager.updateRideStartedAt(pRideStarted.getStartedAt());
                }

                if (foreground) {
                    rideManager.setLocalRideStatus(LocalRideStatus.STARTED);
                    sendLocalBroadcast("com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_RIDE_STARTED");
                }

                startCockpitActivity();
                break;

            case RIDE_COMPLETED:

                // Completion is handled without a hasRide check and leaves the reminder flag as it
                // is; price, tip and voucher value are passed as extras to the feedback screen.
                PushRideCompleted pRideCompleted = gson.fromJson(payloadData, PushRideCompleted.class);

                if (foreground) {
                    rideManager.setLocalRideStatus(LocalRideStatus.COMPLETED);
                    sendLocalBroadcast("com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_RIDE_COMPLETED");
                }

                Intent intentGoCompletedFeedback = new Intent(context, RideCompletedFeedbackActivity.class);
                intentGoCompletedFeedback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentGoCompletedFeedback.putExtra("RIDE_COMPLETED_PRICE", pRideCompleted.getPrice());
                intentGoCompletedFeedback.putExtra("RIDE_COMPLETED_TIP", pRideCompleted.getTip());
                intentGoCompletedFeedback.putExtra("RIDE_COMPLETED_VOUCHER", pRideCompleted.getVoucherValue());
                context.startActivity(intentGoCompletedFeedback);
                break;

            case RIDE_ABORTED:

                PassengerPreferences.setPassengerComingReminderActive(false);

                PushRideAborted pRideAborted = gson.fromJson(payloadData, PushRideAborted.class);

                Intent iRideAborted;

                // isCulprit picks the no-show screen, the only one given KEY_NO_SHOW_FEE;
                // otherwise the plain aborted feedback screen opens.
                if (pRideAborted.isCulprit()) {
                    iRideAborted = new Intent(context, CockpitRideAbortedNoShowFeedbackActivity.class);
                    iRideAborted.putExtra("KEY_NO_SHOW_FEE", pRideAborted.getNoShowFee());
                } else {
                    iRideAborted = new Intent(context, CockpitRideAbortedFeedbackActivity.class);
                }

                // Added after the branch so that whichever screen was chosen gets
                // FLAG_ACTIVITY_NEW_TASK.
                iRideAborted.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                if (foreground) {
                    rideManager.setLocalRideStatus(LocalRideStatus.ABORTED);
                    sendLocalBroadcast("com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_RIDE_ABORTED");
                }

                context.startActivity(iRideAborted);
                break;

            case USER_MESSAGE:

                if (!rideManager.hasRide()) {
                    return;
                }

                UserMessage userMessage = gson.fromJson(payloadData, UserMessage.class);

                final UserMessageType userMessageType = userMessage.getType();

                // A message without a usable type is logged and dropped.
                if (userMessageType == null) {
                    Log.d(TAG, "Wrong UserMessageType.");
                    return;
                }

                handlePushUserMessage(userMessageType, userMessage, foreground);

                break;

            default:
                break;
        }
    }

    private void startCockpitActivity() {
        Intent intentGoCockpit = new Intent(context, CockpitActivity.class);
        intentGoCockpit.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // REORDER_TO_FRONT brings an existing CockpitActivity in the task to the front instead of
        // stacking another one.
        intentGoCockpit.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intentGoCockpit);
    }

    private void handlePushUserMessage(UserMessageType userMessageType, UserMessage userMessage, boolean foreground) {

        switch (userMessageType) {
            case DRIVER_INFO:

                // The message field holds JSON of its own, so it is decoded a second time into
                // UserMessageInfo; the notification is shown only in the foreground.
                UserMessageInfo userMessageInfo = new Gson().fromJson(userMessage.getMessage(), UserMessageInfo.class);

                if (foreground) {
                    showNotification(userMessageInfo.getTitle(), userMessageInfo.getText());
                }
                break;

            case DRIVER_IN_PLACE:

                if (foreground) {
                    rideManager.setLocalRideStatus(LocalRideStatus.IN_PLACE);
                    sendLocalBroadcast("com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_USER_MESSAGE_DRIVER_IN_PLACE");
                }
                startCockpitActivity();
                break;

            case DRIVER_NEW_PLACE:

                // Runs whether or not the app is in the foreground and opens no screen; the ride
                // is refetched through RideManager.
                rideManager.fetchCurrentRide();
                break;

            case DRIVER_REMINDER:

                // The reminder time and ride status come from the nested JSON and reach
                // CockpitReminderActivity as LAST_REMINDED_AT and RIDE_STATUS, in the foreground
                // or not.
                UserMessageDriverReminder driverReminderData = new Gson().fromJson(userMessage.getMessage(), UserMessageDriverReminder.class);
                Intent i = new Intent(context, CockpitReminderActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("LAST_REMINDED_AT", driverReminderData.getRemindedAt());
                i.putExtra("RIDE_STATUS", driverReminderData.getStatus());
                context.startActivity(i);
                break;

            default:
                break;
        }
    }

    private void sendLocalBroadcast(String action) {
        Intent intent = new Intent(action);
        // LocalBroadcastManager delivers only to receivers registered with it in this process, and
        // only when the action string matches exactly.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private void showNotification(String title, String message) {
        Intent notificationIntent = new Intent(context, CockpitActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for CockpitActivity
        // across notifications.
        PendingIntent intent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(message)
                .setVibrate(new long[0])
                .setPriority(Build.VERSION.SDK_INT < 16 ? Notification.FLAG_HIGH_PRIORITY : NotificationCompat.PRIORITY_HIGH)
                .setSmallIcon(R.drawable.icn_go_notification)
                .setColor(Color.argb(255, 248, 77, 67))
                .setContentIntent(intent);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Every call uses notification id 0, so a new driver-info notification replaces the
        // previous one instead of adding another.
        manager.notify(0, notificationBuilder.build());
    }

    private void playNotificationSound() {
        // Any exception, such as a null Ringtone making r.play() throw, is caught and printed, so
        // a sound failure does not stop the push handling that follows.
        try {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(context, notification);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
