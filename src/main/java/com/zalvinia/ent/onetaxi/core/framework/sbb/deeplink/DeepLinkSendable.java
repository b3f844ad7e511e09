package com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink;

import android.app.Activity;

import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;

/**
 * Protocol for any kind of deeplink sending to a third party partner.
 */
public interface DeepLinkSendable {

  /**
   * Implementations receive the current Activity so they can launch the partner app from it.
   */
  void sendDeepLink(Activity activity, RideRequest request);

}
