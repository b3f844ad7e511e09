package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.manager;

import javax.inject.Singleton;

/**
 * Class to manage destinations
 */
@Singleton
public class DestinationManager {
}
