package com.zalvinia.ent.onetaxi.core.rest.model.vehicle;

import lombok.Data;

/**
 * Element type of VehicleRestApi.getAvailableVehicles (a driver call). Nothing in the passenger
 * app reads one, so it has no fields yet.
 */
@Data
public class Vehicle {
}
