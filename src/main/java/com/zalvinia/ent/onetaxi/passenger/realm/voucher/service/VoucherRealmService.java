/*
 * Maps vouchers between the REST model Voucher and the Realm-stored RealmVoucher, and reads or
 * clears the stored set. findAll queries every RealmVoucher in the Realm given to the constructor
 * and passes the results to the list form of convertFromRealm inherited from BaseRealmService. The
 * two overrides below copy field by field in both directions. Fleet ids and names are kept as
 * RealmLists of RealmString, one string per item.
 */
package com.zalvinia.ent.onetaxi.passenger.realm.voucher.service;

import com.zalvinia.ent.onetaxi.core.realm.BaseRealmService;
import com.zalvinia.ent.onetaxi.core.realm.common.model.RealmString;
import com.zalvinia.ent.onetaxi.core.realm.voucher.model.RealmVoucher;
import com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher;
import com.zalvinia.ent.onetaxi.core.rest.model.voucher.dictionary.VoucherType;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Service for converting RealmVoucher to Voucher and opposite.
 */
public class VoucherRealmService extends BaseRealmService<Voucher, RealmVoucher> {

    public VoucherRealmService(Realm realm) {
        super(realm);
    }

    /**
     * @return all vouchers from db
     */
    public List<Voucher> findAll() {

        // Realm returns an empty result set, not null, when no vouchers are stored.
        List<RealmVoucher> realmVouchers = realm
                .where(RealmVoucher.class)
                .findAll();

        return convertFromRealm(realmVouchers);
    }

    /**
     * Deletes all vouchers
     */
    public void remove() {
        // Realm allows deletes only inside a write transaction, so begin and commit must wrap the
        // delete of every stored voucher.
        realm.beginTransaction();
        realm.delete(RealmVoucher.class);
        realm.commitTransaction();
    }

    @Override
    protected RealmVoucher convertToRealm(Voucher voucher) {

        if (voucher == null) {
            return null;
        }

        RealmVoucher realmVoucher = new RealmVoucher();

        realmVoucher.setId(voucher.getId());
        realmVoucher.setName(voucher.getName());
        realmVoucher.setDescription(voucher.getDescription());
        realmVoucher.setValue(voucher.getValue());
        realmVoucher.setValidUntil(voucher.getValidUntil());
        realmVoucher.setPictureId(voucher.getPictureId());
        // The enum is stored through its getValue() form rather than as the enum itself.
        realmVoucher.setType(voucher.getType().getValue());
        realmVoucher.setUsed(voucher.isUsed());

        // A null list leaves the Realm field unset, while an empty list becomes an empty
        // RealmList.
        if (voucher.getFleetIds() != null) {
            realmVoucher.setFleetIds(convertToRealmStrings(voucher.getFleetIds()));
        }

        if (voucher.getFleetNames() != null) {
            realmVoucher.setFleetNames(convertToRealmStrings(voucher.getFleetNames()));
        }

        return realmVoucher;
    }

    @Override
    protected Voucher convertFromRealm(RealmVoucher realmVoucher) {

        if (realmVoucher == null) {
            return null;
        }

        Voucher voucher = new Voucher();

        voucher.setId(realmVoucher.getId());
        voucher.setName(realmVoucher.getName());
        voucher.setDescription(realmVoucher.getDescription());
        voucher.setValue(realmVoucher.getValue());
        voucher.setValidUntil(realmVoucher.getValidUntil());
        voucher.setPictureId(realmVoucher.getPictureId());
        // valueOf looks the stored string up by enum constant name and throws
        // IllegalArgumentException when no constant matches.
        voucher.setType(VoucherType.valueOf(realmVoucher.getType()));
        voucher.setUsed(realmVoucher.isUsed());

        if (realmVoucher.getFleetIds() != null) {
            voucher.setFleetIds(convertFromRealmStrings(realmVoucher.getFleetIds()));
        }

        if (realmVoucher.getFleetNames() != null) {
            voucher.setFleetNames(convertFromRealmStrings(realmVoucher.getFleetNames()));
        }

        return voucher;
    }

    /**
     * Copies each item's value in order into a new ArrayList, e.g. items holding "a" and "b" give
     * ["a", "b"]; an empty RealmList gives an empty list.
     */
    private List<String> convertFromRealmStrings(RealmList<RealmString> realmStrings) {

        List<String> strings = new ArrayList<>();

        for (RealmString item : realmStrings) {
            strings.add(item.getValue());
        }

        return strings;
    }

    /**
     * Builds an unmanaged RealmList with one new RealmString per input string, keeping the input
     * order.
     */
    private RealmList<RealmString> convertToRealmStrings(List<String> strings) {

        RealmList<RealmString> realmStrings = new RealmList<>();

        for (String item : strings) {

            RealmString realmString = new RealmString();
            realmString.setValue(item);

            realmStrings.add(realmString);
        }

        return realmStrings;
    }
}
