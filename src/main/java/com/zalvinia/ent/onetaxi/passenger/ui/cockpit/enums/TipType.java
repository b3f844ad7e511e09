/*
 * Lists the tip options with their amounts, plus a lookup from an amount to the option's position.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.enums;

public enum TipType {
  TIP0(0), TIP3(3), TIP5(5), TIP10(10);

  private int value;

  TipType(int value) {
    this.value = value;
  }

  /**
   * The cast truncates, so 5.9 maps to index 2, while 2.5 or any unlisted amount maps to 0, the
   * TIP0 position.
   */
  public static int getIndexFor(double tip) {
    switch ((int) tip) {
      case 3:
        return 1;
      case 5:
        return 2;
      case 10:
        return 3;
    }

    return 0;
  }

  public int getValue() {
    return value;
  }
}
