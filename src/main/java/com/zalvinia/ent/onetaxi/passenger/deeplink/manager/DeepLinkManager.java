/*
 * Routes a deep link URI to the create-ride strategies and turns a decoded query string into an
 * IncomingDL or AbilioDL model. handleDeepLink tests every create-ride strategy, and each one that
 * accepts the URI calls back into the given DeepLinkCallback. The callback then passes the query
 * to createIncomingModel or createAbilioModel. Both builders split the query into key=value pairs.
 * For each pair, every query strategy that matches the key appends the value to the model.
 */
package com.zalvinia.ent.onetaxi.passenger.deeplink.manager;

import android.net.Uri;

import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model.AbilioDL;
import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model.IncomingDL;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.DeepLinkCallback;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.DeepLinkStrategy;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.abilio.AbilioQueryStrategy;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.abilio.impl.AbilioCreateRideDeepLinkStrategy;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.abilio.impl.AbilioEndCoordQueryStrategy;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.abilio.impl.AbilioJwtQueryStrategy;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.abilio.impl.AbilioStartCoordQueryStrategy;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.abilio.impl.AbilioStartTimeQueryStrategy;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.abilio.impl.TcsCreateRideDeepLinkStrategy;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.sbb.QueryStrategy;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.sbb.impl.EndAddressQueryStrategy;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.sbb.impl.EndCoordQueryStrategy;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.sbb.impl.ExternalReferenceQueryStrategy;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.sbb.impl.SBBCreateRideDeepLinkStrategy;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.sbb.impl.StartCoordQueryStrategy;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.sbb.impl.StartTimeQueryStrategy;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class DeepLinkManager {

    //region <ATTRIBUTES>
    public static final String INCOMING_DL = "INCOMING_DL";
    public static final String ABILIO_DL = "ABILIO_DL";
    /**
     * Both separators go to String.split as regular expressions, but neither & nor = has special
     * meaning there.
     */
    private static final String PARAMS_SEPARATOR = "&";
    private static final String VALUE_SEPARATOR = "=";
    private static final int FIELD_KEY = 0;
    private static final int VALUE_KEY = 1;

    /**
     * These lists are built once per manager, and each list's order is the order in which its
     * strategies are tested.
     */
    List<? extends DeepLinkStrategy> createRideStrategies = Arrays.asList(
            new SBBCreateRideDeepLinkStrategy(),
            new AbilioCreateRideDeepLinkStrategy(),
            new TcsCreateRideDeepLinkStrategy()
    );

    List<? extends QueryStrategy> sbbQueryStrategies = Arrays.asList(
            new EndAddressQueryStrategy(),
            new StartCoordQueryStrategy(),
            new EndCoordQueryStrategy(),
            new StartTimeQueryStrategy(),
            new ExternalReferenceQueryStrategy()
    );

    List<? extends AbilioQueryStrategy> abilioQueryStrategies = Arrays.asList(
            new AbilioStartCoordQueryStrategy(),
            new AbilioEndCoordQueryStrategy(),
            new AbilioStartTimeQueryStrategy(),
            new AbilioJwtQueryStrategy()
    );
    //endregion

    @Inject
    public DeepLinkManager() {
    }

    /**
     * Marks the customer as no longer first-time only when some strategy accepts the URI; returns
     * whether one did.
     */
    public boolean handleDeepLink(Uri uri, DeepLinkCallback callback) {
        boolean handled = false;
        // There is no break, so a URI accepted by several strategies fires several callbacks. The
        // first-visit flag is cleared before each of them runs.
        for (DeepLinkStrategy strategy : createRideStrategies) {
            if (strategy.isApplicable(uri)) {
                PassengerPreferences.setCustomerFirstVisit(false);
                strategy.handleDeepLink(callback);
                handled = true;
            }
        }
        return handled;
    }

    public IncomingDL createIncomingModel(String query) {
        IncomingDL incomingDL = new IncomingDL();
        // The query must not be null. getQueryString returns "" for a URI without a query, which
        // splits into one empty parameter.
        String[] params = query.split(PARAMS_SEPARATOR);

        for (String param : params) {
            // For example, "a=1" gives field a and value 1. Both "a=" and "a" give value "",
            // because split drops trailing empty strings. "a=1=2" keeps only 1.
            String[] value = param.split(VALUE_SEPARATOR);

            String field = value[FIELD_KEY];
            String objectValue = value.length > 1 ? value[VALUE_KEY] : "";

            // Each matching strategy returns the model to use next, so several strategies can act
            // on one field in list order. A field that no strategy matches is ignored.
            for (QueryStrategy strategy : sbbQueryStrategies) {
                if (strategy.isApplicable(field)) {
                    incomingDL = strategy.append(incomingDL, objectValue);
                }
            }
        }

        return incomingDL;
    }

    /**
     * Parses the same way as createIncomingModel, but uses the Abilio query strategies and builds
     * an AbilioDL. The callers set the Abilio type afterwards.
     */
    public AbilioDL createAbilioModel(String query) {
        AbilioDL abilioDL = new AbilioDL();
        String[] params = query.split(PARAMS_SEPARATOR);

        for (String param : params) {
            String[] value = param.split(VALUE_SEPARATOR);

            String field = value[FIELD_KEY];
            String objectValue = value.length > 1 ? value[VALUE_KEY] : "";

            for (AbilioQueryStrategy strategy : abilioQueryStrategies) {
                if (strategy.isApplicable(field)) {
                    abilioDL = strategy.append(abilioDL, objectValue);
                }
            }
        }

        return abilioDL;
    }
}
