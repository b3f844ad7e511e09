// Replacement of the app's backend (stand-in; the real one can't be had): the initial state of the
// in-memory server BackendServer - fleets near Zurich with their drivers and unit prices, promotion
// codes and campaigns, info items (FAQ, terms, impressum) and the places the autocomplete answers from.
package com.zalvinia.ent.onetaxi.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Seed {

    private Seed() {
    }

    /** A fleet and the one driver/vehicle that answers its requests. Type is FleetType's number. */
    public static final class Fleet {
        public final String id, name, phoneNumber, driverId, driverName, vehicle, plate;
        public final int type;
        public final double lat, lon, radiusKm, baseFare, unitPrice, noShowFee;
        /** false: booked by phone only, so the app shows no arrival time. */
        public final boolean fms;

        Fleet(String id, String name, int type, double lat, double lon, double radiusKm, double baseFare,
              double unitPrice, double noShowFee, boolean fms, String phoneNumber,
              String driverId, String driverName, String vehicle, String plate) {
            this.id = id; this.name = name; this.type = type; this.lat = lat; this.lon = lon;
            this.radiusKm = radiusKm; this.baseFare = baseFare; this.unitPrice = unitPrice;
            this.noShowFee = noShowFee; this.fms = fms; this.phoneNumber = phoneNumber;
            this.driverId = driverId; this.driverName = driverName; this.vehicle = vehicle; this.plate = plate;
        }
    }

    /** A voucher template: a promotion code hands out a VOUCHER (type 1), a campaign (type 0) goes to every new customer. */
    public static final class Promotion {
        public final String code, name, description, validUntil;
        public final int type, value;
        public final List<String> fleetIds;

        Promotion(String code, int type, String name, String description, int value, String validUntil, String... fleetIds) {
            this.code = code; this.type = type; this.name = name; this.description = description;
            this.value = value; this.validUntil = validUntil; this.fleetIds = Arrays.asList(fleetIds);
        }
    }

    /** An info item of one InfoItemType; texts holds language number (Language: 1 DE ... 4 EN), title, content. */
    public static final class Info {
        public final String id;
        public final int type, sortIndex;
        public final String[][] texts;

        Info(String id, int type, int sortIndex, String[]... texts) {
            this.id = id; this.type = type; this.sortIndex = sortIndex; this.texts = texts;
        }
    }

    public static final class Place {
        public final String id, description;
        public final double lat, lon;

        Place(String id, String description, double lat, double lon) {
            this.id = id; this.description = description; this.lat = lat; this.lon = lon;
        }
    }

    public static final List<Fleet> FLEETS = Arrays.asList(
            new Fleet("fleet-city", "City Taxi Zürich", 0, 47.3779, 8.5403, 25, 6.0, 3.8, 15.0, true, "+41445550101",
                    "driver-city-1", "Luca Meier", "Toyota Prius", "ZH 101 234"),
            new Fleet("fleet-eco", "Eco Cab Oerlikon", 1, 47.4111, 8.5442, 20, 5.0, 3.2, 12.0, true, "+41445550102",
                    "driver-eco-1", "Sara Keller", "Hyundai Ioniq", "ZH 202 345"),
            new Fleet("fleet-business", "Airport Business Cars", 4, 47.4502, 8.5618, 30, 9.0, 5.5, 25.0, true, "+41445550103",
                    "driver-business-1", "Marco Rossi", "Mercedes E-Klasse", "ZH 303 456"),
            new Fleet("fleet-van", "Limmat Van Taxi", 3, 47.3900, 8.5150, 15, 8.0, 4.2, 20.0, false, "+41445550104",
                    "driver-van-1", "Nina Baumann", "VW Multivan", "ZH 404 567"));

    public static final List<Promotion> PROMOTIONS = Arrays.asList(
            new Promotion("WELCOME10", 1, "Welcome", "CHF 10 off your first ride", 10, "2030-12-31T23:59:59Z"),
            new Promotion("ECO5", 1, "Eco ride", "CHF 5 off a ride with Eco Cab", 5, "2030-12-31T23:59:59Z", "fleet-eco"),
            new Promotion(null, 0, "Airport transfer", "CHF 8 off a business ride", 8, "2030-06-30T23:59:59Z", "fleet-business"));

    public static final List<Info> INFO_ITEMS = Arrays.asList(
            new Info("faq-1", 0, 1,
                    new String[]{"1", "Wie bestelle ich ein Taxi?", "Abholort und Ziel wählen, Flotte wählen und <b>Go</b> drücken."},
                    new String[]{"4", "How do I order a taxi?", "Choose pickup and destination, pick a fleet and press <b>Go</b>."}),
            new Info("faq-2", 0, 2,
                    new String[]{"1", "Wie bezahle ich?", "Mit der hinterlegten Kreditkarte oder bar beim Fahrer."},
                    new String[]{"4", "How do I pay?", "With your stored credit card or in cash to the driver."}),
            new Info("faq-3", 0, 3,
                    new String[]{"1", "Kann ich eine Fahrt vorbestellen?", "Ja, wählen Sie unter Optionen eine spätere Abfahrtszeit."},
                    new String[]{"4", "Can I book a ride in advance?", "Yes, choose a later start time under options."}),
            new Info("terms-1", 3, 1,
                    new String[]{"1", "Allgemeine Geschäftsbedingungen", "<p>Die Fahrt wird von der gewählten Flotte ausgeführt.</p>"},
                    new String[]{"4", "Terms of service", "<p>The ride is carried out by the chosen fleet.</p>"}),
            new Info("impressum-1", 4, 1,
                    new String[]{"1", "Impressum", "<p>Go Passenger - Testserver auf diesem Rechner.</p>"},
                    new String[]{"4", "Imprint", "<p>Go Passenger - test server on this machine.</p>"}));

    public static final List<Place> PLACES = Arrays.asList(
            new Place("place-hb", "Zürich HB, Bahnhofplatz, 8001 Zürich, Switzerland", 47.3779, 8.5403),
            new Place("place-bellevue", "Bellevueplatz, 8001 Zürich, Switzerland", 47.3667, 8.5450),
            new Place("place-paradeplatz", "Paradeplatz, 8001 Zürich, Switzerland", 47.3697, 8.5391),
            new Place("place-oerlikon", "Bahnhof Oerlikon, 8050 Zürich, Switzerland", 47.4111, 8.5442),
            new Place("place-airport", "Zürich Flughafen, 8058 Kloten, Switzerland", 47.4502, 8.5618),
            new Place("place-eth", "ETH Zürich, Rämistrasse 101, 8092 Zürich, Switzerland", 47.3763, 8.5477),
            new Place("place-zoo", "Zoo Zürich, Zürichbergstrasse 221, 8044 Zürich, Switzerland", 47.3850, 8.5742),
            new Place("place-letzigrund", "Stadion Letzigrund, Badenerstrasse 500, 8048 Zürich, Switzerland", 47.3826, 8.5040));

    /** The place with this id (as a prediction's place_id names it), or null. */
    public static Place place(String placeId) {
        for (Place p : PLACES) {
            if (p.id.equals(placeId)) {
                return p;
            }
        }
        return null;
    }

    static Fleet fleet(String fleetId) {
        for (Fleet f : FLEETS) {
            if (f.id.equals(fleetId)) {
                return f;
            }
        }
        return null;
    }

    static List<Fleet> fleetsNear(double lat, double lon) {
        List<Fleet> found = new ArrayList<>();
        for (Fleet f : FLEETS) {
            if (Geo.km(lat, lon, f.lat, f.lon) <= f.radiusKm) {
                found.add(f);
            }
        }
        return found;
    }

    /** Distances and times from coordinates: road distance ~1.3 x the straight line, 30 km/h in town. */
    static final class Geo {
        private Geo() {
        }

        static double km(double lat1, double lon1, double lat2, double lon2) {
            double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
            double a = Math.pow(Math.sin(dLat / 2), 2)
                    + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
            return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        }

        static double roadKm(double lat1, double lon1, double lat2, double lon2) {
            return Math.round(km(lat1, lon1, lat2, lon2) * 1.3 * 10) / 10.0;
        }

        static double minutes(double roadKm) {
            return Math.max(1, Math.round(roadKm / 30.0 * 60));
        }

        /** Swiss prices are rounded to 5 centimes. */
        static double price(Fleet f, double roadKm) {
            return Math.round((f.baseFare + f.unitPrice * roadKm) * 20) / 20.0;
        }

        /** The held place within 200 m of the point, else the coordinates as text. */
        static String address(double lat, double lon) {
            for (Place p : PLACES) {
                if (km(lat, lon, p.lat, p.lon) < 0.2) {
                    return p.description;
                }
            }
            return String.format(java.util.Locale.US, "%.5f, %.5f", lat, lon);
        }
    }
}
