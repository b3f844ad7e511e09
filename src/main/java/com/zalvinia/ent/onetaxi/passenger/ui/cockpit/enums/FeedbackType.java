/*
 * Lists three feedback types, each carrying an int id, with the same numbering as the pager's
 * three pages.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.enums;

public enum FeedbackType {
  POSITIVE(0), NONE(1), NEGATIVE(2);

  private int id;

  FeedbackType(int id) {
    this.id = id;
  }

  public int getId() {
    return id;
  }

  /**
   * Reverse lookup from an id. Any unknown id, such as 7 or -1, yields NONE instead of throwing.
   */
  public static FeedbackType valueOf(int id) {
    switch (id) {
      case 0:
        return POSITIVE;
      case 1:
        return NONE;
      case 2:
        return NEGATIVE;
      default:
        return NONE;
    }
  }
}
