package com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.abilio;

import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model.AbilioDL;

/**
 * Query strategy template.
 *
 * @param <T> data type of parsed value
 */
public abstract class AbilioQueryStrategy<T> {

    /**
     * Holds the value from the last get call, so a shared instance keeps only the newest parse and
     * is not safe to use from several threads at once.
     */
    protected T field;

    public abstract boolean isApplicable(String key);

    public abstract T get(String value);

    /**
     * Implementations parse value, store it on the passed object when it is not null and return
     * that same object.
     */
    public abstract AbilioDL append(AbilioDL incomingDL, String value);

}
