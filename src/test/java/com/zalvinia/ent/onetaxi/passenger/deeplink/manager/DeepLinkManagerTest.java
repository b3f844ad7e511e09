/*
 * Calls DeepLinkManager directly to check which DeepLinkCallback method each link reaches and how
 * query strings become IncomingDL and AbilioDL models. route records each callback as a word and
 * also checks that handleDeepLink returns true exactly when some callback ran. The first test sets
 * the customer first visit preference first, so it can check that unknown links keep it and the
 * ride link clears it.
 */
package com.zalvinia.ent.onetaxi.passenger.deeplink.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model.AbilioDL;
import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model.IncomingDL;
import com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.DeepLinkCallback;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which strategy takes a link, and how the SBB and Abilio queries become models. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkManagerTest {

    private final DeepLinkManager manager = new DeepLinkManager();

    /** The callbacks a link reaches, in order ("ride", "sob", "tcs"); "" when none. */
    private String route(String link) {
        // Each callback appends its word, so two callbacks for one link would show as e.g. ridesob
        // and fail the equality checks.
        StringBuilder calls = new StringBuilder();
        DeepLinkCallback callback = new DeepLinkCallback() {
            public void onCreateRideDeepLink(Uri uri) {
                calls.append("ride");
            }

            public void onAbilioCreateRideDeepLink(Uri uri) {
                calls.append("sob");
            }

            public void onTcsCreateRideDeepLink(Uri uri) {
                calls.append("tcs");
            }
        };
        // A null link is passed as null rather than parsed, which covers handleDeepLink's null
        // case.
        boolean handled = manager.handleDeepLink(link == null ? null : Uri.parse(link), callback);
        // The link is the assertion message; handled must be true exactly when a callback ran.
        assertEquals(link, calls.length() > 0, handled);
        return calls.toString();
    }

    @Test
    public void eachLinkReachesOneStrategyAndUnknownOnesNone() {
        // Set first so the later checks can tell whether a link changed the flag.
        PassengerPreferences.setCustomerFirstVisit(true);
        // SBX is not a known mandant, so the link stays unhandled even though it carries a jwt.
        assertEquals("", route("go-app://create-ride?mandant=SBX&jwt=a.b.c"));
        assertEquals("", route("go-passenger://preorders"));
        assertEquals("", route(null));
        assertTrue("an unknown link leaves the first visit", PassengerPreferences.getCustomerFirstVisit());

        // A link with coordinates and no mandant goes to the ride strategy, and taking it clears
        // the first visit flag.
        assertEquals("ride", route("go-app://create-ride?startCoord=8.54;47.37&endCoord=8.55;47.36"));
        assertFalse(PassengerPreferences.getCustomerFirstVisit());
        assertEquals("sob", route("go-app://create-ride?mandant=SOB&jwt=a.b.c"));
        // Parameter order and case do not matter: jwt before mandant, and lowercase tcs, still
        // reach the tcs callback.
        assertEquals("tcs", route("go-app://create-ride?jwt=a.b.c&mandant=tcs"));
    }

    @Test
    public void sbbQueryBecomesTheIncomingModel() {
        // The query has an unknown key, which is ignored, and a trailing endAddress with no value
        // that replaces the earlier Bellevue.
        IncomingDL dl = manager.createIncomingModel("startCoord=8.5403;47.3779&endCoord=8.545;47.3667&endAddress=Bellevue"
                + "&startTime=2026-05-01T10:00:00+02:00&externalReference=SBB-42&unknown=1&endAddress");
        // Coordinate keeps the link's order: 8.5403;47.3779 becomes Coordinate(8.5403, 47.3779).
        assertEquals(new Coordinate(8.5403, 47.3779), dl.getStartCoord());
        assertEquals(new Coordinate(8.545, 47.3667), dl.getEndCoord());
        // 10:00 at a +02:00 offset is 08:00 UTC, so the parsed time must equal that instant built
        // in UTC.
        assertEquals(new DateTime(2026, 5, 1, 8, 0, DateTimeZone.UTC), dl.getStartTime());
        assertEquals("SBB-42", dl.getExternalReference());
        assertEquals("a key without value is read as empty, the later one wins", "", dl.getEndAddress());

        // Values that cannot be parsed do not throw: the coordinate falls back to (0, 0) and the
        // time to about now, checked within one minute.
        dl = manager.createIncomingModel("startCoord=east;north&startTime=soon");
        assertEquals(new Coordinate(0, 0), dl.getStartCoord());
        assertTrue(Math.abs(dl.getStartTime().getMillis() - System.currentTimeMillis()) < 60_000);
    }

    @Test
    public void abilioQueryKeepsTheJwtAndCoordinates() {
        // The model keeps only the jwt and the coordinates, so mandant and the endAddress Bern are
        // not carried over.
        AbilioDL dl = manager.createAbilioModel("mandant=SOB&jwt=h.p.s&startCoord=7.44;46.95&endAddress=Bern");
        assertEquals("h.p.s", dl.getJwt());
        assertEquals(new Coordinate(7.44, 46.95), dl.getStartCoord());
        assertNull("the Abilio model reads no address", dl.getEndAddress());
    }
}
