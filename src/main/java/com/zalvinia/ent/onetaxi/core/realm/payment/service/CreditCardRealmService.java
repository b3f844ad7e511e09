/*
 * Caches the customer's saved credit cards in Realm, copying the card fields one to one between
 * CreditCard and RealmCreditCard. Saving a list replaces the whole stored set, findAll returns
 * everything stored, and remove empties the table in its own transaction.
 */
package com.zalvinia.ent.onetaxi.core.realm.payment.service;

import com.zalvinia.ent.onetaxi.core.realm.BaseRealmService;
import com.zalvinia.ent.onetaxi.core.realm.payment.model.RealmCreditCard;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CreditCard;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class CreditCardRealmService extends BaseRealmService<CreditCard, RealmCreditCard> {

  public CreditCardRealmService(Realm realm) {
    super(realm);
  }

  public List<CreditCard> findAll() {
    RealmResults<RealmCreditCard> realmCreditCardList = realm.where(RealmCreditCard.class).findAll();
    return convertFromRealm(realmCreditCardList);
  }

  public void remove() {
    realm.beginTransaction();
    realm.delete(RealmCreditCard.class);
    realm.commitTransaction();
  }

  /**
   * Delete and insert share one transaction, so afterwards the stored cards match the list
   * exactly. Cards missing from the list are dropped, and an empty list clears the table.
   * Copy-or-update is keyed on the id primary key.
   */
  @Override public void addOrUpdateList(List<CreditCard> creditCardList) {
    realm.beginTransaction();
    realm.delete(RealmCreditCard.class);
    realm.copyToRealmOrUpdate(convertToRealm(creditCardList));
    realm.commitTransaction();
  }

  /**
   * There is no null check here, so a null card throws a NullPointerException.
   */
  @Override protected RealmCreditCard convertToRealm(CreditCard creditCard) {
    RealmCreditCard realmCreditCard = new RealmCreditCard();
    realmCreditCard.setCustomerId(creditCard.getCustomerId());
    realmCreditCard.setAlias(creditCard.getAlias());
    realmCreditCard.setLastDigits(creditCard.getLastDigits());
    realmCreditCard.setType(creditCard.getType());
    realmCreditCard.setExpiresMonth(creditCard.getExpiresMonth());
    realmCreditCard.setExpiresYear(creditCard.getExpiresYear());
    realmCreditCard.setId(creditCard.getId());
    return realmCreditCard;
  }

  @Override protected CreditCard convertFromRealm(RealmCreditCard realmCreditCard) {
    CreditCard creditCard = new CreditCard();
    creditCard.setCustomerId(realmCreditCard.getCustomerId());
    creditCard.setAlias(realmCreditCard.getAlias());
    creditCard.setLastDigits(realmCreditCard.getLastDigits());
    creditCard.setType(realmCreditCard.getType());
    creditCard.setExpiresMonth(realmCreditCard.getExpiresMonth());
    creditCard.setExpiresYear(realmCreditCard.getExpiresYear());
    creditCard.setId(realmCreditCard.getId());
    return creditCard;
  }
}
