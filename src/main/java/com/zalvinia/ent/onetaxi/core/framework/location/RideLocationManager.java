/*
 * Mutable holder for one ride's location state. It keeps the last known position, the start and
 * destination coordinates with their address strings, a start-changed flag, a pager position and
 * an update flag. Callers write through the setters and read through the Lombok getters, and the
 * three Empty checks only test coordinates for null. clearAllLocations resets the ride state but
 * leaves updatePosition as it was.
 */
package com.zalvinia.ent.onetaxi.core.framework.location;

import com.google.android.gms.maps.model.LatLng;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class RideLocationManager {
    @Getter
    private LatLng lastLatLngLocation;
    @Getter
    private LatLng startLatLngLocation;
    @Getter
    private LatLng destinationLatLngLocation;

    /**
     * Because the field already starts with "is", Lombok names its getter isStartLocationChanged()
     * without adding a second prefix.
     */
    @Getter
    private boolean isStartLocationChanged;
    /**
     * Both addresses are null in a new instance but become empty strings after clearAllLocations,
     * so readers must handle both cases.
     */
    @Getter
    private String startAddress;
    @Getter
    private String destinationAddress;
    /**
     * The value -1 means no pager position is set. Both the initialiser and clearAllLocations use
     * it.
     */
    @Getter
    private int destinationPagerPosition = -1;
    /**
     * Starts true and is never reset by clearAllLocations, so a false value set earlier survives a
     * clear.
     */
    @Getter
    private boolean updatePosition = true;

    /**
     * Checks if the last lat lng location is missed.
     * @return true, if the last lat lng location is null, false otherwise.
     */
    public boolean isLastLatLngLocationEmpty() {
        return lastLatLngLocation == null;
    }

    /**
     * Checks if the start lat lng location is missed.
     * @return true, if the start lat lng location is null, false otherwise.
     */
    public boolean isStartLatLngLocationEmpty() {
        return startLatLngLocation == null;
    }

    /**
     * Checks if the destination lat lng location is missed.
     * @return true, if the destination lat lng location is null, false otherwise.
     */
    public boolean isDestinationLatLngLocationEmpty() {
        return destinationLatLngLocation == null;
    }

    /**
     * Clears all location values stored in this class.
     */
    public void clearAllLocations() {
        lastLatLngLocation = null;
        startLatLngLocation = null;
        destinationLatLngLocation = null;
        isStartLocationChanged = false;
        startAddress = "";
        destinationAddress = "";
        destinationPagerPosition = -1;
    }

    public void setLastLatLngLocation(LatLng lastLatLngLocation) {
        this.lastLatLngLocation = lastLatLngLocation;
    }

    public void setStartLatLngLocation(LatLng startLatLngLocation) {
        this.startLatLngLocation = startLatLngLocation;
    }

    public void setDestinationLatLngLocation(LatLng destinationLatLngLocation) {
        this.destinationLatLngLocation = destinationLatLngLocation;
    }

    public void setStartLocationChanged(boolean isStartLocationChanged) {
        this.isStartLocationChanged = isStartLocationChanged;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public void setDestinationPagerPosition(int destinationPagerPosition) {
        this.destinationPagerPosition = destinationPagerPosition;
    }

    public void setUpdatePosition(boolean updatePosition) {
        this.updatePosition = updatePosition;
    }
}
