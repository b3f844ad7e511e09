/*
 * Stores two favourites for one customer through FavouriteRealmService on the default Realm, reads
 * them back by customer, then deletes one by id and customer. The assertions pin down three
 * things. Results come back in insertion order. Each new favourite gets the id after the previous
 * one. The LatLng location survives the round trip through storage.
 */
package com.zalvinia.ent.onetaxi.core.realm.favourite.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.android.gms.maps.model.LatLng;
import com.zalvinia.ent.onetaxi.core.realm.RealmConfiguration;
import com.zalvinia.ent.onetaxi.core.rest.model.favourite.Favourite;

import io.realm.Realm;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Saved places (favourites) kept in Realm by the app's service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavouriteRealmServiceTest {

    @Test
    public void savedFavouritesAreFoundForTheirCustomerAndRemovedById() {
        // What BaseApplication does at start.
        RealmConfiguration.configure(RuntimeEnvironment.getApplication());
        // Realm.getDefaultInstance() relies on the configure call above having set the default
        // configuration first.
        FavouriteRealmService service = new FavouriteRealmService(Realm.getDefaultInstance());
        // The store lives as long as the process, so the customer is unique to this run.
        String customerId = "customer-" + System.nanoTime();

        // The favourites are passed without an id, so the service assigns the ids that the test
        // later reads back.
        service.addOrUpdateObject(favourite(customerId, "Home"));
        service.addOrUpdateObject(favourite(customerId, "Work"));
        List<Favourite> found = service.findByCustomerId(customerId);

        assertEquals(2, found.size());
        assertEquals("Home", found.get(0).getName());
        // Ids are consecutive: Work was added right after Home, so its id is Home's id plus one.
        assertEquals(found.get(0).getId() + 1, found.get(1).getId());
        // The 1e-9 tolerance allows for the double passing through storage.
        assertEquals(47.37, found.get(1).getLocation().getLatitude(), 1e-9);

        // Removal takes both the id and the customer id; afterwards only Work remains for this
        // customer.
        service.remove(found.get(0).getId(), customerId);
        List<Favourite> left = service.findByCustomerId(customerId);
        assertEquals(1, left.size());
        assertEquals("Work", left.get(0).getName());
    }

    /**
     * Every field except the name is identical, so the name alone tells the two favourites apart.
     */
    private static Favourite favourite(String customerId, String name) {
        Favourite favourite = new Favourite();
        favourite.setCustomerId(customerId);
        favourite.setName(name);
        favourite.setStreet("Bahnhofstrasse 1");
        favourite.setPostalCode("8001");
        favourite.setCity("Zurich");
        favourite.setLocation(new LatLng(47.37, 8.54));
        return favourite;
    }
}
