package com.zalvinia.ent.onetaxi.passenger.framework.service;

import android.util.Log;

import com.zalvinia.ent.onetaxi.core.push.dictionary.PayloadType;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * Entry point for incoming Firebase pushes; reads the type and data entries of the message and
 * hands supported types to the manager. Firebase hands new push tokens only to this service (the
 * one answering MESSAGING_EVENT): NotificationsInstanceIDService's onNewToken keeps them.
 */
public class PassengerNotificationsMessagingService extends NotificationsInstanceIDService {

  public static final String TYPE_STRING = "type";
  public static final String DATA_STRING = "data";

  private static final String TAG = "NOTIFICATIONS";

  @Inject Gson gson;
  @Inject PassengerNotificationMessagingManager passengerNotificationMessagingManager;

  @Override public void onCreate() {
    super.onCreate();
    ((PassengerApplication) getApplication()).getApplicationComponent().inject(this);
  }

  @Override public void onMessageReceived(RemoteMessage remoteMessage) {
    Log.d(TAG, "onMessageReceived: RECEIVED NEW PUSH");
    pushSelector(remoteMessage);
  }

  private void pushSelector(RemoteMessage remoteMessage) {
    // The type entry arrives as a string and is parsed to an Integer; if the entry is absent, the
    // result is null.
    Integer payloadInt = gson.fromJson(remoteMessage.getData().get(TYPE_STRING), Integer.class);
    String payloadData = remoteMessage.getData().get(DATA_STRING);

    final PayloadType type = PayloadType.valueOf(payloadInt);

    Log.d(TAG, "Type: " + payloadInt + ", " + type);
    Log.d(TAG, "Data: " + payloadData);

    // Unsupported types stop here; supported ones are always handled with foreground true.
    if (PayloadType.NOT_SUPPORTED.equals(type)) {
      return;
    }
    passengerNotificationMessagingManager.handlePushMessage(payloadInt, payloadData, true);
  }
}
