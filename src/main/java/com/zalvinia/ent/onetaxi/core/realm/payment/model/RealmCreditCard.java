package com.zalvinia.ent.onetaxi.core.realm.payment.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Stored credit card; equality and hash come from these fields only, not from RealmObject state.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Setter
public class RealmCreditCard extends RealmObject {

  private String customerId;
  private String alias;
  private String lastDigits;
  private String type;
  private String expiresMonth;
  private String expiresYear;
  /**
   * Kept as a string and set last by the converters. It is the primary key, so saving a card with
   * the same id replaces the stored one.
   */
  @PrimaryKey
  private String id;
}
