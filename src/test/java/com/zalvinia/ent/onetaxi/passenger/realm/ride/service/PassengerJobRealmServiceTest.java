/*
 * Checks that the Realm job store keeps one job per current user. A second save for the same user
 * overwrites the first, and switching the user id in Preferences hides it. The service is built
 * once, and its lookup follows whichever id is current when the lookup is made.
 */
package com.zalvinia.ent.onetaxi.passenger.realm.ride.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.realm.RealmConfiguration;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.LocalRideStatus;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.model.PassengerJob;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The booked ride kept in Realm: one job per signed-in customer (customerId is the primary key). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PassengerJobRealmServiceTest {

    @Test
    public void savingTheJobAgainReplacesTheCustomersJobAndOtherCustomersSeeNone() {
        // What the application does at start.
        RealmConfiguration.configure(RuntimeEnvironment.getApplication());
        Preferences.init(RuntimeEnvironment.getApplication());
        PassengerJobRealmService service = new PassengerJobRealmService(Realm.getDefaultInstance());
        // System.nanoTime() makes the id unique per run, so a job left in the default Realm by
        // another test cannot match it.
        Preferences.setCurrentUserId("customer-" + System.nanoTime());

        service.addOrUpdateObject(job(LocalRideStatus.REQUESTED));
        // This is the same customer, so the save replaces the REQUESTED job rather than adding a
        // second one. The read below therefore sees ACCEPTED.
        service.addOrUpdateObject(job(LocalRideStatus.ACCEPTED));
        assertEquals(LocalRideStatus.ACCEPTED, service.getPassengerJob().getLocalRideStatus());

        Preferences.setCurrentUserId("another-" + System.nanoTime());
        // Nothing was saved under the new id, so the lookup returns null instead of the previous
        // customer's job.
        assertNull(service.getPassengerJob());
    }

    /**
     * The job carries only its status: the customer id it is stored under is not set here.
     */
    private static PassengerJob job(LocalRideStatus status) {
        PassengerJob job = new PassengerJob();
        job.setLocalRideStatus(status);
        return job;
    }
}
