/*
 * Maps the ride-request model onto a Realm table of 27 columns: a nullable long primary key,
 * nullable strings, non-null numbers and a boolean, and two links to coordinate rows. A nested
 * column-info class looks up each field's column index by name, and every instance accessor then
 * reads or writes the bound Row through those indices. Static helpers create or check the table
 * and schema, build rows from JSON objects or streams, copy in-memory objects into a Realm
 * (creating a row or updating it by primary key), insert rows in bulk through native table calls,
 * and make detached copies. A proxy must receive its object context before its constructor body
 * runs.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate;
import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideRequest;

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
 * Managed counterpart of RealmRideRequest: an instance stands for one table row and keeps no field
 * values of its own, so every realmGet$ and realmSet$ goes to that row through proxyState and
 * columnInfo. Proxies are made with the package-private constructor while a thread-local object
 * context is set; this is how createOrUpdateUsingJsonObject and copyOrUpdate bind a proxy to an
 * existing row. Equality and hashing follow the row's identity, not its field values.
 */
public class RealmRideRequestRealmProxy extends RealmRideRequest
    implements RealmObjectProxy, RealmRideRequestRealmProxyInterface {

    /**
     * Column positions for the 27 model fields, looked up by name against the live table. Because
     * positions are looked up rather than assumed, the accessors keep working when the physical
     * column order in a file differs from the order in which initTable adds columns. Proxies
     * receive an instance through the object context; the static insert paths fetch one from
     * realm.schema.
     */
    static final class RealmRideRequestColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Column of the primary key. validateTable requires the table's primary key to be exactly
         * this column, and the column to be nullable and search-indexed.
         */
        public long constantIdIndex;
        public long customerIdIndex;
        public long customerNameIndex;
        public long fleetIdIndex;
        public long fleetNameIndex;
        public long fleetTypeIndex;
        public long creditCardIdIndex;
        /**
         * Link columns into the coordinate table; origin and destination target the same table and
         * are read and written the same way.
         */
        public long originIndex;
        public long destinationIndex;
        public long rideDistanceIndex;
        public long rideTimeIndex;
        public long priceIndex;
        public long paymentMethodIndex;
        public long originAddressIndex;
        public long destinationAddressIndex;
        public long isPreorderIndex;
        public long jobIdentifierIndex;
        public long startTimeIndex;
        public long waitingTimeIndex;
        public long customerPictureIdIndex;
        /**
         * Column of the string field named id. It is an ordinary nullable column; the primary key
         * is constantId.
         */
        public long idIndex;
        public long correlationIdIndex;
        public long orderedAtIndex;
        public long partnerIndex;
        public long creditCardLastDigitsIndex;
        public long creditCardTypeIndex;
        public long voucherValueIndex;

        /**
         * Looks up all 27 fields in the same order as FIELD_NAMES and stores each result twice: in
         * a typed field that the accessors read directly, and in a name-keyed map handed to
         * setIndicesMap at the end. The path and class name go along with each lookup to
         * getValidColumnIndex, which defines what happens for a column that is not in the table.
         */
        RealmRideRequestColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(27);
            this.constantIdIndex = getValidColumnIndex(path, table, "RealmRideRequest", "constantId");
            indicesMap.put("constantId", this.constantIdIndex);
            this.customerIdIndex = getValidColumnIndex(path, table, "RealmRideRequest", "customerId");
            indicesMap.put("customerId", this.customerIdIndex);
            this.customerNameIndex = getValidColumnIndex(path, table, "RealmRideRequest", "customerName");
            indicesMap.put("customerName", this.customerNameIndex);
            this.fleetIdIndex = getValidColumnIndex(path, table, "RealmRideRequest", "fleetId");
            indicesMap.put("fleetId", this.fleetIdIndex);
            this.fleetNameIndex = getValidColumnIndex(path, table, "RealmRideRequest", "fleetName");
            indicesMap.put("fleetName", this.fleetNameIndex);
            this.fleetTypeIndex = getValidColumnIndex(path, table, "RealmRideRequest", "fleetType");
            indicesMap.put("fleetType", this.fleetTypeIndex);
            this.creditCardIdIndex = getValidColumnIndex(path, table, "RealmRideRequest", "creditCardId");
            indicesMap.put("creditCardId", this.creditCardIdIndex);
            this.originIndex = getValidColumnIndex(path, table, "RealmRideRequest", "origin");
            indicesMap.put("origin", this.originIndex);
            this.destinationIndex = getValidColumnIndex(path, table, "RealmRideRequest", "destination");
            indicesMap.put("destination", this.destinationIndex);
            this.rideDistanceIndex = getValidColumnIndex(path, table, "RealmRideRequest", "rideDistance");
            indicesMap.put("rideDistance", this.rideDistanceIndex);
            this.rideTimeIndex = getValidColumnIndex(path, table, "RealmRideRequest", "rideTime");
            indicesMap.put("rideTime", this.rideTimeIndex);
            this.priceIndex = getValidColumnIndex(path, table, "RealmRideRequest", "price");
            indicesMap.put("price", this.priceIndex);
            this.paymentMethodIndex = getValidColumnIndex(path, table, "RealmRideRequest", "paymentMethod");
            indicesMap.put("paymentMethod", this.paymentMethodIndex);
            this.originAddressIndex = getValidColumnIndex(path, table, "RealmRideRequest", "originAddress");
            indicesMap.put("originAddress", this.originAddressIndex);
            this.destinationAddressIndex = getValidColumnIndex(path, table, "RealmRideRequest", "destinationAddress");
            indicesMap.put("destinationAddress", this.destinationAddressIndex);
            this.isPreorderIndex = getValidColumnIndex(path, table, "RealmRideRequest", "isPreorder");
            indicesMap.put("isPreorder", this.isPreorderIndex);
            this.jobIdentifierIndex = getValidColumnIndex(path, table, "RealmRideRequest", "jobIdentifier");
            indicesMap.put("jobIdentifier", this.jobIdentifierIndex);
            this.startTimeIndex = getValidColumnIndex(path, table, "RealmRideRequest", "startTime");
            indicesMap.put("startTime", this.startTimeIndex);
            this.waitingTimeIndex = getValidColumnIndex(path, table, "RealmRideRequest", "waitingTime");
            indicesMap.put("waitingTime", this.waitingTimeIndex);
            this.customerPictureIdIndex = getValidColumnIndex(path, table, "RealmRideRequest", "customerPictureId");
            indicesMap.put("customerPictureId", this.customerPictureIdIndex);
            this.idIndex = getValidColumnIndex(path, table, "RealmRideRequest", "id");
            indicesMap.put("id", this.idIndex);
            this.correlationIdIndex = getValidColumnIndex(path, table, "RealmRideRequest", "correlationId");
            indicesMap.put("correlationId", this.correlationIdIndex);
            this.orderedAtIndex = getValidColumnIndex(path, table, "RealmRideRequest", "orderedAt");
            indicesMap.put("orderedAt", this.orderedAtIndex);
            this.partnerIndex = getValidColumnIndex(path, table, "RealmRideRequest", "partner");
            indicesMap.put("partner", this.partnerIndex);
            this.creditCardLastDigitsIndex = getValidColumnIndex(path, table, "RealmRideRequest", "creditCardLastDigits");
            indicesMap.put("creditCardLastDigits", this.creditCardLastDigitsIndex);
            this.creditCardTypeIndex = getValidColumnIndex(path, table, "RealmRideRequest", "creditCardType");
            indicesMap.put("creditCardType", this.creditCardTypeIndex);
            this.voucherValueIndex = getValidColumnIndex(path, table, "RealmRideRequest", "voucherValue");
            indicesMap.put("voucherValue", this.voucherValueIndex);

            // The map is registered only after all 27 entries are present, so the base class never
            // receives a partial mapping.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with the other instance's values, so holders of this object see
         * the new positions without replacing their reference. The cast throws ClassCastException
         * if other is a different ColumnInfo subclass. The map comes from getIndicesMap on other
         * instead of being rebuilt, which keeps it matched to the typed fields just copied.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final RealmRideRequestColumnInfo otherInfo = (RealmRideRequestColumnInfo) other;
            this.constantIdIndex = otherInfo.constantIdIndex;
            this.customerIdIndex = otherInfo.customerIdIndex;
            this.customerNameIndex = otherInfo.customerNameIndex;
            this.fleetIdIndex = otherInfo.fleetIdIndex;
            this.fleetNameIndex = otherInfo.fleetNameIndex;
            this.fleetTypeIndex = otherInfo.fleetTypeIndex;
            this.creditCardIdIndex = otherInfo.creditCardIdIndex;
            this.originIndex = otherInfo.originIndex;
            this.destinationIndex = otherInfo.destinationIndex;
            this.rideDistanceIndex = otherInfo.rideDistanceIndex;
            this.rideTimeIndex = otherInfo.rideTimeIndex;
            this.priceIndex = otherInfo.priceIndex;
            this.paymentMethodIndex = otherInfo.paymentMethodIndex;
            this.originAddressIndex = otherInfo.originAddressIndex;
            this.destinationAddressIndex = otherInfo.destinationAddressIndex;
            this.isPreorderIndex = otherInfo.isPreorderIndex;
            this.jobIdentifierIndex = otherInfo.jobIdentifierIndex;
            this.startTimeIndex = otherInfo.startTimeIndex;
            this.waitingTimeIndex = otherInfo.waitingTimeIndex;
            this.customerPictureIdIndex = otherInfo.customerPictureIdIndex;
            this.idIndex = otherInfo.idIndex;
            this.correlationIdIndex = otherInfo.correlationIdIndex;
            this.orderedAtIndex = otherInfo.orderedAtIndex;
            this.partnerIndex = otherInfo.partnerIndex;
            this.creditCardLastDigitsIndex = otherInfo.creditCardLastDigitsIndex;
            this.creditCardTypeIndex = otherInfo.creditCardTypeIndex;
            this.voucherValueIndex = otherInfo.voucherValueIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the type returned by the base clone, so callers get a RealmRideRequestColumnInfo
         * without casting; the class declares Cloneable for this.
         */
        @Override
        public final RealmRideRequestColumnInfo clone() {
            return (RealmRideRequestColumnInfo) super.clone();
        }

    }
    /**
     * Column positions for this proxy's table. Set once by realm$injectObjectContext and read by
     * every accessor; null until injection.
     */
    private RealmRideRequestColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and Row and carries the construction flags that the setters
     * consult: under construction, accept default values, and excluded fields. It is null until
     * realm$injectObjectContext runs, yet the constructor and every accessor dereference it.
     */
    private ProxyState<RealmRideRequest> proxyState;
    /**
     * Model field names in declaration order, one per column. The order matches the columns
     * created by initTable and the lookups in the column-info constructor. getFieldNames returns
     * this list, and the unmodifiable wrapper stops callers from changing it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("constantId");
        fieldNames.add("customerId");
        fieldNames.add("customerName");
        fieldNames.add("fleetId");
        fieldNames.add("fleetName");
        fieldNames.add("fleetType");
        fieldNames.add("creditCardId");
        fieldNames.add("origin");
        fieldNames.add("destination");
        fieldNames.add("rideDistance");
        fieldNames.add("rideTime");
        fieldNames.add("price");
        fieldNames.add("paymentMethod");
        fieldNames.add("originAddress");
        fieldNames.add("destinationAddress");
        fieldNames.add("isPreorder");
        fieldNames.add("jobIdentifier");
        fieldNames.add("startTime");
        fieldNames.add("waitingTime");
        fieldNames.add("customerPictureId");
        fieldNames.add("id");
        fieldNames.add("correlationId");
        fieldNames.add("orderedAt");
        fieldNames.add("partner");
        fieldNames.add("creditCardLastDigits");
        fieldNames.add("creditCardType");
        fieldNames.add("voucherValue");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction as finished; from then on the setters take their checked path instead of
     * the default-value path. The body dereferences proxyState, so the object context must already
     * be injected when it runs. The callers in this class set the thread's object context just
     * before calling new and clear it in a finally block.
     */
    RealmRideRequestRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the thread's current object context: its Realm, Row and column info,
     * whether default values are accepted, and which fields are excluded. The values are copied
     * out of the shared context, so objectContext.clear can run right after construction without
     * leaving the proxy unbound.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Makes injection idempotent. A second call would otherwise rebind the proxy to whatever
        // the context holds at that moment, which may be another row or nothing.
        if (this.proxyState != null) {
            return;
        }
        // Thread-local context filled by objectContext.set just before a proxy is created. If
        // nothing set it, the values read here are simply whatever the context currently holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmRideRequestColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmRideRequest>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key as a boxed Long. The key column is nullable, and getLong yields a
     * primitive long, so the isNull check is what lets a row whose key is null come back as null
     * instead of a number.
     */
    @SuppressWarnings("cast")
    public Long realmGet$constantId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.constantIdIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.constantIdIndex);
    }

    /**
     * The key is fixed when the row is created, because createObjectInternal and
     * addEmptyRowWithPrimaryKey receive it directly. Assignments during construction are therefore
     * dropped, and any later assignment throws RealmException. checkIfValid runs first, so on a
     * closed or invalid Realm the caller sees that failure instead of the primary-key message.
     */
    public void realmSet$constantId(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'constantId' cannot be changed after object was created.");
    }

    /**
     * Returns the stored string, or null when the cell holds null; customerId is created nullable
     * by initTable and must be nullable for validateTable.
     */
    @SuppressWarnings("cast")
    public String realmGet$customerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.customerIdIndex);
    }

    /**
     * Has two paths. While the proxy is under construction, the value is written only if the
     * context accepts default values, and it goes straight to the table at this row's index with
     * true as the last argument. After construction, checkIfValid runs, then null clears the cell
     * and anything else is stored. copy passes false for default values to createObjectInternal,
     * so writes during its construction are dropped and copy sets each field afterwards.
     */
    public void realmSet$customerId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Without this early return, values assigned during construction would be written even
            // when the creating caller asked for defaults to be ignored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is routed to setNull because setString is only ever given non-null strings in
            // this class.
            if (value == null) {
                row.getTable().setNull(columnInfo.customerIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.customerIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Validity is checked only on this path; the construction path above writes without this
        // check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customerIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customerIdIndex, value);
    }

    /**
     * Same shape as realmGet$customerId: nullable string, and a null cell comes back as null.
     * toString prints the word null for that case.
     */
    @SuppressWarnings("cast")
    public String realmGet$customerName() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.customerNameIndex);
    }

    /**
     * Same as realmSet$customerId for the customerName column. JSON input calls it with null when
     * the key is present with a JSON null, and does not call it at all when the key is absent,
     * which leaves the stored value in place on update.
     */
    public void realmSet$customerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customerNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.customerNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customerNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customerNameIndex, value);
    }

    /**
     * Nullable string column; no default text is substituted for a null cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$fleetId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.fleetIdIndex);
    }

    /**
     * Same nullable-string setter. Through update, the incoming object's value replaces the stored
     * one even when it is null, because update copies every non-key field without conditions.
     */
    public void realmSet$fleetId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fleetIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fleetIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fleetIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fleetIdIndex, value);
    }

    /**
     * Nullable string column read as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$fleetName() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.fleetNameIndex);
    }

    /**
     * During construction the cell is addressed through the table with row.getIndex(), not through
     * Row's own setters; after construction the Row setters are used. Both reach the same cell.
     */
    public void realmSet$fleetName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fleetNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fleetNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fleetNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fleetNameIndex, value);
    }

    /**
     * The column stores a long and the cast keeps only its low 32 bits. A stored value of
     * 4294967301 (2^32 + 5) reads back as 5. Values written by this class start as int, so they
     * come back unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$fleetType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.fleetTypeIndex);
    }

    /**
     * No null branch: the Java type is a primitive int, and validateTable requires a non-nullable
     * column. The int widens to long without loss; -3 is stored as -3.
     */
    public void realmSet$fleetType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fleetTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fleetTypeIndex, (long) value);
    }

    /**
     * Nullable string column read as stored; a null cell returns null.
     */
    @SuppressWarnings("cast")
    public String realmGet$creditCardId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.creditCardIdIndex);
    }

    /**
     * Same two-path setter as the other string fields: a null clears the cell, and during
     * construction the write depends on the accept-default flag.
     */
    public void realmSet$creditCardId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creditCardIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.creditCardIdIndex, row.getIndex(), value, true);
            }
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
     * Returns null when the link is empty. Otherwise it asks the Realm for the RealmCoordinate at
     * the linked row index, with default values not accepted and no excluded fields, so each call
     * builds a fresh object for that row.
     */
    @SuppressWarnings("cast")
    public RealmCoordinate realmGet$origin() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.originIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmCoordinate.class, proxyState.getRow$realm().getLink(columnInfo.originIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a coordinate row. During construction the write is skipped when defaults
     * are not accepted or origin is in the excluded fields; createOrUpdateUsingJsonObject excludes
     * origin whenever its JSON has that key and sets the link itself once the row exists. Also
     * during construction, an in-memory coordinate is first copied in with copyToRealm. After
     * construction, an unmanaged value is rejected instead of copied.
     */
    public void realmSet$origin(RealmCoordinate value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("origin")) {
                return;
            }
            // Copying here lets a plain RealmCoordinate built in memory be attached during
            // construction. The cast assumes the proxy's base Realm is a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.originIndex);
                return;
            }

            // Rejects a managed coordinate that is no longer valid, for example one that was
            // deleted or whose Realm was closed.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Realm instances are compared by identity, so a coordinate from another Realm
            // instance is refused even when both instances use the same file.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.originIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        // After construction: a null value clears the link, and a non-null one must be managed,
        // valid and from this very Realm instance, otherwise IllegalArgumentException is thrown.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.originIndex);
            return;
        }
        // Nothing is copied on this path, so callers must pass a coordinate already stored in this
        // Realm. copy and update arrange this by passing the source through
        // RealmCoordinateRealmProxy.copyOrUpdate first.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.originIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same link lookup as realmGet$origin, using the destination link column.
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
     * Same rules as realmSet$origin, applied to the destination link and its own entry in the
     * excluded fields. Excluding one of the two link fields does not affect the other.
     */
    public void realmSet$destination(RealmCoordinate value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("destination")) {
                return;
            }
            // copyToRealm stores the in-memory coordinate as a row of this Realm and returns the
            // managed object, which is what the link then points at.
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
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.destinationIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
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
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.destinationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Non-nullable double column, returned exactly as stored with no conversion.
     */
    @SuppressWarnings("cast")
    public double realmGet$rideDistance() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.rideDistanceIndex);
    }

    /**
     * Primitive, so there is no null branch; validateTable rejects a nullable rideDistance column.
     * In both JSON readers a null for this field throws before this setter is reached.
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
        proxyState.getRow$realm().setDouble(columnInfo.rideDistanceIndex, (double) value);
    }

    /**
     * Non-nullable double column, returned exactly as stored.
     */
    @SuppressWarnings("cast")
    public double realmGet$rideTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.rideTimeIndex);
    }

    /**
     * Same primitive double setter as rideDistance. During construction the write still depends on
     * the accept-default flag, so a value set then may be dropped.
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
        proxyState.getRow$realm().setDouble(columnInfo.rideTimeIndex, (double) value);
    }

    /**
     * Non-nullable double column, returned exactly as stored; no rounding is applied.
     */
    @SuppressWarnings("cast")
    public double realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.priceIndex);
    }

    /**
     * Same primitive double setter; the value is stored as given, including negative or fractional
     * amounts, because no range check is made.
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
        proxyState.getRow$realm().setDouble(columnInfo.priceIndex, (double) value);
    }

    /**
     * Same int-over-long column as fleetType. The cast keeps the low 32 bits, so only values
     * written as int round-trip exactly.
     */
    @SuppressWarnings("cast")
    public int realmGet$paymentMethod() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.paymentMethodIndex);
    }

    /**
     * Primitive int widened to long for storage; there is no null branch and no check on the range
     * of values.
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
        proxyState.getRow$realm().setLong(columnInfo.paymentMethodIndex, (long) value);
    }

    /**
     * Nullable string column, separate from the origin link; the two are never derived from each
     * other here.
     */
    @SuppressWarnings("cast")
    public String realmGet$originAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.originAddressIndex);
    }

    /**
     * Same two-path string setter; writing originAddress does not touch the origin link.
     */
    public void realmSet$originAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originAddressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.originAddressIndex, row.getIndex(), value, true);
            }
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
     * Nullable string column, separate from the destination link.
     */
    @SuppressWarnings("cast")
    public String realmGet$destinationAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.destinationAddressIndex);
    }

    /**
     * Same two-path string setter; writing destinationAddress does not touch the destination link.
     */
    public void realmSet$destinationAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.destinationAddressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.destinationAddressIndex, row.getIndex(), value, true);
            }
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
     * Non-nullable boolean column read as stored.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isPreorder() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPreorderIndex);
    }

    /**
     * Primitive boolean, so no null branch. In JSON input a null for isPreorder throws before this
     * setter is reached.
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
        proxyState.getRow$realm().setBoolean(columnInfo.isPreorderIndex, (boolean) value);
    }

    /**
     * Nullable string column read as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$jobIdentifier() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.jobIdentifierIndex);
    }

    /**
     * Same two-path string setter for jobIdentifier.
     */
    public void realmSet$jobIdentifier(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.jobIdentifierIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.jobIdentifierIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.jobIdentifierIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.jobIdentifierIndex, value);
    }

    /**
     * The value is kept as a string; no date or time parsing happens in this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.startTimeIndex);
    }

    /**
     * Stores the string as given, without checking its format; null clears the cell.
     */
    public void realmSet$startTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.startTimeIndex, row.getIndex(), value, true);
            }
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
     * Non-nullable double column read as stored.
     */
    @SuppressWarnings("cast")
    public double realmGet$waitingTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.waitingTimeIndex);
    }

    /**
     * Same primitive double setter as the other numeric fields.
     */
    public void realmSet$waitingTime(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.waitingTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.waitingTimeIndex, (double) value);
    }

    /**
     * Nullable string column read as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$customerPictureId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.customerPictureIdIndex);
    }

    /**
     * Same two-path string setter for customerPictureId.
     */
    public void realmSet$customerPictureId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customerPictureIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.customerPictureIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customerPictureIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customerPictureIdIndex, value);
    }

    /**
     * Reads the string column named id. It is nullable and separate from the constantId primary
     * key, so several rows may share one id value or have none.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Unlike realmSet$constantId, this setter accepts changes after creation, because id is not
     * the primary key.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    /**
     * Nullable string column read as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$correlationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.correlationIdIndex);
    }

    /**
     * Same two-path string setter for correlationId.
     */
    public void realmSet$correlationId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.correlationIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.correlationIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.correlationIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.correlationIdIndex, value);
    }

    /**
     * Kept as a string; no date parsing happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$orderedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.orderedAtIndex);
    }

    /**
     * Stores the string as given, without checking its format; null clears the cell.
     */
    public void realmSet$orderedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderedAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.orderedAtIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderedAtIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.orderedAtIndex, value);
    }

    /**
     * Nullable string column read as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$partner() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.partnerIndex);
    }

    /**
     * Same two-path string setter for partner.
     */
    public void realmSet$partner(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.partnerIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.partnerIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.partnerIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.partnerIndex, value);
    }

    /**
     * Nullable string column read as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$creditCardLastDigits() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.creditCardLastDigitsIndex);
    }

    /**
     * Stores the string as given, with no check on its length or content.
     */
    public void realmSet$creditCardLastDigits(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creditCardLastDigitsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.creditCardLastDigitsIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creditCardLastDigitsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.creditCardLastDigitsIndex, value);
    }

    /**
     * Nullable string column read as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$creditCardType() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.creditCardTypeIndex);
    }

    /**
     * Same two-path string setter for creditCardType.
     */
    public void realmSet$creditCardType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creditCardTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.creditCardTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creditCardTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.creditCardTypeIndex, value);
    }

    /**
     * Last of the 27 fields: a non-nullable double column read as stored.
     */
    @SuppressWarnings("cast")
    public double realmGet$voucherValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.voucherValueIndex);
    }

    /**
     * Same primitive double setter; there is no null case.
     */
    public void realmSet$voucherValue(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.voucherValueIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.voucherValueIndex, (double) value);
    }

    /**
     * Adds the RealmRideRequest class to realmSchema when it is missing and otherwise returns the
     * existing definition, so repeated calls return the same class instead of adding it twice.
     * Properties are added in FIELD_NAMES order. The coordinate class is created on demand before
     * each link property, because realmSchema.get must return its definition to type the link.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("RealmRideRequest")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("RealmRideRequest");
            // The boolean flags line up with validateTable: constantId is the only property with
            // the first two set, matching its primary key and search index, and the numeric and
            // boolean properties set the last one, matching their non-nullable columns.
            realmObjectSchema.add(new Property("constantId", RealmFieldType.INTEGER, true, true, false));
            realmObjectSchema.add(new Property("customerId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("customerName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("fleetId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("fleetName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("fleetType", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("creditCardId", RealmFieldType.STRING, false, false, false));
            // The coordinate class must exist before the link can be typed. The second check,
            // before destination, finds it already created by this first one.
            if (!realmSchema.contains("RealmCoordinate")) {
                RealmCoordinateRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("origin", RealmFieldType.OBJECT, realmSchema.get("RealmCoordinate")));
            if (!realmSchema.contains("RealmCoordinate")) {
                RealmCoordinateRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("destination", RealmFieldType.OBJECT, realmSchema.get("RealmCoordinate")));
            realmObjectSchema.add(new Property("rideDistance", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.add(new Property("rideTime", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.add(new Property("price", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.add(new Property("paymentMethod", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("originAddress", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("destinationAddress", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isPreorder", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("jobIdentifier", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("startTime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("waitingTime", RealmFieldType.DOUBLE, false, false, true));
            realmObjectSchema.add(new Property("customerPictureId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("id", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("correlationId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("orderedAt", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("partner", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("creditCardLastDigits", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("creditCardType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("voucherValue", RealmFieldType.DOUBLE, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("RealmRideRequest");
    }

    /**
     * Creates the class_RealmRideRequest table with 27 columns when the shared Realm lacks it, and
     * otherwise returns the existing table untouched; checking an existing table is left to
     * validateTable. Strings and constantId are created nullable, and the numbers and the boolean
     * are not, which is the nullability validateTable later requires.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_RealmRideRequest")) {
            Table table = sharedRealm.getTable("class_RealmRideRequest");
            table.addColumn(RealmFieldType.INTEGER, "constantId", true);
            table.addColumn(RealmFieldType.STRING, "customerId", true);
            table.addColumn(RealmFieldType.STRING, "customerName", true);
            table.addColumn(RealmFieldType.STRING, "fleetId", true);
            table.addColumn(RealmFieldType.STRING, "fleetName", true);
            table.addColumn(RealmFieldType.INTEGER, "fleetType", false);
            table.addColumn(RealmFieldType.STRING, "creditCardId", true);
            // A link column needs its target table, so the coordinate table is created first if it
            // is absent.
            if (!sharedRealm.hasTable("class_RealmCoordinate")) {
                RealmCoordinateRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "origin", sharedRealm.getTable("class_RealmCoordinate"));
            if (!sharedRealm.hasTable("class_RealmCoordinate")) {
                RealmCoordinateRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "destination", sharedRealm.getTable("class_RealmCoordinate"));
            table.addColumn(RealmFieldType.DOUBLE, "rideDistance", false);
            table.addColumn(RealmFieldType.DOUBLE, "rideTime", false);
            table.addColumn(RealmFieldType.DOUBLE, "price", false);
            table.addColumn(RealmFieldType.INTEGER, "paymentMethod", false);
            table.addColumn(RealmFieldType.STRING, "originAddress", true);
            table.addColumn(RealmFieldType.STRING, "destinationAddress", true);
            table.addColumn(RealmFieldType.BOOLEAN, "isPreorder", false);
            table.addColumn(RealmFieldType.STRING, "jobIdentifier", true);
            table.addColumn(RealmFieldType.STRING, "startTime", true);
            table.addColumn(RealmFieldType.DOUBLE, "waitingTime", false);
            table.addColumn(RealmFieldType.STRING, "customerPictureId", true);
            table.addColumn(RealmFieldType.STRING, "id", true);
            table.addColumn(RealmFieldType.STRING, "correlationId", true);
            table.addColumn(RealmFieldType.STRING, "orderedAt", true);
            table.addColumn(RealmFieldType.STRING, "partner", true);
            table.addColumn(RealmFieldType.STRING, "creditCardLastDigits", true);
            table.addColumn(RealmFieldType.STRING, "creditCardType", true);
            table.addColumn(RealmFieldType.DOUBLE, "voucherValue", false);
            // The search index and primary key are set after all columns exist; validateTable
            // rejects a table where constantId lacks either of them.
            table.addSearchIndex(table.getColumnIndex("constantId"));
            table.setPrimaryKey("constantId");
            return table;
        }
        return sharedRealm.getTable("class_RealmRideRequest");
    }

    /**
     * Checks an existing table against this class and returns new column info for it, throwing
     * RealmMigrationNeededException at the first mismatch. Checks run in this order: table
     * present, column count, primary key, then each field's presence, type and nullability, plus a
     * check of the target table for each of the two links. allowExtraColumns only relaxes the
     * count check; every expected column must still be present and match.
     */
    public static RealmRideRequestColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_RealmRideRequest")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'RealmRideRequest' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_RealmRideRequest");
        final long columnCount = table.getColumnCount();
        // Fewer than 27 columns always fails. More than 27 fails unless allowExtraColumns is set,
        // in which case it is only logged: a table of 29 columns logs expected 27 but was 29 and
        // validation goes on.
        if (columnCount != 27) {
            if (columnCount < 27) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 27 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 27 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 27 but was " + columnCount);
            }
        }
        // Name-to-type map of every column, including extra ones, used by the presence and type
        // checks below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks so that the nullability and link checks can address
        // columns by index; its constructor looks each field up by name.
        final RealmRideRequestColumnInfo columnInfo = new RealmRideRequestColumnInfo(sharedRealm.getPath(), table);

        // Primary-key checks come before any field check: the table must declare a primary key,
        // and it must be the constantId column.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'constantId' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.constantIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field constantId");
            }
        }
        if (!columnTypes.containsKey("constantId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'constantId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("constantId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'constantId' in existing Realm file.");
        }
        // Unlike the other integer and double columns, constantId must be nullable, because its
        // Java type is the boxed Long.
        if (!table.isColumnNullable(columnInfo.constantIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'constantId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // A missing search index on the key column also counts as a mismatch; initTable always
        // adds one.
        if (!table.hasSearchIndex(table.getColumnIndex("constantId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'constantId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("customerId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'customerId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("customerId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'customerId' in existing Realm file.");
        }
        // String columns must be nullable to match the Java String fields, which can hold null.
        if (!table.isColumnNullable(columnInfo.customerIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'customerId' is required. Either set @Required to field 'customerId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("customerName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'customerName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("customerName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'customerName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.customerNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'customerName' is required. Either set @Required to field 'customerName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fleetId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fleetId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fleetId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'fleetId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fleetIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fleetId' is required. Either set @Required to field 'fleetId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fleetName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fleetName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fleetName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'fleetName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fleetNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fleetName' is required. Either set @Required to field 'fleetName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fleetType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fleetType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fleetType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'fleetType' in existing Realm file.");
        }
        // Primitive fields require the opposite: the column must not accept null, because an int
        // cannot represent it.
        if (table.isColumnNullable(columnInfo.fleetTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fleetType' does support null values in the existing Realm file. Use corresponding boxed type for field 'fleetType' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("origin")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'origin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("origin") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'RealmCoordinate' for field 'origin'");
        }
        // The link target table must exist and have the same schema as the coordinate table,
        // otherwise the link would lead to rows of another shape.
        if (!sharedRealm.hasTable("class_RealmCoordinate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_RealmCoordinate' for field 'origin'");
        }
        // table_4 is the coordinate table fetched for this comparison; table_5 below is the same
        // table fetched again for destination.
        Table table_4 = sharedRealm.getTable("class_RealmCoordinate");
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
        Table table_5 = sharedRealm.getTable("class_RealmCoordinate");
        if (!table.getLinkTarget(columnInfo.destinationIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'destination': '" + table.getLinkTarget(columnInfo.destinationIndex).getName() + "' expected - was '" + table_5.getName() + "'");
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
        if (!columnTypes.containsKey("price")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'price' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("price") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'price' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.priceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'price' does support null values in the existing Realm file. Use corresponding boxed type for field 'price' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("isPreorder")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isPreorder' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isPreorder") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isPreorder' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isPreorderIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isPreorder' does support null values in the existing Realm file. Use corresponding boxed type for field 'isPreorder' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("jobIdentifier")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'jobIdentifier' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("jobIdentifier") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'jobIdentifier' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.jobIdentifierIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'jobIdentifier' is required. Either set @Required to field 'jobIdentifier' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("waitingTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'waitingTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("waitingTime") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'waitingTime' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.waitingTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'waitingTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'waitingTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("customerPictureId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'customerPictureId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("customerPictureId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'customerPictureId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.customerPictureIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'customerPictureId' is required. Either set @Required to field 'customerPictureId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' is required. Either set @Required to field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("correlationId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'correlationId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("correlationId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'correlationId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.correlationIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'correlationId' is required. Either set @Required to field 'correlationId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("orderedAt")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'orderedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orderedAt") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'orderedAt' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.orderedAtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'orderedAt' is required. Either set @Required to field 'orderedAt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("partner")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'partner' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("partner") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'partner' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.partnerIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'partner' is required. Either set @Required to field 'partner' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("creditCardLastDigits")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'creditCardLastDigits' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("creditCardLastDigits") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'creditCardLastDigits' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.creditCardLastDigitsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'creditCardLastDigits' is required. Either set @Required to field 'creditCardLastDigits' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("creditCardType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'creditCardType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("creditCardType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'creditCardType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.creditCardTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'creditCardType' is required. Either set @Required to field 'creditCardType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("voucherValue")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'voucherValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("voucherValue") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'voucherValue' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.voucherValueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'voucherValue' does support null values in the existing Realm file. Use corresponding boxed type for field 'voucherValue' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check passes; the returned indices are the actual column
        // positions in this file.
        return columnInfo;
    }

    /**
     * Internal table name: the model class name with the class_ prefix, the same string used by
     * initTable and validateTable.
     */
    public static String getTableName() {
        return "class_RealmRideRequest";
    }

    /**
     * Returns the shared unmodifiable list, the same instance on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Applies a JSON object to a RealmRideRequest row and returns the managed object. With update
     * set, an existing row with the same constantId is reused; otherwise, or when none matches, a
     * new row is created, which needs constantId in the JSON. Only keys present in the JSON are
     * written, so on update absent keys keep their stored values. A JSON null clears a nullable
     * field and throws IllegalArgumentException for a primitive one. Nested coordinates go through
     * RealmCoordinateRealmProxy with the same update flag.
     */
    @SuppressWarnings("cast")
    public static RealmRideRequest createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Room for two entries because origin and destination are the only fields ever excluded.
        final List<String> excludeFields = new ArrayList<String>(2);
        RealmRideRequest obj = null;
        if (update) {
            Table table = realm.getTable(RealmRideRequest.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null key searches for the row whose key is null, since the key column is
            // nullable. json.getLong throws JSONException when the value cannot be read as a long.
            if (json.isNull("constantId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("constantId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy reads the context while it is constructed, so the context is set to
                // the found row just before new and cleared in finally even if construction
                // throws. A stale context would otherwise be left on this thread with this row in
                // it.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false: default values are not accepted for this existing row, so nothing is
                    // written while its proxy is constructed.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RealmRideRequest.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RealmRideRequestRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the link fields keeps the construction path from writing them; they are
            // set from the JSON further down, once the row exists. When the JSON has no origin
            // key, origin is not excluded.
            if (json.has("origin")) {
                excludeFields.add("origin");
            }
            if (json.has("destination")) {
                excludeFields.add("destination");
            }
            // Reached when update is false or no row matched. The key must appear in the JSON,
            // either as a value or as a JSON null, or the call throws before any row is created.
            if (json.has("constantId")) {
                if (json.isNull("constantId")) {
                    // true: the new row accepts default values during construction, unlike copy,
                    // which passes false.
                    obj = (io.realm.RealmRideRequestRealmProxy) realm.createObjectInternal(RealmRideRequest.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RealmRideRequestRealmProxy) realm.createObjectInternal(RealmRideRequest.class, json.getLong("constantId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'constantId'.");
            }
        }
        // Every write from here on goes through the proxy's checked setters, since construction
        // has finished.
        final RealmRideRequestRealmProxyInterface objProxy = (RealmRideRequestRealmProxyInterface) obj;
        if (json.has("customerId")) {
            if (json.isNull("customerId")) {
                objProxy.realmSet$customerId(null);
            } else {
                objProxy.realmSet$customerId((String) json.getString("customerId"));
            }
        }
        if (json.has("customerName")) {
            if (json.isNull("customerName")) {
                objProxy.realmSet$customerName(null);
            } else {
                objProxy.realmSet$customerName((String) json.getString("customerName"));
            }
        }
        if (json.has("fleetId")) {
            if (json.isNull("fleetId")) {
                objProxy.realmSet$fleetId(null);
            } else {
                objProxy.realmSet$fleetId((String) json.getString("fleetId"));
            }
        }
        if (json.has("fleetName")) {
            if (json.isNull("fleetName")) {
                objProxy.realmSet$fleetName(null);
            } else {
                objProxy.realmSet$fleetName((String) json.getString("fleetName"));
            }
        }
        // A primitive field turns a JSON null into an error instead of a reset. For example
        // {constantId: 7, fleetType: null} throws IllegalArgumentException after the row for key 7
        // was found or created, and the string fields handled before it in this method stay
        // written.
        if (json.has("fleetType")) {
            if (json.isNull("fleetType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fleetType' to null.");
            } else {
                // json.getInt converts numeric values, so 3.9 becomes 3; the cast to int changes
                // nothing.
                objProxy.realmSet$fleetType((int) json.getInt("fleetType"));
            }
        }
        if (json.has("creditCardId")) {
            if (json.isNull("creditCardId")) {
                objProxy.realmSet$creditCardId(null);
            } else {
                objProxy.realmSet$creditCardId((String) json.getString("creditCardId"));
            }
        }
        // A nested JSON object becomes a coordinate row first; a key that maps to something other
        // than an object makes getJSONObject throw JSONException.
        if (json.has("origin")) {
            if (json.isNull("origin")) {
                objProxy.realmSet$origin(null);
            } else {
                // The coordinate proxy creates or updates the coordinate with the same update
                // flag. The result is then linked through the checked setter, which requires a
                // managed coordinate in this Realm.
                RealmCoordinate originObj = RealmCoordinateRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("origin"), update);
                objProxy.realmSet$origin(originObj);
            }
        }
        if (json.has("destination")) {
            if (json.isNull("destination")) {
                objProxy.realmSet$destination(null);
            } else {
                RealmCoordinate destinationObj = RealmCoordinateRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("destination"), update);
                objProxy.realmSet$destination(destinationObj);
            }
        }
        if (json.has("rideDistance")) {
            if (json.isNull("rideDistance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rideDistance' to null.");
            } else {
                objProxy.realmSet$rideDistance((double) json.getDouble("rideDistance"));
            }
        }
        if (json.has("rideTime")) {
            if (json.isNull("rideTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rideTime' to null.");
            } else {
                objProxy.realmSet$rideTime((double) json.getDouble("rideTime"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                objProxy.realmSet$price((double) json.getDouble("price"));
            }
        }
        if (json.has("paymentMethod")) {
            if (json.isNull("paymentMethod")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paymentMethod' to null.");
            } else {
                objProxy.realmSet$paymentMethod((int) json.getInt("paymentMethod"));
            }
        }
        if (json.has("originAddress")) {
            if (json.isNull("originAddress")) {
                objProxy.realmSet$originAddress(null);
            } else {
                objProxy.realmSet$originAddress((String) json.getString("originAddress"));
            }
        }
        if (json.has("destinationAddress")) {
            if (json.isNull("destinationAddress")) {
                objProxy.realmSet$destinationAddress(null);
            } else {
                objProxy.realmSet$destinationAddress((String) json.getString("destinationAddress"));
            }
        }
        // getBoolean accepts a JSON boolean and also the strings true and false in any letter
        // case; any other value throws JSONException.
        if (json.has("isPreorder")) {
            if (json.isNull("isPreorder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPreorder' to null.");
            } else {
                objProxy.realmSet$isPreorder((boolean) json.getBoolean("isPreorder"));
            }
        }
        if (json.has("jobIdentifier")) {
            if (json.isNull("jobIdentifier")) {
                objProxy.realmSet$jobIdentifier(null);
            } else {
                objProxy.realmSet$jobIdentifier((String) json.getString("jobIdentifier"));
            }
        }
        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                objProxy.realmSet$startTime(null);
            } else {
                objProxy.realmSet$startTime((String) json.getString("startTime"));
            }
        }
        if (json.has("waitingTime")) {
            if (json.isNull("waitingTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'waitingTime' to null.");
            } else {
                objProxy.realmSet$waitingTime((double) json.getDouble("waitingTime"));
            }
        }
        if (json.has("customerPictureId")) {
            if (json.isNull("customerPictureId")) {
                objProxy.realmSet$customerPictureId(null);
            } else {
                objProxy.realmSet$customerPictureId((String) json.getString("customerPictureId"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("correlationId")) {
            if (json.isNull("correlationId")) {
                objProxy.realmSet$correlationId(null);
            } else {
                objProxy.realmSet$correlationId((String) json.getString("correlationId"));
            }
        }
        if (json.has("orderedAt")) {
            if (json.isNull("orderedAt")) {
                objProxy.realmSet$orderedAt(null);
            } else {
                objProxy.realmSet$orderedAt((String) json.getString("orderedAt"));
            }
        }
        if (json.has("partner")) {
            if (json.isNull("partner")) {
                objProxy.realmSet$partner(null);
            } else {
                objProxy.realmSet$partner((String) json.getString("partner"));
            }
        }
        if (json.has("creditCardLastDigits")) {
            if (json.isNull("creditCardLastDigits")) {
                objProxy.realmSet$creditCardLastDigits(null);
            } else {
                objProxy.realmSet$creditCardLastDigits((String) json.getString("creditCardLastDigits"));
            }
        }
        if (json.has("creditCardType")) {
            if (json.isNull("creditCardType")) {
                objProxy.realmSet$creditCardType(null);
            } else {
                objProxy.realmSet$creditCardType((String) json.getString("creditCardType"));
            }
        }
        // Last field handled. The method then returns the same object it found or created, now
        // holding every field present in the JSON.
        if (json.has("voucherValue")) {
            if (json.isNull("voucherValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'voucherValue' to null.");
            } else {
                objProxy.realmSet$voucherValue((double) json.getDouble("voucherValue"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from reader into a new in-memory RealmRideRequest, then copies it into
     * realm with copyToRealm, so the ride row is created only after the whole object has been
     * read. Unknown names are skipped, a null for a primitive field throws
     * IllegalArgumentException, and nested coordinate objects are read by
     * RealmCoordinateRealmProxy. The primary key must appear somewhere in the object, and its
     * absence is detected only after endObject.
     */
    @SuppressWarnings("cast")
    public static RealmRideRequest createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final RealmRideRequest obj = new RealmRideRequest();
        final RealmRideRequestRealmProxyInterface objProxy = (RealmRideRequestRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The flag is set before the value is read, so an explicit JSON null also counts as
            // having the key.
            if (name.equals("constantId")) {
                jsonHasPrimaryKey = true;
                // peek tells null from a value without consuming anything; the null is then
                // consumed with skipValue so the reader stands at the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$constantId(null);
                } else {
                    objProxy.realmSet$constantId((long) reader.nextLong());
                }
            } else if (name.equals("customerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customerId(null);
                } else {
                    objProxy.realmSet$customerId((String) reader.nextString());
                }
            } else if (name.equals("customerName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customerName(null);
                } else {
                    objProxy.realmSet$customerName((String) reader.nextString());
                }
            } else if (name.equals("fleetId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fleetId(null);
                } else {
                    objProxy.realmSet$fleetId((String) reader.nextString());
                }
            } else if (name.equals("fleetName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fleetName(null);
                } else {
                    objProxy.realmSet$fleetName((String) reader.nextString());
                }
            } else if (name.equals("fleetType")) {
                // The null is consumed before the throw, but the exception still abandons the
                // object: the reader is left inside it and nothing is copied into the Realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fleetType' to null.");
                } else {
                    objProxy.realmSet$fleetType((int) reader.nextInt());
                }
            } else if (name.equals("creditCardId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$creditCardId(null);
                } else {
                    objProxy.realmSet$creditCardId((String) reader.nextString());
                }
            } else if (name.equals("origin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$origin(null);
                } else {
                    // The nested call consumes the whole coordinate object and leaves the reader
                    // at this object's next name.
                    RealmCoordinate originObj = RealmCoordinateRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$origin(originObj);
                }
            } else if (name.equals("destination")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$destination(null);
                } else {
                    RealmCoordinate destinationObj = RealmCoordinateRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$destination(destinationObj);
                }
            } else if (name.equals("rideDistance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rideDistance' to null.");
                } else {
                    objProxy.realmSet$rideDistance((double) reader.nextDouble());
                }
            } else if (name.equals("rideTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rideTime' to null.");
                } else {
                    objProxy.realmSet$rideTime((double) reader.nextDouble());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                } else {
                    objProxy.realmSet$price((double) reader.nextDouble());
                }
            } else if (name.equals("paymentMethod")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paymentMethod' to null.");
                } else {
                    objProxy.realmSet$paymentMethod((int) reader.nextInt());
                }
            } else if (name.equals("originAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$originAddress(null);
                } else {
                    objProxy.realmSet$originAddress((String) reader.nextString());
                }
            } else if (name.equals("destinationAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$destinationAddress(null);
                } else {
                    objProxy.realmSet$destinationAddress((String) reader.nextString());
                }
            } else if (name.equals("isPreorder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPreorder' to null.");
                } else {
                    objProxy.realmSet$isPreorder((boolean) reader.nextBoolean());
                }
            } else if (name.equals("jobIdentifier")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$jobIdentifier(null);
                } else {
                    objProxy.realmSet$jobIdentifier((String) reader.nextString());
                }
            } else if (name.equals("startTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$startTime(null);
                } else {
                    objProxy.realmSet$startTime((String) reader.nextString());
                }
            } else if (name.equals("waitingTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'waitingTime' to null.");
                } else {
                    objProxy.realmSet$waitingTime((double) reader.nextDouble());
                }
            } else if (name.equals("customerPictureId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customerPictureId(null);
                } else {
                    objProxy.realmSet$customerPictureId((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("correlationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$correlationId(null);
                } else {
                    objProxy.realmSet$correlationId((String) reader.nextString());
                }
            } else if (name.equals("orderedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$orderedAt(null);
                } else {
                    objProxy.realmSet$orderedAt((String) reader.nextString());
                }
            } else if (name.equals("partner")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$partner(null);
                } else {
                    objProxy.realmSet$partner((String) reader.nextString());
                }
            } else if (name.equals("creditCardLastDigits")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$creditCardLastDigits(null);
                } else {
                    objProxy.realmSet$creditCardLastDigits((String) reader.nextString());
                }
            } else if (name.equals("creditCardType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$creditCardType(null);
                } else {
                    objProxy.realmSet$creditCardType((String) reader.nextString());
                }
            } else if (name.equals("voucherValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'voucherValue' to null.");
                } else {
                    objProxy.realmSet$voucherValue((double) reader.nextDouble());
                }
            } else {
                // Unknown names are skipped together with their values, including nested objects
                // or arrays, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This check runs only after the full object has been consumed, so a stream without
        // constantId is read to the end of this object before the call fails.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'constantId'.");
        }
        // The ride row itself is created here, from the in-memory object filled above.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying a model object into realm. A proxy from a Realm on another thread is
     * rejected, and a proxy already in a Realm with the same path is returned unchanged. Otherwise
     * cache is consulted, so an object reached twice in one copy maps to one row. With update set,
     * the row with the same constantId is reused and overwritten by update; with no match, or with
     * update unset, copy creates a new row.
     */
    public static RealmRideRequest copyOrUpdate(Realm realm, RealmRideRequest object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The threadId of the object's Realm is compared with the target's; objects on the same
        // thread fall through to the path check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file on the same thread: the object is already stored there, so it is returned as
        // it is instead of being copied. An object from a different file on the same thread goes
        // on to be copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the whole operation; a hit
        // means the object was already copied earlier in it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmRideRequest) cachedRealmObject;
        } else {
            RealmRideRequest realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(RealmRideRequest.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = Table.NO_MATCH;
                // A null key matches the row whose key is null; any other value is searched as a
                // long.
                Object primaryKeyValue = ((RealmRideRequestRealmProxyInterface) object).realmGet$constantId();
                if (primaryKeyValue == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstLong(pkColumnIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$constantId());
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // Binds a new proxy to the found row the same way
                        // createOrUpdateUsingJsonObject does. It is cached before update runs, so
                        // a later encounter of the same source object returns this proxy.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(RealmRideRequest.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RealmRideRequestRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has this key, so the call falls back to creating one even though
                    // update was requested.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // canUpdate is still true only when a row was found and realmObject was set above;
                // update then writes every non-key field.
                return update(realm, realmObject, object, cache);
            } else {
                // copy still receives the caller's update flag and passes it on to the linked
                // coordinates.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's constantId and copies every other field into it
     * through the checked setters, since construction has finished. The new proxy is cached before
     * any field is copied, so the same source object reached again in this operation maps to this
     * row instead of a second one.
     */
    public static RealmRideRequest copy(Realm realm, RealmRideRequest newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmRideRequest) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            RealmRideRequest realmObject = realm.createObjectInternal(RealmRideRequest.class, ((RealmRideRequestRealmProxyInterface) newObject).realmGet$constantId(), false, Collections.<String>emptyList());
            // Cached right after creation, before the fields are filled in.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$customerId(((RealmRideRequestRealmProxyInterface) newObject).realmGet$customerId());
            ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$customerName(((RealmRideRequestRealmProxyInterface) newObject).realmGet$customerName());
            ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$fleetId(((RealmRideRequestRealmProxyInterface) newObject).realmGet$fleetId());
            ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$fleetName(((RealmRideRequestRealmProxyInterface) newObject).realmGet$fleetName());
            ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$fleetType(((RealmRideRequestRealmProxyInterface) newObject).realmGet$fleetType());
            ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$creditCardId(((RealmRideRequestRealmProxyInterface) newObject).realmGet$creditCardId());

            // A linked coordinate is looked up in the cache first; otherwise it goes through
            // RealmCoordinateRealmProxy.copyOrUpdate with the same update flag, and the managed
            // result is linked. A null source link clears the link on the new row.
            RealmCoordinate originObj = ((RealmRideRequestRealmProxyInterface) newObject).realmGet$origin();
            if (originObj != null) {
                RealmCoordinate cacheorigin = (RealmCoordinate) cache.get(originObj);
                if (cacheorigin != null) {
                    ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$origin(cacheorigin);
                } else {
                    ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$origin(RealmCoordinateRealmProxy.copyOrUpdate(realm, originObj, update, cache));
                }
            } else {
                ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$origin(null);
            }

            // Handled like origin: a coordinate already copied in this operation is taken from the
            // cache and reused.
            RealmCoordinate destinationObj = ((RealmRideRequestRealmProxyInterface) newObject).realmGet$destination();
            if (destinationObj != null) {
                RealmCoordinate cachedestination = (RealmCoordinate) cache.get(destinationObj);
                if (cachedestination != null) {
                    ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$destination(cachedestination);
                } else {
                    ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$destination(RealmCoordinateRealmProxy.copyOrUpdate(realm, destinationObj, update, cache));
                }
            } else {
                ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$destination(null);
            }
            ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$rideDistance(((RealmRideRequestRealmProxyInterface) newObject).realmGet$rideDistance());
            ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$rideTime(((RealmRideRequestRealmProxyInterface) newObject).realmGet$rideTime());
            ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$price(((RealmRideRequestRealmProxyInterface) newObject).realmGet$price());
            ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$paymentMethod(((RealmRideRequestRealmProxyInterface) newObject).realmGet$paymentMethod());
            ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$originAddress(((RealmRideRequestRealmProxyInterface) newObject).realmGet$originAddress());
            ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$destinationAddress(((RealmRideRequestRealmProxyInterface) newObject).realmGet$destinationAddress());
            ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$isPreorder(((RealmRideRequestRealmProxyInterface) newObject).realmGet$isPreorder());
            ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$jobIdentifier(((RealmRideRequestRealmProxyInterface) newObject).realmGet$jobIdentifier());
            ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$startTime(((RealmRideRequestRealmProxyInterface) newObject).realmGet$startTime());
            ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$waitingTime(((RealmRideRequestRealmProxyInterface) newObject).realmGet$waitingTime());
            ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$customerPictureId(((RealmRideRequestRealmProxyInterface) newObject).realmGet$customerPictureId());
            ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$id(((RealmRideRequestRealmProxyInterface) newObject).realmGet$id());
            ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$correlationId(((RealmRideRequestRealmProxyInterface) newObject).realmGet$correlationId());
            ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$orderedAt(((RealmRideRequestRealmProxyInterface) newObject).realmGet$orderedAt());
            ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$partner(((RealmRideRequestRealmProxyInterface) newObject).realmGet$partner());
            ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$creditCardLastDigits(((RealmRideRequestRealmProxyInterface) newObject).realmGet$creditCardLastDigits());
            ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$creditCardType(((RealmRideRequestRealmProxyInterface) newObject).realmGet$creditCardType());
            ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$voucherValue(((RealmRideRequestRealmProxyInterface) newObject).realmGet$voucherValue());
            // Returns the managed copy; the source object is only read, never written.
            return realmObject;
        }
    }

    /**
     * Writes object as a new row without creating a proxy and returns its row index. A managed
     * object in a Realm with the same path is not written again; its row index is returned. A
     * matching key raises the duplicate primary key exception, so this method only adds rows.
     * cache maps objects to row indices, so a linked coordinate is inserted once per call chain.
     */
    public static long insert(Realm realm, RealmRideRequest object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmRideRequest.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmRideRequestColumnInfo columnInfo = (RealmRideRequestColumnInfo) realm.schema.getColumnInfo(RealmRideRequest.class);
        long pkColumnIndex = table.getPrimaryKey();
        Long primaryKeyValue = ((RealmRideRequestRealmProxyInterface) object).realmGet$constantId();
        long rowIndex = Table.NO_MATCH;
        // Null keys are looked up with the null search and other keys with the integer search,
        // matching the nullable key column.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$constantId());
        }
        // No match adds a row with the key. A match calls throwDuplicatePrimaryKeyException with
        // the key, for example with 7 when a row with constantId 7 already exists.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((RealmRideRequestRealmProxyInterface) object).realmGet$constantId(), false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written, so the object maps to this row for the rest of
        // the call chain.
        cache.put(object, rowIndex);
        // Null strings are skipped instead of written as null, so the new row keeps whatever value
        // it was created with in that column; insertOrUpdate writes null explicitly instead.
        String realmGet$customerId = ((RealmRideRequestRealmProxyInterface) object).realmGet$customerId();
        if (realmGet$customerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId, false);
        }
        String realmGet$customerName = ((RealmRideRequestRealmProxyInterface) object).realmGet$customerName();
        if (realmGet$customerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerNameIndex, rowIndex, realmGet$customerName, false);
        }
        String realmGet$fleetId = ((RealmRideRequestRealmProxyInterface) object).realmGet$fleetId();
        if (realmGet$fleetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fleetIdIndex, rowIndex, realmGet$fleetId, false);
        }
        String realmGet$fleetName = ((RealmRideRequestRealmProxyInterface) object).realmGet$fleetName();
        if (realmGet$fleetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fleetNameIndex, rowIndex, realmGet$fleetName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.fleetTypeIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$fleetType(), false);
        String realmGet$creditCardId = ((RealmRideRequestRealmProxyInterface) object).realmGet$creditCardId();
        if (realmGet$creditCardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creditCardIdIndex, rowIndex, realmGet$creditCardId, false);
        }

        // A cached index means the coordinate was already inserted in this call chain; otherwise
        // it is inserted now and its returned row index is linked. A null link is not written at
        // all.
        RealmCoordinate originObj = ((RealmRideRequestRealmProxyInterface) object).realmGet$origin();
        if (originObj != null) {
            Long cacheorigin = cache.get(originObj);
            if (cacheorigin == null) {
                cacheorigin = RealmCoordinateRealmProxy.insert(realm, originObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.originIndex, rowIndex, cacheorigin, false);
        }

        RealmCoordinate destinationObj = ((RealmRideRequestRealmProxyInterface) object).realmGet$destination();
        if (destinationObj != null) {
            Long cachedestination = cache.get(destinationObj);
            if (cachedestination == null) {
                cachedestination = RealmCoordinateRealmProxy.insert(realm, destinationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.destinationIndex, rowIndex, cachedestination, false);
        }
        // Primitive fields have no null case and are written for every object.
        Table.nativeSetDouble(tableNativePtr, columnInfo.rideDistanceIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$rideDistance(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.rideTimeIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$rideTime(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$price(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$paymentMethod(), false);
        String realmGet$originAddress = ((RealmRideRequestRealmProxyInterface) object).realmGet$originAddress();
        if (realmGet$originAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originAddressIndex, rowIndex, realmGet$originAddress, false);
        }
        String realmGet$destinationAddress = ((RealmRideRequestRealmProxyInterface) object).realmGet$destinationAddress();
        if (realmGet$destinationAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationAddressIndex, rowIndex, realmGet$destinationAddress, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreorderIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$isPreorder(), false);
        String realmGet$jobIdentifier = ((RealmRideRequestRealmProxyInterface) object).realmGet$jobIdentifier();
        if (realmGet$jobIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobIdentifierIndex, rowIndex, realmGet$jobIdentifier, false);
        }
        String realmGet$startTime = ((RealmRideRequestRealmProxyInterface) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.waitingTimeIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$waitingTime(), false);
        String realmGet$customerPictureId = ((RealmRideRequestRealmProxyInterface) object).realmGet$customerPictureId();
        if (realmGet$customerPictureId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerPictureIdIndex, rowIndex, realmGet$customerPictureId, false);
        }
        String realmGet$id = ((RealmRideRequestRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$correlationId = ((RealmRideRequestRealmProxyInterface) object).realmGet$correlationId();
        if (realmGet$correlationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.correlationIdIndex, rowIndex, realmGet$correlationId, false);
        }
        String realmGet$orderedAt = ((RealmRideRequestRealmProxyInterface) object).realmGet$orderedAt();
        if (realmGet$orderedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderedAtIndex, rowIndex, realmGet$orderedAt, false);
        }
        String realmGet$partner = ((RealmRideRequestRealmProxyInterface) object).realmGet$partner();
        if (realmGet$partner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerIndex, rowIndex, realmGet$partner, false);
        }
        String realmGet$creditCardLastDigits = ((RealmRideRequestRealmProxyInterface) object).realmGet$creditCardLastDigits();
        if (realmGet$creditCardLastDigits != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creditCardLastDigitsIndex, rowIndex, realmGet$creditCardLastDigits, false);
        }
        String realmGet$creditCardType = ((RealmRideRequestRealmProxyInterface) object).realmGet$creditCardType();
        if (realmGet$creditCardType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creditCardTypeIndex, rowIndex, realmGet$creditCardType, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.voucherValueIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$voucherValue(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, its native pointer, the column info and the key column are
     * fetched once and reused for every object. Objects already in cache are skipped, and managed
     * objects from a Realm with the same path are only recorded with their row index. A duplicate
     * key throws partway through the loop, after the earlier objects were written. Each element is
     * cast to RealmRideRequest, so an element of another type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmRideRequest.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmRideRequestColumnInfo columnInfo = (RealmRideRequestColumnInfo) realm.schema.getColumnInfo(RealmRideRequest.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmRideRequest object = null;
        while (objects.hasNext()) {
            object = (RealmRideRequest) objects.next();
            // Skips objects already handled in this call chain, so an object equal to one
            // processed earlier in the iterator is not inserted a second time.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((RealmRideRequestRealmProxyInterface) object).realmGet$constantId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$constantId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((RealmRideRequestRealmProxyInterface) object).realmGet$constantId(), false);
                } else {
                    // Stops the whole bulk insert at the first object whose key already has a row.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$customerId = ((RealmRideRequestRealmProxyInterface) object).realmGet$customerId();
                if (realmGet$customerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId, false);
                }
                String realmGet$customerName = ((RealmRideRequestRealmProxyInterface) object).realmGet$customerName();
                if (realmGet$customerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerNameIndex, rowIndex, realmGet$customerName, false);
                }
                String realmGet$fleetId = ((RealmRideRequestRealmProxyInterface) object).realmGet$fleetId();
                if (realmGet$fleetId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fleetIdIndex, rowIndex, realmGet$fleetId, false);
                }
                String realmGet$fleetName = ((RealmRideRequestRealmProxyInterface) object).realmGet$fleetName();
                if (realmGet$fleetName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fleetNameIndex, rowIndex, realmGet$fleetName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.fleetTypeIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$fleetType(), false);
                String realmGet$creditCardId = ((RealmRideRequestRealmProxyInterface) object).realmGet$creditCardId();
                if (realmGet$creditCardId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creditCardIdIndex, rowIndex, realmGet$creditCardId, false);
                }

                RealmCoordinate originObj = ((RealmRideRequestRealmProxyInterface) object).realmGet$origin();
                if (originObj != null) {
                    Long cacheorigin = cache.get(originObj);
                    if (cacheorigin == null) {
                        cacheorigin = RealmCoordinateRealmProxy.insert(realm, originObj, cache);
                    }
                    // Links are set through table.setLink here, while the single-object insert
                    // uses nativeSetLink; both pass false as the last argument.
                    table.setLink(columnInfo.originIndex, rowIndex, cacheorigin, false);
                }

                RealmCoordinate destinationObj = ((RealmRideRequestRealmProxyInterface) object).realmGet$destination();
                if (destinationObj != null) {
                    Long cachedestination = cache.get(destinationObj);
                    if (cachedestination == null) {
                        cachedestination = RealmCoordinateRealmProxy.insert(realm, destinationObj, cache);
                    }
                    table.setLink(columnInfo.destinationIndex, rowIndex, cachedestination, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.rideDistanceIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$rideDistance(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.rideTimeIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$rideTime(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$price(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$paymentMethod(), false);
                String realmGet$originAddress = ((RealmRideRequestRealmProxyInterface) object).realmGet$originAddress();
                if (realmGet$originAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originAddressIndex, rowIndex, realmGet$originAddress, false);
                }
                String realmGet$destinationAddress = ((RealmRideRequestRealmProxyInterface) object).realmGet$destinationAddress();
                if (realmGet$destinationAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.destinationAddressIndex, rowIndex, realmGet$destinationAddress, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreorderIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$isPreorder(), false);
                String realmGet$jobIdentifier = ((RealmRideRequestRealmProxyInterface) object).realmGet$jobIdentifier();
                if (realmGet$jobIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jobIdentifierIndex, rowIndex, realmGet$jobIdentifier, false);
                }
                String realmGet$startTime = ((RealmRideRequestRealmProxyInterface) object).realmGet$startTime();
                if (realmGet$startTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.waitingTimeIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$waitingTime(), false);
                String realmGet$customerPictureId = ((RealmRideRequestRealmProxyInterface) object).realmGet$customerPictureId();
                if (realmGet$customerPictureId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerPictureIdIndex, rowIndex, realmGet$customerPictureId, false);
                }
                String realmGet$id = ((RealmRideRequestRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                }
                String realmGet$correlationId = ((RealmRideRequestRealmProxyInterface) object).realmGet$correlationId();
                if (realmGet$correlationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.correlationIdIndex, rowIndex, realmGet$correlationId, false);
                }
                String realmGet$orderedAt = ((RealmRideRequestRealmProxyInterface) object).realmGet$orderedAt();
                if (realmGet$orderedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderedAtIndex, rowIndex, realmGet$orderedAt, false);
                }
                String realmGet$partner = ((RealmRideRequestRealmProxyInterface) object).realmGet$partner();
                if (realmGet$partner != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.partnerIndex, rowIndex, realmGet$partner, false);
                }
                String realmGet$creditCardLastDigits = ((RealmRideRequestRealmProxyInterface) object).realmGet$creditCardLastDigits();
                if (realmGet$creditCardLastDigits != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creditCardLastDigitsIndex, rowIndex, realmGet$creditCardLastDigits, false);
                }
                String realmGet$creditCardType = ((RealmRideRequestRealmProxyInterface) object).realmGet$creditCardType();
                if (realmGet$creditCardType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creditCardTypeIndex, rowIndex, realmGet$creditCardType, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.voucherValueIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$voucherValue(), false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same key is overwritten instead of raising
     * an error. Every column is written: null strings become null and null links are cleared, so a
     * row that held customerName A ends with null when the object's customerName is null. Linked
     * coordinates go through RealmCoordinateRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, RealmRideRequest object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmRideRequest.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmRideRequestColumnInfo columnInfo = (RealmRideRequestColumnInfo) realm.schema.getColumnInfo(RealmRideRequest.class);
        long pkColumnIndex = table.getPrimaryKey();
        Object primaryKeyValue = ((RealmRideRequestRealmProxyInterface) object).realmGet$constantId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$constantId());
        }
        // No duplicate check: a found row is reused as it is, and its fields are overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((RealmRideRequestRealmProxyInterface) object).realmGet$constantId(), false);
        }
        cache.put(object, rowIndex);
        String realmGet$customerId = ((RealmRideRequestRealmProxyInterface) object).realmGet$customerId();
        if (realmGet$customerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId, false);
        } else {
            // The explicit null makes the stored row match the object even when the row held a
            // value before.
            Table.nativeSetNull(tableNativePtr, columnInfo.customerIdIndex, rowIndex, false);
        }
        String realmGet$customerName = ((RealmRideRequestRealmProxyInterface) object).realmGet$customerName();
        if (realmGet$customerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerNameIndex, rowIndex, realmGet$customerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerNameIndex, rowIndex, false);
        }
        String realmGet$fleetId = ((RealmRideRequestRealmProxyInterface) object).realmGet$fleetId();
        if (realmGet$fleetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fleetIdIndex, rowIndex, realmGet$fleetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fleetIdIndex, rowIndex, false);
        }
        String realmGet$fleetName = ((RealmRideRequestRealmProxyInterface) object).realmGet$fleetName();
        if (realmGet$fleetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fleetNameIndex, rowIndex, realmGet$fleetName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fleetNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.fleetTypeIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$fleetType(), false);
        String realmGet$creditCardId = ((RealmRideRequestRealmProxyInterface) object).realmGet$creditCardId();
        if (realmGet$creditCardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creditCardIdIndex, rowIndex, realmGet$creditCardId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creditCardIdIndex, rowIndex, false);
        }

        RealmCoordinate originObj = ((RealmRideRequestRealmProxyInterface) object).realmGet$origin();
        if (originObj != null) {
            Long cacheorigin = cache.get(originObj);
            if (cacheorigin == null) {
                cacheorigin = RealmCoordinateRealmProxy.insertOrUpdate(realm, originObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.originIndex, rowIndex, cacheorigin, false);
        } else {
            // A null origin clears the stored link instead of leaving the previous coordinate
            // linked.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.originIndex, rowIndex);
        }

        RealmCoordinate destinationObj = ((RealmRideRequestRealmProxyInterface) object).realmGet$destination();
        if (destinationObj != null) {
            Long cachedestination = cache.get(destinationObj);
            if (cachedestination == null) {
                cachedestination = RealmCoordinateRealmProxy.insertOrUpdate(realm, destinationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.destinationIndex, rowIndex, cachedestination, false);
        } else {
            // Same as origin: a null destination clears any link left from an earlier write.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.destinationIndex, rowIndex);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.rideDistanceIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$rideDistance(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.rideTimeIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$rideTime(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$price(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$paymentMethod(), false);
        String realmGet$originAddress = ((RealmRideRequestRealmProxyInterface) object).realmGet$originAddress();
        if (realmGet$originAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originAddressIndex, rowIndex, realmGet$originAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originAddressIndex, rowIndex, false);
        }
        String realmGet$destinationAddress = ((RealmRideRequestRealmProxyInterface) object).realmGet$destinationAddress();
        if (realmGet$destinationAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationAddressIndex, rowIndex, realmGet$destinationAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.destinationAddressIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreorderIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$isPreorder(), false);
        String realmGet$jobIdentifier = ((RealmRideRequestRealmProxyInterface) object).realmGet$jobIdentifier();
        if (realmGet$jobIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobIdentifierIndex, rowIndex, realmGet$jobIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jobIdentifierIndex, rowIndex, false);
        }
        String realmGet$startTime = ((RealmRideRequestRealmProxyInterface) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.waitingTimeIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$waitingTime(), false);
        String realmGet$customerPictureId = ((RealmRideRequestRealmProxyInterface) object).realmGet$customerPictureId();
        if (realmGet$customerPictureId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerPictureIdIndex, rowIndex, realmGet$customerPictureId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerPictureIdIndex, rowIndex, false);
        }
        String realmGet$id = ((RealmRideRequestRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$correlationId = ((RealmRideRequestRealmProxyInterface) object).realmGet$correlationId();
        if (realmGet$correlationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.correlationIdIndex, rowIndex, realmGet$correlationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.correlationIdIndex, rowIndex, false);
        }
        String realmGet$orderedAt = ((RealmRideRequestRealmProxyInterface) object).realmGet$orderedAt();
        if (realmGet$orderedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderedAtIndex, rowIndex, realmGet$orderedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderedAtIndex, rowIndex, false);
        }
        String realmGet$partner = ((RealmRideRequestRealmProxyInterface) object).realmGet$partner();
        if (realmGet$partner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerIndex, rowIndex, realmGet$partner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partnerIndex, rowIndex, false);
        }
        String realmGet$creditCardLastDigits = ((RealmRideRequestRealmProxyInterface) object).realmGet$creditCardLastDigits();
        if (realmGet$creditCardLastDigits != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creditCardLastDigitsIndex, rowIndex, realmGet$creditCardLastDigits, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creditCardLastDigitsIndex, rowIndex, false);
        }
        String realmGet$creditCardType = ((RealmRideRequestRealmProxyInterface) object).realmGet$creditCardType();
        if (realmGet$creditCardType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creditCardTypeIndex, rowIndex, realmGet$creditCardType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creditCardTypeIndex, rowIndex, false);
        }
        // Last column written; the returned index is the reused or new row.
        Table.nativeSetDouble(tableNativePtr, columnInfo.voucherValueIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$voucherValue(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same one-time setup as the bulk insert. Rows with
     * matching keys are overwritten in place, so when the iterator carries two objects with key 7
     * that are not equal, row 7 ends up with the second object's values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmRideRequest.class);
        long tableNativePtr = table.getNativeTablePointer();
        RealmRideRequestColumnInfo columnInfo = (RealmRideRequestColumnInfo) realm.schema.getColumnInfo(RealmRideRequest.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmRideRequest object = null;
        while (objects.hasNext()) {
            object = (RealmRideRequest) objects.next();
            // Objects already in cache were written earlier in this call chain and are skipped.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((RealmRideRequestRealmProxyInterface) object).realmGet$constantId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$constantId());
                }
                // A found row is reused without a duplicate check; only a missing key adds a row.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((RealmRideRequestRealmProxyInterface) object).realmGet$constantId(), false);
                }
                cache.put(object, rowIndex);
                String realmGet$customerId = ((RealmRideRequestRealmProxyInterface) object).realmGet$customerId();
                if (realmGet$customerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customerIdIndex, rowIndex, false);
                }
                String realmGet$customerName = ((RealmRideRequestRealmProxyInterface) object).realmGet$customerName();
                if (realmGet$customerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerNameIndex, rowIndex, realmGet$customerName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customerNameIndex, rowIndex, false);
                }
                String realmGet$fleetId = ((RealmRideRequestRealmProxyInterface) object).realmGet$fleetId();
                if (realmGet$fleetId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fleetIdIndex, rowIndex, realmGet$fleetId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fleetIdIndex, rowIndex, false);
                }
                String realmGet$fleetName = ((RealmRideRequestRealmProxyInterface) object).realmGet$fleetName();
                if (realmGet$fleetName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fleetNameIndex, rowIndex, realmGet$fleetName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fleetNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.fleetTypeIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$fleetType(), false);
                String realmGet$creditCardId = ((RealmRideRequestRealmProxyInterface) object).realmGet$creditCardId();
                if (realmGet$creditCardId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creditCardIdIndex, rowIndex, realmGet$creditCardId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.creditCardIdIndex, rowIndex, false);
                }

                RealmCoordinate originObj = ((RealmRideRequestRealmProxyInterface) object).realmGet$origin();
                if (originObj != null) {
                    Long cacheorigin = cache.get(originObj);
                    if (cacheorigin == null) {
                        cacheorigin = RealmCoordinateRealmProxy.insertOrUpdate(realm, originObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.originIndex, rowIndex, cacheorigin, false);
                } else {
                    // A null link clears any link left from an earlier write to this row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.originIndex, rowIndex);
                }

                RealmCoordinate destinationObj = ((RealmRideRequestRealmProxyInterface) object).realmGet$destination();
                if (destinationObj != null) {
                    Long cachedestination = cache.get(destinationObj);
                    if (cachedestination == null) {
                        cachedestination = RealmCoordinateRealmProxy.insertOrUpdate(realm, destinationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.destinationIndex, rowIndex, cachedestination, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.destinationIndex, rowIndex);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.rideDistanceIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$rideDistance(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.rideTimeIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$rideTime(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$price(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$paymentMethod(), false);
                String realmGet$originAddress = ((RealmRideRequestRealmProxyInterface) object).realmGet$originAddress();
                if (realmGet$originAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originAddressIndex, rowIndex, realmGet$originAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originAddressIndex, rowIndex, false);
                }
                String realmGet$destinationAddress = ((RealmRideRequestRealmProxyInterface) object).realmGet$destinationAddress();
                if (realmGet$destinationAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.destinationAddressIndex, rowIndex, realmGet$destinationAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.destinationAddressIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreorderIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$isPreorder(), false);
                String realmGet$jobIdentifier = ((RealmRideRequestRealmProxyInterface) object).realmGet$jobIdentifier();
                if (realmGet$jobIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jobIdentifierIndex, rowIndex, realmGet$jobIdentifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.jobIdentifierIndex, rowIndex, false);
                }
                String realmGet$startTime = ((RealmRideRequestRealmProxyInterface) object).realmGet$startTime();
                if (realmGet$startTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.waitingTimeIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$waitingTime(), false);
                String realmGet$customerPictureId = ((RealmRideRequestRealmProxyInterface) object).realmGet$customerPictureId();
                if (realmGet$customerPictureId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerPictureIdIndex, rowIndex, realmGet$customerPictureId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customerPictureIdIndex, rowIndex, false);
                }
                String realmGet$id = ((RealmRideRequestRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                String realmGet$correlationId = ((RealmRideRequestRealmProxyInterface) object).realmGet$correlationId();
                if (realmGet$correlationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.correlationIdIndex, rowIndex, realmGet$correlationId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.correlationIdIndex, rowIndex, false);
                }
                String realmGet$orderedAt = ((RealmRideRequestRealmProxyInterface) object).realmGet$orderedAt();
                if (realmGet$orderedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderedAtIndex, rowIndex, realmGet$orderedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderedAtIndex, rowIndex, false);
                }
                String realmGet$partner = ((RealmRideRequestRealmProxyInterface) object).realmGet$partner();
                if (realmGet$partner != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.partnerIndex, rowIndex, realmGet$partner, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.partnerIndex, rowIndex, false);
                }
                String realmGet$creditCardLastDigits = ((RealmRideRequestRealmProxyInterface) object).realmGet$creditCardLastDigits();
                if (realmGet$creditCardLastDigits != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creditCardLastDigitsIndex, rowIndex, realmGet$creditCardLastDigits, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.creditCardLastDigitsIndex, rowIndex, false);
                }
                String realmGet$creditCardType = ((RealmRideRequestRealmProxyInterface) object).realmGet$creditCardType();
                if (realmGet$creditCardType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creditCardTypeIndex, rowIndex, realmGet$creditCardType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.creditCardTypeIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.voucherValueIndex, rowIndex, ((RealmRideRequestRealmProxyInterface) object).realmGet$voucherValue(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth levels. Depth
     * counts links from the starting object: with maxDepth 0, origin and destination become null
     * because the nested call gets depth 1, which exceeds 0. cache maps each source to its copy
     * and the smallest depth at which it was seen.
     */
    public static RealmRideRequest createDetachedCopy(RealmRideRequest realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmRideRequest standaloneObject;
        // A copy made at the same or a smaller depth is returned as it is. When the object is now
        // reached at a smaller depth, the same copy is refilled from here so its links go further.
        // For example, with maxDepth 2, an object first seen at depth 2 got null coordinates; met
        // again at depth 1, its coordinates are copied at depth 2.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmRideRequest)cachedObject.object;
            } else {
                standaloneObject = (RealmRideRequest)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First visit: the new copy is cached with the current depth before its fields are
            // filled, so a later visit in this operation finds it.
            standaloneObject = new RealmRideRequest();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((RealmRideRequestRealmProxyInterface) standaloneObject).realmSet$constantId(((RealmRideRequestRealmProxyInterface) realmObject).realmGet$constantId());
        ((RealmRideRequestRealmProxyInterface) standaloneObject).realmSet$customerId(((RealmRideRequestRealmProxyInterface) realmObject).realmGet$customerId());
        ((RealmRideRequestRealmProxyInterface) standaloneObject).realmSet$customerName(((RealmRideRequestRealmProxyInterface) realmObject).realmGet$customerName());
        ((RealmRideRequestRealmProxyInterface) standaloneObject).realmSet$fleetId(((RealmRideRequestRealmProxyInterface) realmObject).realmGet$fleetId());
        ((RealmRideRequestRealmProxyInterface) standaloneObject).realmSet$fleetName(((RealmRideRequestRealmProxyInterface) realmObject).realmGet$fleetName());
        ((RealmRideRequestRealmProxyInterface) standaloneObject).realmSet$fleetType(((RealmRideRequestRealmProxyInterface) realmObject).realmGet$fleetType());
        ((RealmRideRequestRealmProxyInterface) standaloneObject).realmSet$creditCardId(((RealmRideRequestRealmProxyInterface) realmObject).realmGet$creditCardId());

        // Deep copy of origin
        ((RealmRideRequestRealmProxyInterface) standaloneObject).realmSet$origin(RealmCoordinateRealmProxy.createDetachedCopy(((RealmRideRequestRealmProxyInterface) realmObject).realmGet$origin(), currentDepth + 1, maxDepth, cache));
        // Deep copy of destination
        ((RealmRideRequestRealmProxyInterface) standaloneObject).realmSet$destination(RealmCoordinateRealmProxy.createDetachedCopy(((RealmRideRequestRealmProxyInterface) realmObject).realmGet$destination(), currentDepth + 1, maxDepth, cache));
        ((RealmRideRequestRealmProxyInterface) standaloneObject).realmSet$rideDistance(((RealmRideRequestRealmProxyInterface) realmObject).realmGet$rideDistance());
        ((RealmRideRequestRealmProxyInterface) standaloneObject).realmSet$rideTime(((RealmRideRequestRealmProxyInterface) realmObject).realmGet$rideTime());
        ((RealmRideRequestRealmProxyInterface) standaloneObject).realmSet$price(((RealmRideRequestRealmProxyInterface) realmObject).realmGet$price());
        ((RealmRideRequestRealmProxyInterface) standaloneObject).realmSet$paymentMethod(((RealmRideRequestRealmProxyInterface) realmObject).realmGet$paymentMethod());
        ((RealmRideRequestRealmProxyInterface) standaloneObject).realmSet$originAddress(((RealmRideRequestRealmProxyInterface) realmObject).realmGet$originAddress());
        ((RealmRideRequestRealmProxyInterface) standaloneObject).realmSet$destinationAddress(((RealmRideRequestRealmProxyInterface) realmObject).realmGet$destinationAddress());
        ((RealmRideRequestRealmProxyInterface) standaloneObject).realmSet$isPreorder(((RealmRideRequestRealmProxyInterface) realmObject).realmGet$isPreorder());
        ((RealmRideRequestRealmProxyInterface) standaloneObject).realmSet$jobIdentifier(((RealmRideRequestRealmProxyInterface) realmObject).realmGet$jobIdentifier());
        ((RealmRideRequestRealmProxyInterface) standaloneObject).realmSet$startTime(((RealmRideRequestRealmProxyInterface) realmObject).realmGet$startTime());
        ((RealmRideRequestRealmProxyInterface) standaloneObject).realmSet$waitingTime(((RealmRideRequestRealmProxyInterface) realmObject).realmGet$waitingTime());
        ((RealmRideRequestRealmProxyInterface) standaloneObject).realmSet$customerPictureId(((RealmRideRequestRealmProxyInterface) realmObject).realmGet$customerPictureId());
        ((RealmRideRequestRealmProxyInterface) standaloneObject).realmSet$id(((RealmRideRequestRealmProxyInterface) realmObject).realmGet$id());
        ((RealmRideRequestRealmProxyInterface) standaloneObject).realmSet$correlationId(((RealmRideRequestRealmProxyInterface) realmObject).realmGet$correlationId());
        ((RealmRideRequestRealmProxyInterface) standaloneObject).realmSet$orderedAt(((RealmRideRequestRealmProxyInterface) realmObject).realmGet$orderedAt());
        ((RealmRideRequestRealmProxyInterface) standaloneObject).realmSet$partner(((RealmRideRequestRealmProxyInterface) realmObject).realmGet$partner());
        ((RealmRideRequestRealmProxyInterface) standaloneObject).realmSet$creditCardLastDigits(((RealmRideRequestRealmProxyInterface) realmObject).realmGet$creditCardLastDigits());
        ((RealmRideRequestRealmProxyInterface) standaloneObject).realmSet$creditCardType(((RealmRideRequestRealmProxyInterface) realmObject).realmGet$creditCardType());
        ((RealmRideRequestRealmProxyInterface) standaloneObject).realmSet$voucherValue(((RealmRideRequestRealmProxyInterface) realmObject).realmGet$voucherValue());
        // The copy holds the values read at this moment; later changes to the row do not reach it.
        return standaloneObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with newObject's values and
     * returns realmObject. Nulls are copied as nulls, and each link goes through the cache or
     * through RealmCoordinateRealmProxy.copyOrUpdate with update forced to true. constantId is not
     * copied, since the proxy's setter would throw.
     */
    static RealmRideRequest update(Realm realm, RealmRideRequest realmObject, RealmRideRequest newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$customerId(((RealmRideRequestRealmProxyInterface) newObject).realmGet$customerId());
        ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$customerName(((RealmRideRequestRealmProxyInterface) newObject).realmGet$customerName());
        ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$fleetId(((RealmRideRequestRealmProxyInterface) newObject).realmGet$fleetId());
        ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$fleetName(((RealmRideRequestRealmProxyInterface) newObject).realmGet$fleetName());
        ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$fleetType(((RealmRideRequestRealmProxyInterface) newObject).realmGet$fleetType());
        ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$creditCardId(((RealmRideRequestRealmProxyInterface) newObject).realmGet$creditCardId());

        // A null origin on the incoming object clears the stored link.
        RealmCoordinate originObj = ((RealmRideRequestRealmProxyInterface) newObject).realmGet$origin();
        if (originObj != null) {
            RealmCoordinate cacheorigin = (RealmCoordinate) cache.get(originObj);
            if (cacheorigin != null) {
                ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$origin(cacheorigin);
            } else {
                ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$origin(RealmCoordinateRealmProxy.copyOrUpdate(realm, originObj, true, cache));
            }
        } else {
            ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$origin(null);
        }

        // Handled like origin; here too update is passed as true whatever the caller of
        // copyOrUpdate asked for.
        RealmCoordinate destinationObj = ((RealmRideRequestRealmProxyInterface) newObject).realmGet$destination();
        if (destinationObj != null) {
            RealmCoordinate cachedestination = (RealmCoordinate) cache.get(destinationObj);
            if (cachedestination != null) {
                ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$destination(cachedestination);
            } else {
                ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$destination(RealmCoordinateRealmProxy.copyOrUpdate(realm, destinationObj, true, cache));
            }
        } else {
            ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$destination(null);
        }
        ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$rideDistance(((RealmRideRequestRealmProxyInterface) newObject).realmGet$rideDistance());
        ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$rideTime(((RealmRideRequestRealmProxyInterface) newObject).realmGet$rideTime());
        ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$price(((RealmRideRequestRealmProxyInterface) newObject).realmGet$price());
        ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$paymentMethod(((RealmRideRequestRealmProxyInterface) newObject).realmGet$paymentMethod());
        ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$originAddress(((RealmRideRequestRealmProxyInterface) newObject).realmGet$originAddress());
        ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$destinationAddress(((RealmRideRequestRealmProxyInterface) newObject).realmGet$destinationAddress());
        ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$isPreorder(((RealmRideRequestRealmProxyInterface) newObject).realmGet$isPreorder());
        ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$jobIdentifier(((RealmRideRequestRealmProxyInterface) newObject).realmGet$jobIdentifier());
        ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$startTime(((RealmRideRequestRealmProxyInterface) newObject).realmGet$startTime());
        ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$waitingTime(((RealmRideRequestRealmProxyInterface) newObject).realmGet$waitingTime());
        ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$customerPictureId(((RealmRideRequestRealmProxyInterface) newObject).realmGet$customerPictureId());
        ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$id(((RealmRideRequestRealmProxyInterface) newObject).realmGet$id());
        ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$correlationId(((RealmRideRequestRealmProxyInterface) newObject).realmGet$correlationId());
        ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$orderedAt(((RealmRideRequestRealmProxyInterface) newObject).realmGet$orderedAt());
        ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$partner(((RealmRideRequestRealmProxyInterface) newObject).realmGet$partner());
        ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$creditCardLastDigits(((RealmRideRequestRealmProxyInterface) newObject).realmGet$creditCardLastDigits());
        ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$creditCardType(((RealmRideRequestRealmProxyInterface) newObject).realmGet$creditCardType());
        ((RealmRideRequestRealmProxyInterface) realmObject).realmSet$voucherValue(((RealmRideRequestRealmProxyInterface) newObject).realmGet$voucherValue());
        // Returns the same managed object it was given, now matching newObject apart from the key.
        return realmObject;
    }

    /**
     * Returns Invalid object for a deleted object or a closed Realm instead of failing in the
     * getters. Otherwise the fields appear in FIELD_NAMES order as {name:value} pairs inside
     * RealmRideRequest = [...], separated by commas. Null strings print as null, and links print
     * only the type name, for example {origin:RealmCoordinate}, so coordinates are not expanded.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmRideRequest = [");
        stringBuilder.append("{constantId:");
        stringBuilder.append(realmGet$constantId() != null ? realmGet$constantId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerId:");
        stringBuilder.append(realmGet$customerId() != null ? realmGet$customerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerName:");
        stringBuilder.append(realmGet$customerName() != null ? realmGet$customerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fleetId:");
        stringBuilder.append(realmGet$fleetId() != null ? realmGet$fleetId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fleetName:");
        stringBuilder.append(realmGet$fleetName() != null ? realmGet$fleetName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fleetType:");
        stringBuilder.append(realmGet$fleetType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creditCardId:");
        stringBuilder.append(realmGet$creditCardId() != null ? realmGet$creditCardId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{origin:");
        stringBuilder.append(realmGet$origin() != null ? "RealmCoordinate" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destination:");
        stringBuilder.append(realmGet$destination() != null ? "RealmCoordinate" : "null");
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
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentMethod:");
        stringBuilder.append(realmGet$paymentMethod());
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
        stringBuilder.append("{isPreorder:");
        stringBuilder.append(realmGet$isPreorder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jobIdentifier:");
        stringBuilder.append(realmGet$jobIdentifier() != null ? realmGet$jobIdentifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(realmGet$startTime() != null ? realmGet$startTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{waitingTime:");
        stringBuilder.append(realmGet$waitingTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerPictureId:");
        stringBuilder.append(realmGet$customerPictureId() != null ? realmGet$customerPictureId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{correlationId:");
        stringBuilder.append(realmGet$correlationId() != null ? realmGet$correlationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderedAt:");
        stringBuilder.append(realmGet$orderedAt() != null ? realmGet$orderedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partner:");
        stringBuilder.append(realmGet$partner() != null ? realmGet$partner() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creditCardLastDigits:");
        stringBuilder.append(realmGet$creditCardLastDigits() != null ? realmGet$creditCardLastDigits() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creditCardType:");
        stringBuilder.append(realmGet$creditCardType() != null ? realmGet$creditCardType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voucherValue:");
        stringBuilder.append(realmGet$voucherValue());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's binding. Other code reads it to compare Realm instances before linking,
     * and copyOrUpdate and the insert helpers use it to find the row and Realm of an object that
     * is already managed.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, the table name and the row index using the usual 17 and 31
     * scheme, so two proxies for the same row hash alike whatever their field values. The row
     * index is folded to 32 bits by XOR of its two halves: index 5 adds 5, while index 2^32 + 5
     * adds 4.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal when o is a proxy of this exact class, in a Realm with the same path, in a table with
     * the same name, at the same row index. Field values are not compared, so two proxies of one
     * row obtained from different Realm instances on the same file are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, an unmanaged RealmRideRequest is never equal to a proxy,
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        RealmRideRequestRealmProxy aRealmRideRequest = (RealmRideRequestRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmRideRequest.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmRideRequest.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getIndex() == aRealmRideRequest.proxyState.getRow$realm().getIndex();
    }

}
