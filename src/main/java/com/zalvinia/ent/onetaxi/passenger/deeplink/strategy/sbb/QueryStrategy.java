package com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.sbb;

import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model.IncomingDL;

/**
 * Query strategy template.
 *
 * @param <T> data type of parsed value
 */
public abstract class QueryStrategy<T> {

    protected T field;

    public abstract boolean isApplicable(String key);

    public abstract T get(String value);

    /**
     * Implementations return the same IncomingDL they were given, filled in when it is not null,
     * so calls can be chained over all query keys.
     */
    public abstract IncomingDL append(IncomingDL incomingDL, String value);

}
