/*
 * An empty Serializable holder for Google Pay settings; serializing it carries no data.
 */
package ch.datatrans.payment;

import java.io.Serializable;

/** Google Pay settings, handed to {@link GooglePayActivity}; none is set by this app. */
class GooglePayConfig implements Serializable {
    private static final long serialVersionUID = 1L;
}
