/*
 * Binds the RealmRideOffer model to a Realm table. A managed instance reads and writes one row
 * through its realmGet$ and realmSet$ accessors, using the column positions held in
 * RealmRideOfferColumnInfo. Static helpers declare the schema (createRealmObjectSchema, initTable)
 * and check an opened file against the 21 expected columns (validateTable), which yields the
 * column positions the accessors use. Objects enter the table from JSON
 * (createOrUpdateUsingJsonObject, createUsingJsonStream), by copying unmanaged objects
 * (copyOrUpdate, copy, update) or by direct row writes (insert, insertOrUpdate), and they leave it
 * through createDetachedCopy. Links to coordinate, currency and address-data objects are handed to
 * the matching proxy classes. A cache passed through each operation maps every source object to
 * its target, so an object that is reached twice is written once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmAddressData;
import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate;
import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCurrency;
import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The accessors declared by RealmRideOfferRealmProxyInterface are implemented here against the row
 * held in proxyState rather than against Java fields. A proxy can only be used after
 * realm$injectObjectContext has filled columnInfo and proxyState, because every accessor
 * dereferences both.
 */
public class RealmRideOfferRealmProxy extends com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer
    implements RealmObjectProxy, RealmRideOfferRealmProxyInterface {
    /**
     * Caches the position of each of the 21 RealmRideOffer columns as found in the opened table,
     * so accessors never look a column up by name on each call. Positions come from the file, not
     * from declaration order: initTable adds the columns in one order, while these fields are
     * listed in another.
     */
    static final class RealmRideOfferColumnInfo extends ColumnInfo
        implements Cloneable {
        
        /**
         * Each field holds one column position for the row accessors. They are plain mutable longs
         * so that copyColumnInfoFrom can overwrite them in place on an instance that live proxies
         * already reference.
         */
        public long creditCardIdIndex;
        public long currencyIndex;
        public long rideTimeIndex;
        public long isPreorderIndex;
        public long destinationAddressIndex;
        public long constantIdIndex;
        public long rideDistanceIndex;
        public long paymentMethodIndex;
        public long originAddressDataIndex;
        public long signatureIndex;
        public long originAddressIndex;
        public long referenceIdIndex;
        public long priceIndex;
        public long destinationAddressDataIndex;
        public long destinationIndex;
        public long originIndex;
        public long fleetIdIndex;
        public long startTimeIndex;
        public long promotionIdIndex;
        public long promotionTypeIndex;
        public long originatedFromIndex;

        /**
         * Resolves every column by name in the given table and stores the result twice: in its
         * dedicated field and in a name-to-position map. The path and the class name
         * "RealmRideOffer" are passed with each lookup so that getValidColumnIndex can name the
         * file and class when it reports a problem.
         */
        RealmRideOfferColumnInfo(String path, Table table) {
            // An initial capacity of 21 rounds up to a 32-bucket table with a resize threshold of
            // 24 at the default 0.75 load factor, so all 21 entries fit without the map growing.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(21);
            indicesMap.put("constantId", this.constantIdIndex = getValidColumnIndex(path, table, "RealmRideOffer", "constantId"));
            indicesMap.put("fleetId", this.fleetIdIndex = getValidColumnIndex(path, table, "RealmRideOffer", "fleetId"));
            indicesMap.put("creditCardId", this.creditCardIdIndex = getValidColumnIndex(path, table, "RealmRideOffer", "creditCardId"));
            indicesMap.put("origin", this.originIndex = getValidColumnIndex(path, table, "RealmRideOffer", "origin"));
            indicesMap.put("destination", this.destinationIndex = getValidColumnIndex(path, table, "RealmRideOffer", "destination"));
            indicesMap.put("price", this.priceIndex = getValidColumnIndex(path, table, "RealmRideOffer", "price"));
            indicesMap.put("currency", this.currencyIndex = getValidColumnIndex(path, table, "RealmRideOffer", "currency"));
            indicesMap.put("startTime", this.startTimeIndex = getValidColumnIndex(path, table, "RealmRideOffer", "startTime"));
            indicesMap.put("rideDistance", this.rideDistanceIndex = getValidColumnIndex(path, table, "RealmRideOffer", "rideDistance"));
            indicesMap.put("rideTime", this.rideTimeIndex = getValidColumnIndex(path, table, "RealmRideOffer", "rideTime"));
            indicesMap.put("originAddress", this.originAddressIndex = getValidColumnIndex(path, table, "RealmRideOffer", "originAddress"));
            indicesMap.put("destinationAddress", this.destinationAddressIndex = getValidColumnIndex(path, table, "RealmRideOffer", "destinationAddress"));
            indicesMap.put("originatedFrom", this.originatedFromIndex = getValidColumnIndex(path, table, "RealmRideOffer", "originatedFrom"));
            indicesMap.put("paymentMethod", this.paymentMethodIndex = getValidColumnIndex(path, table, "RealmRideOffer", "paymentMethod"));
            indicesMap.put("signature", this.signatureIndex = getValidColumnIndex(path, table, "RealmRideOffer", "signature"));
            indicesMap.put("isPreorder", this.isPreorderIndex = getValidColumnIndex(path, table, "RealmRideOffer", "isPreorder"));
            indicesMap.put("referenceId", this.referenceIdIndex = getValidColumnIndex(path, table, "RealmRideOffer", "referenceId"));
            indicesMap.put("originAddressData", this.originAddressDataIndex = getValidColumnIndex(path, table, "RealmRideOffer", "originAddressData"));
            indicesMap.put("destinationAddressData", this.destinationAddressDataIndex = getValidColumnIndex(path, table, "RealmRideOffer", "destinationAddressData"));
            indicesMap.put("promotionId", this.promotionIdIndex = getValidColumnIndex(path, table, "RealmRideOffer", "promotionId"));
            indicesMap.put("promotionType", this.promotionTypeIndex = getValidColumnIndex(path, table, "RealmRideOffer", "promotionType"));

            // Registers the map with the base class so that lookups by field name reach the same
            // positions as the typed fields.
            setIndicesMap(indicesMap);
        }

        /**
         * Takes over every position from another info object and passes its map to setIndicesMap,
         * so an instance already shared by proxies sees new positions without being replaced. The
         * cast throws ClassCastException if the argument belongs to a different model class.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RealmRideOfferColumnInfo otherInfo = (RealmRideOfferColumnInfo) other;
            this.constantIdIndex = otherInfo.constantIdIndex;
            this.fleetIdIndex = otherInfo.fleetIdIndex;
            this.creditCardIdIndex = otherInfo.creditCardIdIndex;
            this.originIndex = otherInfo.originIndex;
            this.destinationIndex = otherInfo.destinationIndex;
            this.priceIndex = otherInfo.priceIndex;
            this.currencyIndex = otherInfo.currencyIndex;
            this.startTimeIndex = otherInfo.startTimeIndex;
            this.rideDistanceIndex = otherInfo.rideDistanceIndex;
            this.rideTimeIndex = otherInfo.rideTimeIndex;
            this.originAddressIndex = otherInfo.originAddressIndex;
            this.destinationAddressIndex = otherInfo.destinationAddressIndex;
            this.originatedFromIndex = otherInfo.originatedFromIndex;
            this.paymentMethodIndex = otherInfo.paymentMethodIndex;
            this.signatureIndex = otherInfo.signatureIndex;
            this.isPreorderIndex = otherInfo.isPreorderIndex;
            this.referenceIdIndex = otherInfo.referenceIdIndex;
            this.originAddressDataIndex = otherInfo.originAddressDataIndex;
            this.destinationAddressDataIndex = otherInfo.destinationAddressDataIndex;
            this.promotionIdIndex = otherInfo.promotionIdIndex;
            this.promotionTypeIndex = otherInfo.promotionTypeIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of the superclass clone so callers get a
         * RealmRideOfferColumnInfo without a cast of their own.
         */
        @Override
        public final RealmRideOfferColumnInfo clone() {
            return (RealmRideOfferColumnInfo) super.clone();
        }

    }
    /**
     * Assigned only in realm$injectObjectContext, so it stays null on a proxy that was never
     * injected.
     */
    private RealmRideOfferColumnInfo columnInfo;
    /**
     * Ties this object to its Realm and its row, and carries the flags that the setters consult
     * during construction: whether the proxy is still being built, whether default values are
     * accepted, and which fields are excluded.
     */
    private ProxyState<com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer> proxyState;
    /**
     * Holds the 21 persisted field names in declaration order. The list is wrapped as
     * unmodifiable, so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("constantId");
        fieldNames.add("fleetId");
        fieldNames.add("creditCardId");
        fieldNames.add("origin");
        fieldNames.add("destination");
        fieldNames.add("price");
        fieldNames.add("currency");
        fieldNames.add("startTime");
        fieldNames.add("rideDistance");
        fieldNames.add("rideTime");
        fieldNames.add("originAddress");
        fieldNames.add("destinationAddress");
        fieldNames.add("originatedFrom");
        fieldNames.add("paymentMethod");
        fieldNames.add("signature");
        fieldNames.add("isPreorder");
        fieldNames.add("referenceId");
        fieldNames.add("originAddressData");
        fieldNames.add("destinationAddressData");
        fieldNames.add("promotionId");
        fieldNames.add("promotionType");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * This body already reads proxyState, so realm$injectObjectContext must have run earlier
     * during construction. That is why createOrUpdateUsingJsonObject and copyOrUpdate set the
     * thread's object context before they call new. Marking construction as finished switches
     * every setter from its construction path to its checked path.
     */
    RealmRideOfferRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread's current object context into this proxy: the Realm, the row, the column
     * info, the default-value flag and the excluded fields. The early return makes a second call a
     * no-op, so the first context seen is the one kept. The caller must have set
     * BaseRealm.objectContext for this thread beforehand.
     */
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, which is why callers set it and clear it around the new
        // expression on the same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info, as the callers do
        // through realm.schema.getColumnInfo(RealmRideOffer.class).
        this.columnInfo = (RealmRideOfferColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the primary key. It is held in a nullable column, so the value comes back boxed and
     * may be null.
     */
    @SuppressWarnings("cast")
    public Long realmGet$constantId() {
        // checkIfValid runs before any row access, so a closed Realm fails before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.constantIdIndex)) {
            return null;
        }
        // A null cell returns null above rather than 0. Only a real stored value reaches this
        // unboxing-free read and is then boxed into a Long.
        return (long) proxyState.getRow$realm().getLong(columnInfo.constantIdIndex);
    }

    /**
     * The primary key cannot change once the row exists. During construction the call is ignored,
     * because the row was already created with its key. After construction the call always throws
     * RealmException, and checkIfValid gets the first chance to report an invalid Realm instead.
     */
    public void realmSet$constantId(Long value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the row is created
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'constantId' cannot be changed after object was created.");
    }

    /**
     * String columns are created nullable in initTable, so getString may return null and it is
     * passed through unchanged.
     */
    @SuppressWarnings("cast")
    public String realmGet$fleetId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fleetIdIndex);
    }

    /**
     * Has two paths. While the proxy is being built, writes go straight to the table through
     * setString or setNull, and they are skipped entirely when default values are not accepted, as
     * in copy. After construction the Realm is validated and the row's own setters are used. A
     * null value stores null in the nullable column.
     */
    public void realmSet$fleetId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is addressed through its table and index here, the same way in both branches
            // below.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fleetIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fleetIdIndex, row.getIndex(), value, true);
            return;
        }

        // This path is reached on every call once the constructor has marked construction as
        // finished.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fleetIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fleetIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$creditCardId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.creditCardIdIndex);
    }

    /**
     * Follows the same two-path pattern as realmSet$fleetId, writing the creditCardId column.
     */
    public void realmSet$creditCardId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creditCardIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.creditCardIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creditCardIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.creditCardIdIndex, value);
    }

    /**
     * Reads a link column. isNullLink tells whether a target is present. Otherwise the linked row
     * index from getLink is turned by the Realm into a RealmCoordinate object, with no excluded
     * fields.
     */
    @SuppressWarnings("cast")
    public RealmCoordinate realmGet$origin() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.originIndex)) {
            return null;
        }
        // The false argument matches the one passed when copyOrUpdate builds proxies for existing
        // rows.
        return proxyState.getRealm$realm().get(RealmCoordinate.class, proxyState.getRow$realm().getLink(columnInfo.originIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction, the write is skipped if defaults are rejected or if "origin" is in the
     * excluded list. createOrUpdateUsingJsonObject adds it to that list when the JSON carries the
     * field, so the JSON value decides the link rather than a default. An unmanaged value is first
     * copied into the Realm. The target must then be valid and belong to this same Realm instance
     * before its row index is stored.
     */
    public void realmSet$origin(RealmCoordinate value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("origin")) {
                return;
            }
            // Only unmanaged objects are copied. A managed one is linked as it is, which is why
            // the Realm comparison below is still needed.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            // Captured after the copy, so the link below points at the managed copy and not at the
            // unmanaged object that was passed in.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.originIndex);
                return;
            }
            // A managed value that has since been deleted or whose Realm was closed fails here
            // with IllegalArgumentException.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // The comparison is by reference, so only an object from this exact Realm instance is
            // accepted.
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.originIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // After construction an unmanaged value is rejected instead of copied: isManaged and
        // isValid must both hold. Callers therefore copy a target into the Realm themselves before
        // they link it, as copy and update do through copyOrUpdate.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.originIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores only the target's row index. The linked row stays in its own table and is shared,
        // not duplicated.
        proxyState.getRow$realm().setLink(columnInfo.originIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the link the same way as realmGet$origin, from the destination column, which also
     * targets the RealmCoordinate table.
     */
    @SuppressWarnings("cast")
    public RealmCoordinate realmGet$destination() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.destinationIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmCoordinate.class, proxyState.getRow$realm().getLink(columnInfo.destinationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$origin for the destination column. The excluded-field key checked during
     * construction is "destination".
     */
    public void realmSet$destination(RealmCoordinate value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("destination")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.destinationIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.destinationIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.destinationIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.destinationIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * The price column is created non-nullable and validateTable rejects a nullable one, so the
     * value is read directly with no null branch.
     */
    @SuppressWarnings("cast")
    public double realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.priceIndex);
    }

    /**
     * A primitive parameter cannot be null, so there is no null branch. The construction path
     * still honours the accept-default-value flag.
     */
    public void realmSet$price(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.priceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Runs only after construction, behind the same validity check as every other setter.
        proxyState.getRow$realm().setDouble(columnInfo.priceIndex, value);
    }

    /**
     * Reads a link to a RealmCurrency row using the same null-link test as origin.
     */
    @SuppressWarnings("cast")
    public RealmCurrency realmGet$currency() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.currencyIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmCurrency.class, proxyState.getRow$realm().getLink(columnInfo.currencyIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same rules as realmSet$origin: unmanaged values are copied during construction
     * and rejected afterwards, and the target must come from the same Realm instance. The
     * excluded-field key is "currency".
     */
    public void realmSet$currency(RealmCurrency value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("currency")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.currencyIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.currencyIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.currencyIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.currencyIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * startTime is kept as a nullable String column, and this getter does no parsing or
     * conversion.
     */
    @SuppressWarnings("cast")
    public String realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startTimeIndex);
    }

    /**
     * Uses the same two-path string write as realmSet$fleetId, against the startTime column.
     */
    public void realmSet$startTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.startTimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startTimeIndex, value);
    }

    /**
     * Reads a non-nullable DOUBLE column directly.
     */
    @SuppressWarnings("cast")
    public double realmGet$rideDistance() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.rideDistanceIndex);
    }

    /**
     * Uses the same primitive write pattern as realmSet$price.
     */
    public void realmSet$rideDistance(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.rideDistanceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.rideDistanceIndex, value);
    }

    /**
     * Reads a non-nullable DOUBLE column, like rideDistance.
     */
    @SuppressWarnings("cast")
    public double realmGet$rideTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.rideTimeIndex);
    }

    /**
     * Uses the same primitive write pattern as realmSet$price, against the rideTime column.
     */
    public void realmSet$rideTime(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.rideTimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.rideTimeIndex, value);
    }

    /**
     * Plain nullable String column. It has no link to the originAddressData object, and the two
     * are stored independently.
     */
    @SuppressWarnings("cast")
    public String realmGet$originAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.originAddressIndex);
    }

    /**
     * Uses the same two-path string write as realmSet$fleetId.
     */
    public void realmSet$originAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originAddressIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.originAddressIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originAddressIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.originAddressIndex, value);
    }

    /**
     * Nullable String column, independent of the destinationAddressData link.
     */
    @SuppressWarnings("cast")
    public String realmGet$destinationAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.destinationAddressIndex);
    }

    /**
     * Uses the same two-path string write as realmSet$fleetId, against the destinationAddress
     * column.
     */
    public void realmSet$destinationAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.destinationAddressIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.destinationAddressIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.destinationAddressIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.destinationAddressIndex, value);
    }

    /**
     * The INTEGER column stores 64-bit values and the result is narrowed with an int cast. A
     * stored value outside int range, such as 4294967297 (2^32 + 1), would come back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$originatedFrom() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.originatedFromIndex);
    }

    /**
     * The int is widened to long when stored, so every value written through this setter reads
     * back exactly.
     */
    public void realmSet$originatedFrom(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.originatedFromIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.originatedFromIndex, value);
    }

    /**
     * Uses the same int-over-long mapping as originatedFrom, so the same narrowing applies to
     * values written by other means.
     */
    @SuppressWarnings("cast")
    public int realmGet$paymentMethod() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.paymentMethodIndex);
    }

    /**
     * Widens the int to long when storing it, like realmSet$originatedFrom.
     */
    public void realmSet$paymentMethod(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.paymentMethodIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.paymentMethodIndex, value);
    }

    /**
     * Nullable String column read without any transformation.
     */
    @SuppressWarnings("cast")
    public String realmGet$signature() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.signatureIndex);
    }

    /**
     * Uses the same two-path string write as realmSet$fleetId, against the signature column.
     */
    public void realmSet$signature(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signatureIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.signatureIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.signatureIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.signatureIndex, value);
    }

    /**
     * Non-nullable BOOLEAN column, so there is no null state to report.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isPreorder() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPreorderIndex);
    }

    /**
     * Primitive write with no null branch. The construction path honours the accept-default-value
     * flag.
     */
    public void realmSet$isPreorder(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPreorderIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPreorderIndex, value);
    }

    /**
     * Nullable String column read as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$referenceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.referenceIdIndex);
    }

    /**
     * Uses the same two-path string write as realmSet$fleetId, against the referenceId column.
     */
    public void realmSet$referenceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.referenceIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.referenceIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.referenceIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.referenceIdIndex, value);
    }

    /**
     * Reads a link into the RealmAddressData table and returns null when the link is unset.
     */
    @SuppressWarnings("cast")
    public RealmAddressData realmGet$originAddressData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.originAddressDataIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmAddressData.class, proxyState.getRow$realm().getLink(columnInfo.originAddressDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same link rules as realmSet$origin, with "originAddressData" as the
     * excluded-field key.
     */
    public void realmSet$originAddressData(RealmAddressData value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("originAddressData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.originAddressDataIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.originAddressDataIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.originAddressDataIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.originAddressDataIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads a second, independent link into the RealmAddressData table. It may point at the same
     * row as originAddressData or at a different one.
     */
    @SuppressWarnings("cast")
    public RealmAddressData realmGet$destinationAddressData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.destinationAddressDataIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmAddressData.class, proxyState.getRow$realm().getLink(columnInfo.destinationAddressDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same link rules as realmSet$origin, with "destinationAddressData" as the
     * excluded-field key.
     */
    public void realmSet$destinationAddressData(RealmAddressData value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("destinationAddressData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.destinationAddressDataIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.destinationAddressDataIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.destinationAddressDataIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.destinationAddressDataIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Nullable String column read as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$promotionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.promotionIdIndex);
    }

    /**
     * Uses the same two-path string write as realmSet$fleetId, against the promotionId column.
     */
    public void realmSet$promotionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotionIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.promotionIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotionIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.promotionIdIndex, value);
    }

    /**
     * Uses the same int narrowing as realmGet$originatedFrom.
     */
    @SuppressWarnings("cast")
    public int realmGet$promotionType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.promotionTypeIndex);
    }

    /**
     * Uses the same int-to-long write as realmSet$originatedFrom.
     */
    public void realmSet$promotionType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.promotionTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.promotionTypeIndex, value);
    }

    /**
     * Declares the RealmRideOffer class in the schema if it is missing, and otherwise returns the
     * existing declaration without comparing it to these properties. Each link target class is
     * declared first through its own proxy, because every OBJECT property is built from
     * realmSchema.get of its target.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RealmRideOffer")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RealmRideOffer");
            // constantId is the only property with its first two flags set, matching initTable,
            // which indexes that column and makes it the primary key. Its last flag is clear, in
            // line with its nullable column.
            realmObjectSchema.add(new Property("constantId", RealmFieldType.INTEGER, true, true, false));
            realmObjectSchema.add(new Property("fleetId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("creditCardId", RealmFieldType.STRING, false, false, false));
            // The target class must exist in the schema before realmSchema.get can supply it for
            // the link property on the next line.
            if (!realmSchema.contains("RealmCoordinate")) {
                RealmCoordinateRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("origin", RealmFieldType.OBJECT, realmSchema.get("RealmCoordinate")));
            if (!realmSchema.contains("RealmCoordinate")) {
                RealmCoordinateRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("destination", RealmFieldType.OBJECT, realmSchema.get("RealmCoordinate")));
            // Primitive fields (double, int, boolean) set the last flag while String fields leave
            // it clear. This mirrors the nullable setting each one gets in initTable and checks
            // against in validateTable.
            realmObjectSchema.add(new Property("price", RealmFieldType.DOUBLE, false, false, true));
            if (!realmSchema.contains("RealmCurrency")) {
                RealmCurrencyRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("currency", RealmFieldType.OBJECT, realmSchema.get("RealmCurrency")));
            realmObjectSchema.add(new Property("startTime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("rideDistance", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.add(new Property("rideTime", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.add(new Property("originAddress", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("destinationAddress", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("originatedFrom", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("paymentMethod", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("signature", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isPreorder", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("referenceId", RealmFieldType.STRING, false, false, false));
            if (!realmSchema.contains("RealmAddressData")) {
                RealmAddressDataRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("originAddressData", RealmFieldType.OBJECT, realmSchema.get("RealmAddressData")));
            if (!realmSchema.contains("RealmAddressData")) {
                RealmAddressDataRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("destinationAddressData", RealmFieldType.OBJECT, realmSchema.get("RealmAddressData")));
            realmObjectSchema.add(new Property("promotionId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("promotionType", RealmFieldType.INTEGER, false, false, true));
            return realmObjectSchema;
        }
        // Returns an already declared class as found, so a second call changes nothing.
        return realmSchema.get("RealmRideOffer");
    }

    @SuppressWarnings("cast")
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RealmRideOffer")) {
            Table table = sharedRealm.getTable("class_RealmRideOffer");
            // The last argument marks the column nullable. constantId and the String columns are
            // nullable, while the double, int and boolean columns are not, which validateTable
            // later enforces column by column.
            table.addColumn(RealmFieldType.INTEGER, "constantId", true);
            table.addColumn(RealmFieldType.STRING, "fleetId", true);
            table.addColumn(RealmFieldType.STRING, "creditCardId", true);
            // Linked tables are initialised first so that addColumnLink receives a real target
            // table.
            if (!sharedRealm.hasTable("class_RealmCoordinate")) {
                RealmCoordinateRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "origin", sharedRealm.getTable("class_RealmCoordinate"));
            if (!sharedRealm.hasTable("class_RealmCoordinate")) {
                RealmCoordinateRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "destination", sharedRealm.getTable("class_RealmCoordinate"));
            // Created non-nullable because the model field is a primitive double that cannot carry
            // null.
            table.addColumn(RealmFieldType.DOUBLE, "price", false);
            if (!sharedRealm.hasTable("class_RealmCurrency")) {
                RealmCurrencyRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "currency", sharedRealm.getTable("class_RealmCurrency"));
            table.addColumn(RealmFieldType.STRING, "startTime", true);
            table.addColumn(RealmFieldType.DOUBLE, "rideDistance", false);
            table.addColumn(RealmFieldType.DOUBLE, "rideTime", false);
            table.addColumn(RealmFieldType.STRING, "originAddress", true);
            table.addColumn(RealmFieldType.STRING, "destinationAddress", true);
            table.addColumn(RealmFieldType.INTEGER, "originatedFrom", false);
            table.addColumn(RealmFieldType.INTEGER, "paymentMethod", false);
            table.addColumn(RealmFieldType.STRING, "signature", true);
            table.addColumn(RealmFieldType.BOOLEAN, "isPreorder", false);
            table.addColumn(RealmFieldType.STRING, "referenceId", true);
            if (!sharedRealm.hasTable("class_RealmAddressData")) {
                RealmAddressDataRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "originAddressData", sharedRealm.getTable("class_RealmAddressData"));
            if (!sharedRealm.hasTable("class_RealmAddressData")) {
                RealmAddressDataRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "destinationAddressData", sharedRealm.getTable("class_RealmAddressData"));
            table.addColumn(RealmFieldType.STRING, "promotionId", true);
            table.addColumn(RealmFieldType.INTEGER, "promotionType", false);
            // The search index and primary key are set only after every column exists.
            // validateTable requires both, and the key lookups in the JSON, copy and insert paths
            // search this column.
            table.addSearchIndex(table.getColumnIndex("constantId"));
            table.setPrimaryKey("constantId");
            return table;
        }
        return sharedRealm.getTable("class_RealmRideOffer");
    }

    @SuppressWarnings("cast")
    public static RealmRideOfferColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The table must exist before anything else can be checked. A missing class is reported
        // with the file path so the caller can migrate.
        if (!sharedRealm.hasTable("class_RealmRideOffer")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RealmRideOffer' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RealmRideOffer");
        final long columnCount = table.getColumnCount();
        // Exactly 21 columns is the expected case. Fewer always fails. More is tolerated only when
        // allowExtraColumns is set: a table with 23 columns logs a debug line and validation
        // continues, since each expected column is still found by name.
        if (columnCount != 21) {
            if (columnCount < 21) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 21 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 21 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 21 but was " + columnCount);
            }
        }
        // Maps the name of every column actually present to its type. The per-field presence and
        // type checks below use it.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the primary key and nullability tests need
        // column positions rather than names.
        final RealmRideOfferColumnInfo columnInfo = new RealmRideOfferColumnInfo(sharedRealm.getPath(), table);

        // The key must be defined and must sit on the constantId column. Comparing against the
        // position just resolved catches a file whose key is on some other column.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'constantId' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.constantIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field constantId");
            }
        }

        // The primary key field is checked four ways: it must be present, INTEGER, nullable (the
        // model holds a boxed Long) and search-indexed.
        if (!columnTypes.containsKey("constantId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'constantId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("constantId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'constantId' in existing Realm file.");
        }
        // A non-nullable key column fails, because a key that is null in the model would have
        // nowhere to go.
        if (!table.isColumnNullable(columnInfo.constantIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'constantId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("constantId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'constantId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // String fields are checked for presence, STRING type and nullability, in that order.
        if (!columnTypes.containsKey("fleetId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fleetId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fleetId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'fleetId' in existing Realm file.");
        }
        // String fields are object references on the Java side, so their columns must be nullable;
        // a non-nullable column fails.
        if (!table.isColumnNullable(columnInfo.fleetIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fleetId' is required. Either set @Required to field 'fleetId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("creditCardId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'creditCardId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("creditCardId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'creditCardId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.creditCardIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'creditCardId' is required. Either set @Required to field 'creditCardId' or migrate using RealmObjectSchema.setNullable().");
        }
        // Link fields are checked for OBJECT type, for the existence of the target table, and that
        // the link's actual target has the same schema as class_RealmCoordinate.
        if (!columnTypes.containsKey("origin")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'origin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("origin") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmCoordinate' for field 'origin'");
        }
        if (!sharedRealm.hasTable("class_RealmCoordinate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmCoordinate' for field 'origin'");
        }
        Table table_4 = sharedRealm.getTable("class_RealmCoordinate");
        // Compares schemas rather than table identity, so a target whose columns differ from the
        // current RealmCoordinate table is refused.
        if (!table.getLinkTarget(columnInfo.originIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'origin': '" + table.getLinkTarget(columnInfo.originIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("destination")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'destination' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("destination") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmCoordinate' for field 'destination'");
        }
        if (!sharedRealm.hasTable("class_RealmCoordinate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmCoordinate' for field 'destination'");
        }
        Table table_6 = sharedRealm.getTable("class_RealmCoordinate");
        if (!table.getLinkTarget(columnInfo.destinationIndex).hasSameSchema(table_6)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'destination': '" + table.getLinkTarget(columnInfo.destinationIndex).getName() + "' expected - was '" + table_6.getName() + "'");
        }
        // Primitive fields are checked for presence, type and for the absence of nullability.
        if (!columnTypes.containsKey("price")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'price' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("price") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'price' in existing Realm file.");
        }
        // The reverse of the String rule: a nullable column fails, because a double cannot hold
        // null when read back.
        if (table.isColumnNullable(columnInfo.priceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'price' does support null values in the existing Realm file. Use corresponding boxed type for field 'price' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("currency")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'currency' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("currency") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmCurrency' for field 'currency'");
        }
        // Currency links require the class_RealmCurrency table to exist before its schema can be
        // compared.
        if (!sharedRealm.hasTable("class_RealmCurrency")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmCurrency' for field 'currency'");
        }
        Table table_8 = sharedRealm.getTable("class_RealmCurrency");
        if (!table.getLinkTarget(columnInfo.currencyIndex).hasSameSchema(table_8)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'currency': '" + table.getLinkTarget(columnInfo.currencyIndex).getName() + "' expected - was '" + table_8.getName() + "'");
        }
        if (!columnTypes.containsKey("startTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'startTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'startTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.startTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'startTime' is required. Either set @Required to field 'startTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("rideDistance")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'rideDistance' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rideDistance") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'rideDistance' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.rideDistanceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'rideDistance' does support null values in the existing Realm file. Use corresponding boxed type for field 'rideDistance' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("rideTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'rideTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rideTime") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'rideTime' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.rideTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'rideTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'rideTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("originAddress")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'originAddress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("originAddress") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'originAddress' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.originAddressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'originAddress' is required. Either set @Required to field 'originAddress' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("destinationAddress")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'destinationAddress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("destinationAddress") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'destinationAddress' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.destinationAddressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'destinationAddress' is required. Either set @Required to field 'destinationAddress' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("originatedFrom")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'originatedFrom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // An INTEGER column is required even though the model field is an int. The accessors
        // bridge the width difference.
        if (columnTypes.get("originatedFrom") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'originatedFrom' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.originatedFromIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'originatedFrom' does support null values in the existing Realm file. Use corresponding boxed type for field 'originatedFrom' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("paymentMethod")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'paymentMethod' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("paymentMethod") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'paymentMethod' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.paymentMethodIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'paymentMethod' does support null values in the existing Realm file. Use corresponding boxed type for field 'paymentMethod' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("signature")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'signature' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("signature") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'signature' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.signatureIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'signature' is required. Either set @Required to field 'signature' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isPreorder")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isPreorder' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isPreorder") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isPreorder' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isPreorderIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isPreorder' does support null values in the existing Realm file. Use corresponding boxed type for field 'isPreorder' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("referenceId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'referenceId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("referenceId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'referenceId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.referenceIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'referenceId' is required. Either set @Required to field 'referenceId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("originAddressData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'originAddressData' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("originAddressData") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmAddressData' for field 'originAddressData'");
        }
        // Both address-data links target the same table, so the existence check and schema
        // comparison run once for each link field.
        if (!sharedRealm.hasTable("class_RealmAddressData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmAddressData' for field 'originAddressData'");
        }
        Table table_17 = sharedRealm.getTable("class_RealmAddressData");
        if (!table.getLinkTarget(columnInfo.originAddressDataIndex).hasSameSchema(table_17)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'originAddressData': '" + table.getLinkTarget(columnInfo.originAddressDataIndex).getName() + "' expected - was '" + table_17.getName() + "'");
        }
        if (!columnTypes.containsKey("destinationAddressData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'destinationAddressData' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("destinationAddressData") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmAddressData' for field 'destinationAddressData'");
        }
        if (!sharedRealm.hasTable("class_RealmAddressData")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmAddressData' for field 'destinationAddressData'");
        }
        Table table_19 = sharedRealm.getTable("class_RealmAddressData");
        if (!table.getLinkTarget(columnInfo.destinationAddressDataIndex).hasSameSchema(table_19)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'destinationAddressData': '" + table.getLinkTarget(columnInfo.destinationAddressDataIndex).getName() + "' expected - was '" + table_19.getName() + "'");
        }
        if (!columnTypes.containsKey("promotionId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'promotionId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("promotionId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'promotionId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.promotionIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'promotionId' is required. Either set @Required to field 'promotionId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("promotionType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'promotionType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("promotionType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'promotionType' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.promotionTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'promotionType' does support null values in the existing Realm file. Use corresponding boxed type for field 'promotionType' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every field passed, so the caller gets positions that match this file.
        return columnInfo;
    }

    /**
     * Table names are the class name with a "class_" prefix. The same literal also appears in
     * initTable and validateTable, so all three must stay in step.
     */
    public static String getTableName() {
        return "class_RealmRideOffer";
    }

    /**
     * Returns the shared unmodifiable list itself.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields present in the JSON so that constructing a new row skips
        // default values for them. The capacity of 5 matches the five link fields.
        final List<String> excludeFields = new ArrayList<String>(5);
        com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer obj = null;
        if (update) {
            // The table and its primary key column are looked up only in update mode. The create
            // path below goes through createObjectInternal instead.
            Table table = realm.getTable(com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null key is searched as a null cell, so a row stored with a null key can be
            // found and updated like any other.
            if (json.isNull("constantId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // A non-numeric key makes getLong throw JSONException, which this method declares.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("constantId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only around the new expression, so the proxy's injection
                    // picks up this row. The finally clears it even if construction throws, so no
                    // stale row reaches the next object built on this thread. The false argument
                    // means no default values are applied to the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RealmRideOfferRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched. A new row is created either way.
        if (obj == null) {
            if (json.has("origin")) {
                excludeFields.add("origin");
            }
            if (json.has("destination")) {
                excludeFields.add("destination");
            }
            if (json.has("currency")) {
                excludeFields.add("currency");
            }
            if (json.has("originAddressData")) {
                excludeFields.add("originAddressData");
            }
            if (json.has("destinationAddressData")) {
                excludeFields.add("destinationAddressData");
            }
            // The key is mandatory: without "constantId" the method throws before creating
            // anything, while an explicit null creates a row keyed by null.
            if (json.has("constantId")) {
                if (json.isNull("constantId")) {
                    // The true argument accepts default values for the new object, except for the
                    // fields listed in excludeFields.
                    obj = (io.realm.RealmRideOfferRealmProxy) realm.createObjectInternal(com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RealmRideOfferRealmProxy) realm.createObjectInternal(com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer.class, json.getLong("constantId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'constantId'.");
            }
        }
        // fleetId is touched only when the key is present. An explicit JSON null clears the
        // column.
        if (json.has("fleetId")) {
            if (json.isNull("fleetId")) {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$fleetId(null);
            } else {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$fleetId((String) json.getString("fleetId"));
            }
        }
        if (json.has("creditCardId")) {
            if (json.isNull("creditCardId")) {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$creditCardId(null);
            } else {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$creditCardId((String) json.getString("creditCardId"));
            }
        }
        // A nested object is built by the RealmCoordinate proxy with the same update flag passed
        // on. The managed result is then linked by the finished-proxy setter, which accepts it
        // because it is managed.
        if (json.has("origin")) {
            if (json.isNull("origin")) {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$origin(null);
            } else {
                // getJSONObject throws JSONException if the value is not a JSON object, for
                // example a string.
                RealmCoordinate originObj = RealmCoordinateRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("origin"), update);
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$origin(originObj);
            }
        }
        if (json.has("destination")) {
            if (json.isNull("destination")) {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$destination(null);
            } else {
                RealmCoordinate destinationObj = RealmCoordinateRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("destination"), update);
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$destination(destinationObj);
            }
        }
        // Primitive fields reject JSON null. By that point the row already exists and the fields
        // before price have already been written.
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$price((double) json.getDouble("price"));
            }
        }
        // Follows the same nested handling as origin, delegated to the RealmCurrency proxy.
        if (json.has("currency")) {
            if (json.isNull("currency")) {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$currency(null);
            } else {
                RealmCurrency currencyObj = RealmCurrencyRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("currency"), update);
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$currency(currencyObj);
            }
        }
        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$startTime(null);
            } else {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$startTime((String) json.getString("startTime"));
            }
        }
        if (json.has("rideDistance")) {
            if (json.isNull("rideDistance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rideDistance' to null.");
            } else {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$rideDistance((double) json.getDouble("rideDistance"));
            }
        }
        if (json.has("rideTime")) {
            if (json.isNull("rideTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rideTime' to null.");
            } else {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$rideTime((double) json.getDouble("rideTime"));
            }
        }
        if (json.has("originAddress")) {
            if (json.isNull("originAddress")) {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$originAddress(null);
            } else {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$originAddress((String) json.getString("originAddress"));
            }
        }
        if (json.has("destinationAddress")) {
            if (json.isNull("destinationAddress")) {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$destinationAddress(null);
            } else {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$destinationAddress((String) json.getString("destinationAddress"));
            }
        }
        // The int setter receives getInt's result, so a JSON number is converted by org.json
        // before it is widened and stored.
        if (json.has("originatedFrom")) {
            if (json.isNull("originatedFrom")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'originatedFrom' to null.");
            } else {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$originatedFrom((int) json.getInt("originatedFrom"));
            }
        }
        if (json.has("paymentMethod")) {
            if (json.isNull("paymentMethod")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paymentMethod' to null.");
            } else {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$paymentMethod((int) json.getInt("paymentMethod"));
            }
        }
        if (json.has("signature")) {
            if (json.isNull("signature")) {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$signature(null);
            } else {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$signature((String) json.getString("signature"));
            }
        }
        if (json.has("isPreorder")) {
            if (json.isNull("isPreorder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPreorder' to null.");
            } else {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$isPreorder((boolean) json.getBoolean("isPreorder"));
            }
        }
        if (json.has("referenceId")) {
            if (json.isNull("referenceId")) {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$referenceId(null);
            } else {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$referenceId((String) json.getString("referenceId"));
            }
        }
        // Origin and destination address data are built separately, each through its own
        // createOrUpdateUsingJsonObject call.
        if (json.has("originAddressData")) {
            if (json.isNull("originAddressData")) {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$originAddressData(null);
            } else {
                RealmAddressData originAddressDataObj = RealmAddressDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("originAddressData"), update);
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$originAddressData(originAddressDataObj);
            }
        }
        if (json.has("destinationAddressData")) {
            if (json.isNull("destinationAddressData")) {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$destinationAddressData(null);
            } else {
                RealmAddressData destinationAddressDataObj = RealmAddressDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("destinationAddressData"), update);
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$destinationAddressData(destinationAddressDataObj);
            }
        }
        if (json.has("promotionId")) {
            if (json.isNull("promotionId")) {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$promotionId(null);
            } else {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$promotionId((String) json.getString("promotionId"));
            }
        }
        if (json.has("promotionType")) {
            if (json.isNull("promotionType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'promotionType' to null.");
            } else {
                ((RealmRideOfferRealmProxyInterface) obj).realmSet$promotionType((int) json.getInt("promotionType"));
            }
        }
        // Returns the managed proxy, whether it was found in the table or newly created.
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance rather than a proxy, so values are held on it until copyToRealm.
        com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer obj = new com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer();
        // beginObject requires the reader to be positioned at an object. Anything else makes the
        // reader throw.
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Fields may arrive in any order. Each name is matched and its value consumed in the
            // branch that handles it.
            if (name.equals("constantId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null token must still be consumed with skipValue before moving on;
                    // otherwise the next nextName call would find the reader still on the value.
                    reader.skipValue();
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$constantId(null);
                } else {
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$constantId((long) reader.nextLong());
                }
                // Set even for a null key: the final check requires the key to be present, not to
                // be non-null.
                jsonHasPrimaryKey = true;
            } else if (name.equals("fleetId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$fleetId(null);
                } else {
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$fleetId((String) reader.nextString());
                }
            } else if (name.equals("creditCardId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$creditCardId(null);
                } else {
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$creditCardId((String) reader.nextString());
                }
            } else if (name.equals("origin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$origin(null);
                } else {
                    // The nested call consumes the whole nested object, leaving the reader ready
                    // for the next name.
                    RealmCoordinate originObj = RealmCoordinateRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$origin(originObj);
                }
            } else if (name.equals("destination")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$destination(null);
                } else {
                    RealmCoordinate destinationObj = RealmCoordinateRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$destination(destinationObj);
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, although the exception ends parsing
                    // either way.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                } else {
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$price((double) reader.nextDouble());
                }
            } else if (name.equals("currency")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$currency(null);
                } else {
                    RealmCurrency currencyObj = RealmCurrencyRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$currency(currencyObj);
                }
            } else if (name.equals("startTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$startTime(null);
                } else {
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$startTime((String) reader.nextString());
                }
            } else if (name.equals("rideDistance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rideDistance' to null.");
                } else {
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$rideDistance((double) reader.nextDouble());
                }
            } else if (name.equals("rideTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rideTime' to null.");
                } else {
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$rideTime((double) reader.nextDouble());
                }
            } else if (name.equals("originAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$originAddress(null);
                } else {
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$originAddress((String) reader.nextString());
                }
            } else if (name.equals("destinationAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$destinationAddress(null);
                } else {
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$destinationAddress((String) reader.nextString());
                }
            } else if (name.equals("originatedFrom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'originatedFrom' to null.");
                } else {
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$originatedFrom((int) reader.nextInt());
                }
            } else if (name.equals("paymentMethod")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paymentMethod' to null.");
                } else {
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$paymentMethod((int) reader.nextInt());
                }
            } else if (name.equals("signature")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$signature(null);
                } else {
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$signature((String) reader.nextString());
                }
            } else if (name.equals("isPreorder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPreorder' to null.");
                } else {
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$isPreorder((boolean) reader.nextBoolean());
                }
            } else if (name.equals("referenceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$referenceId(null);
                } else {
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$referenceId((String) reader.nextString());
                }
            } else if (name.equals("originAddressData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$originAddressData(null);
                } else {
                    RealmAddressData originAddressDataObj = RealmAddressDataRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$originAddressData(originAddressDataObj);
                }
            } else if (name.equals("destinationAddressData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$destinationAddressData(null);
                } else {
                    RealmAddressData destinationAddressDataObj = RealmAddressDataRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$destinationAddressData(destinationAddressDataObj);
                }
            } else if (name.equals("promotionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$promotionId(null);
                } else {
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$promotionId((String) reader.nextString());
                }
            } else if (name.equals("promotionType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'promotionType' to null.");
                } else {
                    ((RealmRideOfferRealmProxyInterface) obj).realmSet$promotionType((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their values, including nested objects
                // or arrays, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // For example, {"price": 3.5} is parsed completely and then rejected here, before
        // copyToRealm runs, so nothing of the ride offer itself is stored.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'constantId'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying an object into this Realm. Objects from another thread's Realm are
     * refused. An object already managed by a Realm on the same file path is returned as it is. An
     * object already handled in this operation is returned from the cache. Otherwise, with update
     * set and a row matching constantId, update overwrites that row; in every other case copy
     * creates a new row.
     */
    public static com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer copyOrUpdate(Realm realm, com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies with a Realm attached are checked. An unmanaged model object passes
        // straight through both tests.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same file path counts as the same Realm, so no copy is made. The thread check has to
        // come first, because an object from another thread on the same file would otherwise be
        // returned here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for the whole copy, so an
        // object reached twice maps to one row.
        RealmModel cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer) cachedRealmObject;
        } else {
            com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer realmObject = null;
            // canUpdate starts as the caller's flag and drops to false when no row matches, which
            // sends control to copy. copy still receives the original update flag for the linked
            // objects it copies.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = Table.NO_MATCH;
                // The key is read through the interface, so this works for an unmanaged model
                // object and for a proxy from another file.
                Object primaryKeyValue = ((RealmRideOfferRealmProxyInterface) object).realmGet$constantId();
                if (primaryKeyValue == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstLong(pkColumnIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$constantId());
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // Wraps the matching row in a proxy using the same set, new, clear
                        // sequence as in the JSON path. The proxy is cached before update runs, so
                        // a lookup of this source during the nested copies finds the row.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RealmRideOfferRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row holds this key, so there is nothing to update and a new row is made
                    // instead.
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's constantId and copies every field across, recursing
     * into linked objects through their proxies' copyOrUpdate. The false argument rejects default
     * values, so the row starts without values from field initializers, and each field is then set
     * from the source.
     */
    public static com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer copy(Realm realm, com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmModel cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer realmObject = realm.createObjectInternal(com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer.class, ((RealmRideOfferRealmProxyInterface) newObject).realmGet$constantId(), false, Collections.<String>emptyList());
            // Cached before the fields are filled, so a lookup of the same source during the
            // recursion below finds this object rather than making a second row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$fleetId(((RealmRideOfferRealmProxyInterface) newObject).realmGet$fleetId());
            ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$creditCardId(((RealmRideOfferRealmProxyInterface) newObject).realmGet$creditCardId());

            // Each link checks the cache first. A hit reuses the managed object already made for
            // that source, a miss calls copyOrUpdate with the caller's update flag, and a null
            // link is written as null. The setter here is on a finished proxy and accepts only
            // managed objects, which is why the target is copied first.
            com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate originObj = ((RealmRideOfferRealmProxyInterface) newObject).realmGet$origin();
            if (originObj != null) {
                com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate cacherealmListoriginobj = (com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate) cache.get(originObj);
                if (cacherealmListoriginobj != null) {
                    ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$origin(cacherealmListoriginobj);
                } else {
                    ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$origin(RealmCoordinateRealmProxy.copyOrUpdate(realm, originObj, update, cache));
                }
            } else {
                ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$origin(null);
            }
            com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate destinationObj = ((RealmRideOfferRealmProxyInterface) newObject).realmGet$destination();
            if (destinationObj != null) {
                com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate cacherealmListdestinationobj = (com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate) cache.get(destinationObj);
                if (cacherealmListdestinationobj != null) {
                    ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$destination(cacherealmListdestinationobj);
                } else {
                    ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$destination(RealmCoordinateRealmProxy.copyOrUpdate(realm, destinationObj, update, cache));
                }
            } else {
                ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$destination(null);
            }
            ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$price(((RealmRideOfferRealmProxyInterface) newObject).realmGet$price());

            // The currency link follows the same cache-then-copy pattern as origin.
            com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCurrency currencyObj = ((RealmRideOfferRealmProxyInterface) newObject).realmGet$currency();
            if (currencyObj != null) {
                com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCurrency cacherealmListcurrencyobj = (com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCurrency) cache.get(currencyObj);
                if (cacherealmListcurrencyobj != null) {
                    ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$currency(cacherealmListcurrencyobj);
                } else {
                    ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$currency(RealmCurrencyRealmProxy.copyOrUpdate(realm, currencyObj, update, cache));
                }
            } else {
                ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$currency(null);
            }
            ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$startTime(((RealmRideOfferRealmProxyInterface) newObject).realmGet$startTime());
            ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$rideDistance(((RealmRideOfferRealmProxyInterface) newObject).realmGet$rideDistance());
            ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$rideTime(((RealmRideOfferRealmProxyInterface) newObject).realmGet$rideTime());
            ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$originAddress(((RealmRideOfferRealmProxyInterface) newObject).realmGet$originAddress());
            ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$destinationAddress(((RealmRideOfferRealmProxyInterface) newObject).realmGet$destinationAddress());
            ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$originatedFrom(((RealmRideOfferRealmProxyInterface) newObject).realmGet$originatedFrom());
            ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$paymentMethod(((RealmRideOfferRealmProxyInterface) newObject).realmGet$paymentMethod());
            ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$signature(((RealmRideOfferRealmProxyInterface) newObject).realmGet$signature());
            ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$isPreorder(((RealmRideOfferRealmProxyInterface) newObject).realmGet$isPreorder());
            ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$referenceId(((RealmRideOfferRealmProxyInterface) newObject).realmGet$referenceId());

            // Both address-data links are resolved separately. If they share a source object, the
            // cache makes the second one reuse the first's managed copy.
            com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmAddressData originAddressDataObj = ((RealmRideOfferRealmProxyInterface) newObject).realmGet$originAddressData();
            if (originAddressDataObj != null) {
                com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmAddressData cacherealmListoriginAddressDataobj = (com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmAddressData) cache.get(originAddressDataObj);
                if (cacherealmListoriginAddressDataobj != null) {
                    ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$originAddressData(cacherealmListoriginAddressDataobj);
                } else {
                    ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$originAddressData(RealmAddressDataRealmProxy.copyOrUpdate(realm, originAddressDataObj, update, cache));
                }
            } else {
                ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$originAddressData(null);
            }
            com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmAddressData destinationAddressDataObj = ((RealmRideOfferRealmProxyInterface) newObject).realmGet$destinationAddressData();
            if (destinationAddressDataObj != null) {
                com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmAddressData cacherealmListdestinationAddressDataobj = (com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmAddressData) cache.get(destinationAddressDataObj);
                if (cacherealmListdestinationAddressDataobj != null) {
                    ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$destinationAddressData(cacherealmListdestinationAddressDataobj);
                } else {
                    ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$destinationAddressData(RealmAddressDataRealmProxy.copyOrUpdate(realm, destinationAddressDataObj, update, cache));
                }
            } else {
                ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$destinationAddressData(null);
            }
            ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$promotionId(((RealmRideOfferRealmProxyInterface) newObject).realmGet$promotionId());
            ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$promotionType(((RealmRideOfferRealmProxyInterface) newObject).realmGet$promotionType());
            return realmObject;
        }
    }

    /**
     * Writes one object as a new row through native table calls, without building a proxy, and
     * returns the row index. A row already holding the object's constantId is reported as a
     * duplicate key. An object already managed by a Realm on the same path returns its existing
     * row index. Null strings and null links are not written, so the new row keeps what
     * addEmptyRowWithPrimaryKey left there.
     */
    public static long insert(Realm realm, com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer.class);
        // Fetched once and reused for every native write in this method.
        long tableNativePtr = table.getNativeTablePointer();
        RealmRideOfferColumnInfo columnInfo = (RealmRideOfferColumnInfo) realm.schema.getColumnInfo(com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((RealmRideOfferRealmProxyInterface) object).realmGet$constantId();
        // The key lookup decides between a new row and a duplicate: null is searched with
        // nativeFindFirstNull and any other value with nativeFindFirstInt.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$constantId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The false argument matches the one passed to every native write that follows.
            rowIndex = table.addEmptyRowWithPrimaryKey(((RealmRideOfferRealmProxyInterface) object).realmGet$constantId(), false);
        } else {
            // A match is passed to throwDuplicatePrimaryKeyException with the key value, unlike
            // insertOrUpdate, which reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the links are written, so a nested insert that meets this
        // object again gets its index instead of inserting it twice.
        cache.put(object, rowIndex);
        String realmGet$fleetId = ((RealmRideOfferRealmProxyInterface) object).realmGet$fleetId();
        if (realmGet$fleetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fleetIdIndex, rowIndex, realmGet$fleetId, false);
        }
        String realmGet$creditCardId = ((RealmRideOfferRealmProxyInterface) object).realmGet$creditCardId();
        if (realmGet$creditCardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creditCardIdIndex, rowIndex, realmGet$creditCardId, false);
        }
        com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate originObj = ((RealmRideOfferRealmProxyInterface) object).realmGet$origin();
        if (originObj != null) {
            // Linked objects share the same cache, keyed by object. An object already written in
            // this operation is linked by its cached row index; otherwise
            // RealmCoordinateRealmProxy.insert writes it and returns its index.
            Long cacheoriginobj = cache.get(originObj);
            if (cacheoriginobj == null) {
                cacheoriginobj = RealmCoordinateRealmProxy.insert(realm, originObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.originIndex, rowIndex, cacheoriginobj, false);
        }
        com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate destinationObj = ((RealmRideOfferRealmProxyInterface) object).realmGet$destination();
        if (destinationObj != null) {
            Long cachedestinationobj = cache.get(destinationObj);
            if (cachedestinationobj == null) {
                cachedestinationobj = RealmCoordinateRealmProxy.insert(realm, destinationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.destinationIndex, rowIndex, cachedestinationobj, false);
        }
        // Primitive fields are always written, because an unboxed value is never null.
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$price(), false);

        com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCurrency currencyObj = ((RealmRideOfferRealmProxyInterface) object).realmGet$currency();
        if (currencyObj != null) {
            Long cachecurrencyobj = cache.get(currencyObj);
            if (cachecurrencyobj == null) {
                cachecurrencyobj = RealmCurrencyRealmProxy.insert(realm, currencyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currencyIndex, rowIndex, cachecurrencyobj, false);
        }
        String realmGet$startTime = ((RealmRideOfferRealmProxyInterface) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.rideDistanceIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$rideDistance(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.rideTimeIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$rideTime(), false);
        String realmGet$originAddress = ((RealmRideOfferRealmProxyInterface) object).realmGet$originAddress();
        if (realmGet$originAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originAddressIndex, rowIndex, realmGet$originAddress, false);
        }
        String realmGet$destinationAddress = ((RealmRideOfferRealmProxyInterface) object).realmGet$destinationAddress();
        if (realmGet$destinationAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationAddressIndex, rowIndex, realmGet$destinationAddress, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.originatedFromIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$originatedFrom(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$paymentMethod(), false);
        String realmGet$signature = ((RealmRideOfferRealmProxyInterface) object).realmGet$signature();
        if (realmGet$signature != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signatureIndex, rowIndex, realmGet$signature, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreorderIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$isPreorder(), false);
        String realmGet$referenceId = ((RealmRideOfferRealmProxyInterface) object).realmGet$referenceId();
        if (realmGet$referenceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIdIndex, rowIndex, realmGet$referenceId, false);
        }

        com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmAddressData originAddressDataObj = ((RealmRideOfferRealmProxyInterface) object).realmGet$originAddressData();
        if (originAddressDataObj != null) {
            Long cacheoriginAddressDataobj = cache.get(originAddressDataObj);
            if (cacheoriginAddressDataobj == null) {
                cacheoriginAddressDataobj = RealmAddressDataRealmProxy.insert(realm, originAddressDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.originAddressDataIndex, rowIndex, cacheoriginAddressDataobj, false);
        }
        com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmAddressData destinationAddressDataObj = ((RealmRideOfferRealmProxyInterface) object).realmGet$destinationAddressData();
        if (destinationAddressDataObj != null) {
            Long cachedestinationAddressDataobj = cache.get(destinationAddressDataObj);
            if (cachedestinationAddressDataobj == null) {
                cachedestinationAddressDataobj = RealmAddressDataRealmProxy.insert(realm, destinationAddressDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.destinationAddressDataIndex, rowIndex, cachedestinationAddressDataobj, false);
        }
        String realmGet$promotionId = ((RealmRideOfferRealmProxyInterface) object).realmGet$promotionId();
        if (realmGet$promotionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionIdIndex, rowIndex, realmGet$promotionId, false);
        }
        // The last column written. The returned index is the new row's, which callers and nested
        // inserts use for links.
        Table.nativeSetLong(tableNativePtr, columnInfo.promotionTypeIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$promotionType(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer, column info and key column are fetched once for
     * the whole batch. Cached objects are skipped, objects managed by a Realm on the same path are
     * cached with their existing index, and every other object becomes a new row, with a duplicate
     * key reported as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmRideOfferColumnInfo columnInfo = (RealmRideOfferColumnInfo) realm.schema.getColumnInfo(com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer object = null;
        while (objects.hasNext()) {
            object = (com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer) objects.next();
            // Skipping cached objects means a batch holding the same instance twice, such as [a,
            // a], writes a single row.
            if (cache.containsKey(object)) {
                continue;
            }
            // A same-path managed object is recorded but not rewritten, so later links in the
            // batch can still resolve to it.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((RealmRideOfferRealmProxyInterface) object).realmGet$constantId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$constantId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = table.addEmptyRowWithPrimaryKey(((RealmRideOfferRealmProxyInterface) object).realmGet$constantId(), false);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$fleetId = ((RealmRideOfferRealmProxyInterface) object).realmGet$fleetId();
            if (realmGet$fleetId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fleetIdIndex, rowIndex, realmGet$fleetId, false);
            }
            String realmGet$creditCardId = ((RealmRideOfferRealmProxyInterface) object).realmGet$creditCardId();
            if (realmGet$creditCardId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.creditCardIdIndex, rowIndex, realmGet$creditCardId, false);
            }
            com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate originObj = ((RealmRideOfferRealmProxyInterface) object).realmGet$origin();
            if (originObj != null) {
                Long cacheoriginobj = cache.get(originObj);
                if (cacheoriginobj == null) {
                    cacheoriginobj = RealmCoordinateRealmProxy.insert(realm, originObj, cache);
                }
                // This loop links through table.setLink, writing the cached or newly inserted
                // index of the linked row into the current row.
                table.setLink(columnInfo.originIndex, rowIndex, cacheoriginobj, false);
            }
            com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate destinationObj = ((RealmRideOfferRealmProxyInterface) object).realmGet$destination();
            if (destinationObj != null) {
                Long cachedestinationobj = cache.get(destinationObj);
                if (cachedestinationobj == null) {
                    cachedestinationobj = RealmCoordinateRealmProxy.insert(realm, destinationObj, cache);
                }
                table.setLink(columnInfo.destinationIndex, rowIndex, cachedestinationobj, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$price(), false);

            com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCurrency currencyObj = ((RealmRideOfferRealmProxyInterface) object).realmGet$currency();
            if (currencyObj != null) {
                Long cachecurrencyobj = cache.get(currencyObj);
                if (cachecurrencyobj == null) {
                    cachecurrencyobj = RealmCurrencyRealmProxy.insert(realm, currencyObj, cache);
                }
                table.setLink(columnInfo.currencyIndex, rowIndex, cachecurrencyobj, false);
            }
            String realmGet$startTime = ((RealmRideOfferRealmProxyInterface) object).realmGet$startTime();
            if (realmGet$startTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.rideDistanceIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$rideDistance(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.rideTimeIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$rideTime(), false);
            String realmGet$originAddress = ((RealmRideOfferRealmProxyInterface) object).realmGet$originAddress();
            if (realmGet$originAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originAddressIndex, rowIndex, realmGet$originAddress, false);
            }
            String realmGet$destinationAddress = ((RealmRideOfferRealmProxyInterface) object).realmGet$destinationAddress();
            if (realmGet$destinationAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.destinationAddressIndex, rowIndex, realmGet$destinationAddress, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.originatedFromIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$originatedFrom(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$paymentMethod(), false);
            String realmGet$signature = ((RealmRideOfferRealmProxyInterface) object).realmGet$signature();
            if (realmGet$signature != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signatureIndex, rowIndex, realmGet$signature, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreorderIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$isPreorder(), false);
            String realmGet$referenceId = ((RealmRideOfferRealmProxyInterface) object).realmGet$referenceId();
            if (realmGet$referenceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.referenceIdIndex, rowIndex, realmGet$referenceId, false);
            }

            com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmAddressData originAddressDataObj = ((RealmRideOfferRealmProxyInterface) object).realmGet$originAddressData();
            if (originAddressDataObj != null) {
                Long cacheoriginAddressDataobj = cache.get(originAddressDataObj);
                if (cacheoriginAddressDataobj == null) {
                    cacheoriginAddressDataobj = RealmAddressDataRealmProxy.insert(realm, originAddressDataObj, cache);
                }
                table.setLink(columnInfo.originAddressDataIndex, rowIndex, cacheoriginAddressDataobj, false);
            }
            com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmAddressData destinationAddressDataObj = ((RealmRideOfferRealmProxyInterface) object).realmGet$destinationAddressData();
            if (destinationAddressDataObj != null) {
                Long cachedestinationAddressDataobj = cache.get(destinationAddressDataObj);
                if (cachedestinationAddressDataobj == null) {
                    cachedestinationAddressDataobj = RealmAddressDataRealmProxy.insert(realm, destinationAddressDataObj, cache);
                }
                table.setLink(columnInfo.destinationAddressDataIndex, rowIndex, cachedestinationAddressDataobj, false);
            }
            String realmGet$promotionId = ((RealmRideOfferRealmProxyInterface) object).realmGet$promotionId();
            if (realmGet$promotionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotionIdIndex, rowIndex, realmGet$promotionId, false);
            }
            // Each iteration ends after the last column. There is no return value, so callers read
            // row indexes from the cache.
            Table.nativeSetLong(tableNativePtr, columnInfo.promotionTypeIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$promotionType(), false);
        }
    }

    /**
     * Works like insert, but an existing row with the same constantId is reused and overwritten
     * instead of being reported as a duplicate. Because that row may hold old values, null strings
     * are written as null and null links are cleared explicitly, so every field ends up matching
     * the source object.
     */
    public static long insertOrUpdate(Realm realm, com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmRideOfferColumnInfo columnInfo = (RealmRideOfferColumnInfo) realm.schema.getColumnInfo(com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((RealmRideOfferRealmProxyInterface) object).realmGet$constantId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$constantId());
        }
        // Only a missing key adds a row. A match falls through, and the found index is overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((RealmRideOfferRealmProxyInterface) object).realmGet$constantId(), false);
        }
        // Cached before the links are written, so a nested insertOrUpdate that reaches this object
        // reuses the index.
        cache.put(object, rowIndex);
        String realmGet$fleetId = ((RealmRideOfferRealmProxyInterface) object).realmGet$fleetId();
        if (realmGet$fleetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fleetIdIndex, rowIndex, realmGet$fleetId, false);
        } else {
            // Writing null explicitly matters for a reused row. Skipping it, as insert does, would
            // leave the previous string in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.fleetIdIndex, rowIndex, false);
        }
        String realmGet$creditCardId = ((RealmRideOfferRealmProxyInterface) object).realmGet$creditCardId();
        if (realmGet$creditCardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creditCardIdIndex, rowIndex, realmGet$creditCardId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creditCardIdIndex, rowIndex, false);
        }
        com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate originObj = ((RealmRideOfferRealmProxyInterface) object).realmGet$origin();
        if (originObj != null) {
            Long cacheoriginobj = cache.get(originObj);
            if (cacheoriginobj == null) {
                // Linked objects are themselves inserted or updated, so the whole graph stays in
                // update mode.
                cacheoriginobj = RealmCoordinateRealmProxy.insertOrUpdate(realm, originObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.originIndex, rowIndex, cacheoriginobj, false);
        } else {
            // Clearing the link removes an old target from a reused row. Only the link cell is
            // cleared here.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.originIndex, rowIndex);
        }
        com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate destinationObj = ((RealmRideOfferRealmProxyInterface) object).realmGet$destination();
        if (destinationObj != null) {
            Long cachedestinationobj = cache.get(destinationObj);
            if (cachedestinationobj == null) {
                cachedestinationobj = RealmCoordinateRealmProxy.insertOrUpdate(realm, destinationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.destinationIndex, rowIndex, cachedestinationobj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.destinationIndex, rowIndex);
        }
        // Primitive fields overwrite the old value unconditionally, just as in insert.
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$price(), false);

        com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCurrency currencyObj = ((RealmRideOfferRealmProxyInterface) object).realmGet$currency();
        if (currencyObj != null) {
            Long cachecurrencyobj = cache.get(currencyObj);
            if (cachecurrencyobj == null) {
                cachecurrencyobj = RealmCurrencyRealmProxy.insertOrUpdate(realm, currencyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currencyIndex, rowIndex, cachecurrencyobj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.currencyIndex, rowIndex);
        }
        String realmGet$startTime = ((RealmRideOfferRealmProxyInterface) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.rideDistanceIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$rideDistance(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.rideTimeIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$rideTime(), false);
        String realmGet$originAddress = ((RealmRideOfferRealmProxyInterface) object).realmGet$originAddress();
        if (realmGet$originAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originAddressIndex, rowIndex, realmGet$originAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originAddressIndex, rowIndex, false);
        }
        String realmGet$destinationAddress = ((RealmRideOfferRealmProxyInterface) object).realmGet$destinationAddress();
        if (realmGet$destinationAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationAddressIndex, rowIndex, realmGet$destinationAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.destinationAddressIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.originatedFromIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$originatedFrom(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$paymentMethod(), false);
        String realmGet$signature = ((RealmRideOfferRealmProxyInterface) object).realmGet$signature();
        if (realmGet$signature != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signatureIndex, rowIndex, realmGet$signature, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signatureIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreorderIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$isPreorder(), false);
        String realmGet$referenceId = ((RealmRideOfferRealmProxyInterface) object).realmGet$referenceId();
        if (realmGet$referenceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceIdIndex, rowIndex, realmGet$referenceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referenceIdIndex, rowIndex, false);
        }

        com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmAddressData originAddressDataObj = ((RealmRideOfferRealmProxyInterface) object).realmGet$originAddressData();
        if (originAddressDataObj != null) {
            Long cacheoriginAddressDataobj = cache.get(originAddressDataObj);
            if (cacheoriginAddressDataobj == null) {
                cacheoriginAddressDataobj = RealmAddressDataRealmProxy.insertOrUpdate(realm, originAddressDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.originAddressDataIndex, rowIndex, cacheoriginAddressDataobj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.originAddressDataIndex, rowIndex);
        }
        com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmAddressData destinationAddressDataObj = ((RealmRideOfferRealmProxyInterface) object).realmGet$destinationAddressData();
        if (destinationAddressDataObj != null) {
            Long cachedestinationAddressDataobj = cache.get(destinationAddressDataObj);
            if (cachedestinationAddressDataobj == null) {
                cachedestinationAddressDataobj = RealmAddressDataRealmProxy.insertOrUpdate(realm, destinationAddressDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.destinationAddressDataIndex, rowIndex, cachedestinationAddressDataobj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.destinationAddressDataIndex, rowIndex);
        }
        String realmGet$promotionId = ((RealmRideOfferRealmProxyInterface) object).realmGet$promotionId();
        if (realmGet$promotionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotionIdIndex, rowIndex, realmGet$promotionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotionIdIndex, rowIndex, false);
        }
        // The final write. The row index returned is either the reused row or the newly added one.
        Table.nativeSetLong(tableNativePtr, columnInfo.promotionTypeIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$promotionType(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert: cached objects
     * are skipped, and objects managed on the same path record their row index without writing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmRideOfferColumnInfo columnInfo = (RealmRideOfferColumnInfo) realm.schema.getColumnInfo(com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer object = null;
        while (objects.hasNext()) {
            object = (com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((RealmRideOfferRealmProxyInterface) object).realmGet$constantId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$constantId());
            }
            // Existing rows are reused, so one batch can mix new keys with keys that are already
            // stored.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = table.addEmptyRowWithPrimaryKey(((RealmRideOfferRealmProxyInterface) object).realmGet$constantId(), false);
            }
            // Cached before the links, like the single-object form.
            cache.put(object, rowIndex);
            String realmGet$fleetId = ((RealmRideOfferRealmProxyInterface) object).realmGet$fleetId();
            if (realmGet$fleetId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fleetIdIndex, rowIndex, realmGet$fleetId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fleetIdIndex, rowIndex, false);
            }
            String realmGet$creditCardId = ((RealmRideOfferRealmProxyInterface) object).realmGet$creditCardId();
            if (realmGet$creditCardId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.creditCardIdIndex, rowIndex, realmGet$creditCardId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.creditCardIdIndex, rowIndex, false);
            }
            com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate originObj = ((RealmRideOfferRealmProxyInterface) object).realmGet$origin();
            if (originObj != null) {
                Long cacheoriginobj = cache.get(originObj);
                if (cacheoriginobj == null) {
                    cacheoriginobj = RealmCoordinateRealmProxy.insertOrUpdate(realm, originObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.originIndex, rowIndex, cacheoriginobj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.originIndex, rowIndex);
            }
            com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate destinationObj = ((RealmRideOfferRealmProxyInterface) object).realmGet$destination();
            if (destinationObj != null) {
                Long cachedestinationobj = cache.get(destinationObj);
                if (cachedestinationobj == null) {
                    cachedestinationobj = RealmCoordinateRealmProxy.insertOrUpdate(realm, destinationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.destinationIndex, rowIndex, cachedestinationobj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.destinationIndex, rowIndex);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$price(), false);

            com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCurrency currencyObj = ((RealmRideOfferRealmProxyInterface) object).realmGet$currency();
            if (currencyObj != null) {
                Long cachecurrencyobj = cache.get(currencyObj);
                if (cachecurrencyobj == null) {
                    cachecurrencyobj = RealmCurrencyRealmProxy.insertOrUpdate(realm, currencyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.currencyIndex, rowIndex, cachecurrencyobj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.currencyIndex, rowIndex);
            }
            String realmGet$startTime = ((RealmRideOfferRealmProxyInterface) object).realmGet$startTime();
            if (realmGet$startTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.rideDistanceIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$rideDistance(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.rideTimeIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$rideTime(), false);
            String realmGet$originAddress = ((RealmRideOfferRealmProxyInterface) object).realmGet$originAddress();
            if (realmGet$originAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originAddressIndex, rowIndex, realmGet$originAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originAddressIndex, rowIndex, false);
            }
            String realmGet$destinationAddress = ((RealmRideOfferRealmProxyInterface) object).realmGet$destinationAddress();
            if (realmGet$destinationAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.destinationAddressIndex, rowIndex, realmGet$destinationAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.destinationAddressIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.originatedFromIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$originatedFrom(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$paymentMethod(), false);
            String realmGet$signature = ((RealmRideOfferRealmProxyInterface) object).realmGet$signature();
            if (realmGet$signature != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signatureIndex, rowIndex, realmGet$signature, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.signatureIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreorderIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$isPreorder(), false);
            String realmGet$referenceId = ((RealmRideOfferRealmProxyInterface) object).realmGet$referenceId();
            if (realmGet$referenceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.referenceIdIndex, rowIndex, realmGet$referenceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.referenceIdIndex, rowIndex, false);
            }

            com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmAddressData originAddressDataObj = ((RealmRideOfferRealmProxyInterface) object).realmGet$originAddressData();
            if (originAddressDataObj != null) {
                Long cacheoriginAddressDataobj = cache.get(originAddressDataObj);
                if (cacheoriginAddressDataobj == null) {
                    cacheoriginAddressDataobj = RealmAddressDataRealmProxy.insertOrUpdate(realm, originAddressDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.originAddressDataIndex, rowIndex, cacheoriginAddressDataobj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.originAddressDataIndex, rowIndex);
            }
            com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmAddressData destinationAddressDataObj = ((RealmRideOfferRealmProxyInterface) object).realmGet$destinationAddressData();
            if (destinationAddressDataObj != null) {
                Long cachedestinationAddressDataobj = cache.get(destinationAddressDataObj);
                if (cachedestinationAddressDataobj == null) {
                    cachedestinationAddressDataobj = RealmAddressDataRealmProxy.insertOrUpdate(realm, destinationAddressDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.destinationAddressDataIndex, rowIndex, cachedestinationAddressDataobj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.destinationAddressDataIndex, rowIndex);
            }
            String realmGet$promotionId = ((RealmRideOfferRealmProxyInterface) object).realmGet$promotionId();
            if (realmGet$promotionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promotionIdIndex, rowIndex, realmGet$promotionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promotionIdIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.promotionTypeIndex, rowIndex, ((RealmRideOfferRealmProxyInterface) object).realmGet$promotionType(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. Links beyond
     * that depth come back null. The cache records the depth at which each object was copied, so
     * an object reached again at the same or a deeper level is reused, while one reached at a
     * shallower level is refilled in place so that its own links can go deeper.
     */
    public static com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer createDetachedCopy(com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, for example, the ride offer is copied at depth 0, and its coordinate,
        // currency and address-data links, requested at depth 1, all come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer)cachedObject.object;
            } else {
                unmanagedObject = (com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer)cachedObject.object;
                // Lowering minDepth records that this object has now been expanded from the
                // shallower level.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new copy is cached before its fields are set, so a path back to this object during
            // the nested copies finds it.
            unmanagedObject = new com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RealmRideOfferRealmProxyInterface) unmanagedObject).realmSet$constantId(((RealmRideOfferRealmProxyInterface) realmObject).realmGet$constantId());
        ((RealmRideOfferRealmProxyInterface) unmanagedObject).realmSet$fleetId(((RealmRideOfferRealmProxyInterface) realmObject).realmGet$fleetId());
        ((RealmRideOfferRealmProxyInterface) unmanagedObject).realmSet$creditCardId(((RealmRideOfferRealmProxyInterface) realmObject).realmGet$creditCardId());

        // Deep copy of origin
        ((RealmRideOfferRealmProxyInterface) unmanagedObject).realmSet$origin(RealmCoordinateRealmProxy.createDetachedCopy(((RealmRideOfferRealmProxyInterface) realmObject).realmGet$origin(), currentDepth + 1, maxDepth, cache));

        // Deep copy of destination
        ((RealmRideOfferRealmProxyInterface) unmanagedObject).realmSet$destination(RealmCoordinateRealmProxy.createDetachedCopy(((RealmRideOfferRealmProxyInterface) realmObject).realmGet$destination(), currentDepth + 1, maxDepth, cache));
        ((RealmRideOfferRealmProxyInterface) unmanagedObject).realmSet$price(((RealmRideOfferRealmProxyInterface) realmObject).realmGet$price());

        // Deep copy of currency
        ((RealmRideOfferRealmProxyInterface) unmanagedObject).realmSet$currency(RealmCurrencyRealmProxy.createDetachedCopy(((RealmRideOfferRealmProxyInterface) realmObject).realmGet$currency(), currentDepth + 1, maxDepth, cache));
        ((RealmRideOfferRealmProxyInterface) unmanagedObject).realmSet$startTime(((RealmRideOfferRealmProxyInterface) realmObject).realmGet$startTime());
        ((RealmRideOfferRealmProxyInterface) unmanagedObject).realmSet$rideDistance(((RealmRideOfferRealmProxyInterface) realmObject).realmGet$rideDistance());
        ((RealmRideOfferRealmProxyInterface) unmanagedObject).realmSet$rideTime(((RealmRideOfferRealmProxyInterface) realmObject).realmGet$rideTime());
        ((RealmRideOfferRealmProxyInterface) unmanagedObject).realmSet$originAddress(((RealmRideOfferRealmProxyInterface) realmObject).realmGet$originAddress());
        ((RealmRideOfferRealmProxyInterface) unmanagedObject).realmSet$destinationAddress(((RealmRideOfferRealmProxyInterface) realmObject).realmGet$destinationAddress());
        ((RealmRideOfferRealmProxyInterface) unmanagedObject).realmSet$originatedFrom(((RealmRideOfferRealmProxyInterface) realmObject).realmGet$originatedFrom());
        ((RealmRideOfferRealmProxyInterface) unmanagedObject).realmSet$paymentMethod(((RealmRideOfferRealmProxyInterface) realmObject).realmGet$paymentMethod());
        ((RealmRideOfferRealmProxyInterface) unmanagedObject).realmSet$signature(((RealmRideOfferRealmProxyInterface) realmObject).realmGet$signature());
        ((RealmRideOfferRealmProxyInterface) unmanagedObject).realmSet$isPreorder(((RealmRideOfferRealmProxyInterface) realmObject).realmGet$isPreorder());
        ((RealmRideOfferRealmProxyInterface) unmanagedObject).realmSet$referenceId(((RealmRideOfferRealmProxyInterface) realmObject).realmGet$referenceId());

        // Deep copy of originAddressData
        ((RealmRideOfferRealmProxyInterface) unmanagedObject).realmSet$originAddressData(RealmAddressDataRealmProxy.createDetachedCopy(((RealmRideOfferRealmProxyInterface) realmObject).realmGet$originAddressData(), currentDepth + 1, maxDepth, cache));

        // Deep copy of destinationAddressData
        ((RealmRideOfferRealmProxyInterface) unmanagedObject).realmSet$destinationAddressData(RealmAddressDataRealmProxy.createDetachedCopy(((RealmRideOfferRealmProxyInterface) realmObject).realmGet$destinationAddressData(), currentDepth + 1, maxDepth, cache));
        ((RealmRideOfferRealmProxyInterface) unmanagedObject).realmSet$promotionId(((RealmRideOfferRealmProxyInterface) realmObject).realmGet$promotionId());
        ((RealmRideOfferRealmProxyInterface) unmanagedObject).realmSet$promotionType(((RealmRideOfferRealmProxyInterface) realmObject).realmGet$promotionType());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of an existing managed row except the key with the values from
     * newObject. constantId is left out because it identifies the row and the setter refuses to
     * change it. Linked objects are resolved through the cache or copied with copyOrUpdate, and
     * null links clear the row's link.
     */
    static com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer update(Realm realm, com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer realmObject, com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$fleetId(((RealmRideOfferRealmProxyInterface) newObject).realmGet$fleetId());
        ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$creditCardId(((RealmRideOfferRealmProxyInterface) newObject).realmGet$creditCardId());
        com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate originObj = ((RealmRideOfferRealmProxyInterface) newObject).realmGet$origin();
        if (originObj != null) {
            // A cache hit reuses a managed object already produced in this operation. On a miss,
            // true is passed to copyOrUpdate whatever the caller's original flag was, since this
            // method runs only in update mode.
            com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate cacheoriginobj = (com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate) cache.get(originObj);
            if (cacheoriginobj != null) {
                ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$origin(cacheoriginobj);
            } else {
                ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$origin(RealmCoordinateRealmProxy.copyOrUpdate(realm, originObj, true, cache));
            }
        } else {
            ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$origin(null);
        }
        com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate destinationObj = ((RealmRideOfferRealmProxyInterface) newObject).realmGet$destination();
        if (destinationObj != null) {
            com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate cachedestinationobj = (com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate) cache.get(destinationObj);
            if (cachedestinationobj != null) {
                ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$destination(cachedestinationobj);
            } else {
                ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$destination(RealmCoordinateRealmProxy.copyOrUpdate(realm, destinationObj, true, cache));
            }
        } else {
            ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$destination(null);
        }
        ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$price(((RealmRideOfferRealmProxyInterface) newObject).realmGet$price());
        com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCurrency currencyObj = ((RealmRideOfferRealmProxyInterface) newObject).realmGet$currency();
        if (currencyObj != null) {
            com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCurrency cachecurrencyobj = (com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCurrency) cache.get(currencyObj);
            if (cachecurrencyobj != null) {
                ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$currency(cachecurrencyobj);
            } else {
                ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$currency(RealmCurrencyRealmProxy.copyOrUpdate(realm, currencyObj, true, cache));
            }
        } else {
            ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$currency(null);
        }
        ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$startTime(((RealmRideOfferRealmProxyInterface) newObject).realmGet$startTime());
        ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$rideDistance(((RealmRideOfferRealmProxyInterface) newObject).realmGet$rideDistance());
        ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$rideTime(((RealmRideOfferRealmProxyInterface) newObject).realmGet$rideTime());
        ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$originAddress(((RealmRideOfferRealmProxyInterface) newObject).realmGet$originAddress());
        ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$destinationAddress(((RealmRideOfferRealmProxyInterface) newObject).realmGet$destinationAddress());
        ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$originatedFrom(((RealmRideOfferRealmProxyInterface) newObject).realmGet$originatedFrom());
        ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$paymentMethod(((RealmRideOfferRealmProxyInterface) newObject).realmGet$paymentMethod());
        ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$signature(((RealmRideOfferRealmProxyInterface) newObject).realmGet$signature());
        ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$isPreorder(((RealmRideOfferRealmProxyInterface) newObject).realmGet$isPreorder());
        ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$referenceId(((RealmRideOfferRealmProxyInterface) newObject).realmGet$referenceId());
        com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmAddressData originAddressDataObj = ((RealmRideOfferRealmProxyInterface) newObject).realmGet$originAddressData();
        if (originAddressDataObj != null) {
            com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmAddressData cacheoriginAddressDataobj = (com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmAddressData) cache.get(originAddressDataObj);
            if (cacheoriginAddressDataobj != null) {
                ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$originAddressData(cacheoriginAddressDataobj);
            } else {
                ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$originAddressData(RealmAddressDataRealmProxy.copyOrUpdate(realm, originAddressDataObj, true, cache));
            }
        } else {
            ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$originAddressData(null);
        }
        com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmAddressData destinationAddressDataObj = ((RealmRideOfferRealmProxyInterface) newObject).realmGet$destinationAddressData();
        if (destinationAddressDataObj != null) {
            com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmAddressData cachedestinationAddressDataobj = (com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmAddressData) cache.get(destinationAddressDataObj);
            if (cachedestinationAddressDataobj != null) {
                ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$destinationAddressData(cachedestinationAddressDataobj);
            } else {
                ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$destinationAddressData(RealmAddressDataRealmProxy.copyOrUpdate(realm, destinationAddressDataObj, true, cache));
            }
        } else {
            ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$destinationAddressData(null);
        }
        ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$promotionId(((RealmRideOfferRealmProxyInterface) newObject).realmGet$promotionId());
        ((RealmRideOfferRealmProxyInterface) realmObject).realmSet$promotionType(((RealmRideOfferRealmProxyInterface) newObject).realmGet$promotionType());
        // Returns the same managed object it was given, now holding the new values.
        return realmObject;
    }

    /**
     * Describes the row as a single flat string. Links show only the target class name or "null",
     * not their contents. For example, an offer with key 7, no fleet and no origin begins
     * "RealmRideOffer = [{constantId:7},{fleetId:null},{creditCardId:...".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid row returns "Invalid object" instead of letting the getters below throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmRideOffer = [");
        stringBuilder.append("{constantId:");
        // Each nullable getter is called twice, once for the null test and once for the value, so
        // the cell is read twice.
        stringBuilder.append(realmGet$constantId() != null ? realmGet$constantId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fleetId:");
        stringBuilder.append(realmGet$fleetId() != null ? realmGet$fleetId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creditCardId:");
        stringBuilder.append(realmGet$creditCardId() != null ? realmGet$creditCardId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{origin:");
        // Only checks whether the link is set. The linked object's own toString is never called.
        stringBuilder.append(realmGet$origin() != null ? "RealmCoordinate" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destination:");
        stringBuilder.append(realmGet$destination() != null ? "RealmCoordinate" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currency:");
        stringBuilder.append(realmGet$currency() != null ? "RealmCurrency" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(realmGet$startTime() != null ? realmGet$startTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rideDistance:");
        stringBuilder.append(realmGet$rideDistance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rideTime:");
        stringBuilder.append(realmGet$rideTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originAddress:");
        stringBuilder.append(realmGet$originAddress() != null ? realmGet$originAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destinationAddress:");
        stringBuilder.append(realmGet$destinationAddress() != null ? realmGet$destinationAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originatedFrom:");
        stringBuilder.append(realmGet$originatedFrom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentMethod:");
        stringBuilder.append(realmGet$paymentMethod());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signature:");
        stringBuilder.append(realmGet$signature() != null ? realmGet$signature() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPreorder:");
        stringBuilder.append(realmGet$isPreorder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referenceId:");
        stringBuilder.append(realmGet$referenceId() != null ? realmGet$referenceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originAddressData:");
        stringBuilder.append(realmGet$originAddressData() != null ? "RealmAddressData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destinationAddressData:");
        stringBuilder.append(realmGet$destinationAddressData() != null ? "RealmAddressData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promotionId:");
        stringBuilder.append(realmGet$promotionId() != null ? realmGet$promotionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promotionType:");
        stringBuilder.append(realmGet$promotionType());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state so that link setters and copy helpers can check which Realm and row this
     * object belongs to.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is the file path, the table name and the row index, never the field values, which
     * keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        // Uses the usual 17/31 scheme: the result is 31 * (31 * (31 * 17 + pathHash) + tableHash)
        // + foldedRowIndex, with a null name contributing 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index by XORing its two halves. For 4294967298 (2^32 + 2), the halves 1
        // and 2 give 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only to another RealmRideOfferRealmProxy on a Realm with the same path, in a table
     * with the same name, at the same row index. An unmanaged RealmRideOffer never equals a proxy,
     * because their classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmRideOfferRealmProxy aRealmRideOffer = (RealmRideOfferRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmRideOffer.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while null against non-null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmRideOffer.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The cheapest test runs last, once path and table already match.
        if (proxyState.getRow$realm().getIndex() != aRealmRideOffer.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
