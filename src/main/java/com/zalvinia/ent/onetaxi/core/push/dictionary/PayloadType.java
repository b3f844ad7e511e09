package com.zalvinia.ent.onetaxi.core.push.dictionary;

import android.util.Log;

/**
 * Maps the numeric payload type id to a constant; ids are unique, so lookup order does not matter.
 */
public enum PayloadType {

  NOT_SUPPORTED(0),                   // Not supported notification
  RIDE_REQUEST(1),                    // Ride proposal
  RIDE_ABORTED(2),                    // The ride is aborted
  RIDE_LOST(3),                       // The ride is lost
  USER_MESSAGE(4),                    // A user sent a message
  RIDE_ACCEPTED(5),                   // The ride has been accepted
  RIDE_STARTED(6),                    // The ride has started
  RIDE_COMPLETED(7),                  // The ride is completed
  RIDE_REQUEST_NOT_ACCEPTED(8),       // The ride request was not accepted
  PREORDER_REQUEST(9),                // Advance ride proposal
  NOTIFY_LEAD_TIME_REACHED(10),       // A preorder has reached its lead time

  ;

  int id;

  PayloadType(int id) {
    this.id = id;
  }

  /**
   * Overloads the generated valueOf(String); an unknown id never throws but falls back to
   * NOT_SUPPORTED after logging it.
   */
  public static PayloadType valueOf(int id) {
    for (PayloadType v : values()) {
      if (v.id == id) {
        return v;
      }
    }
    Log.d("NOTIFICATIONS", "No PayloadType with id: " + id);
    return NOT_SUPPORTED;
  }
}
