/*
 * Starts the billing server set to register cards, gives a presenter a plain built activity and a
 * view that records each callback, and expects addCreditCard to throw ExceptionInInitializerError.
 * The finally block drains the main looper and stops the server whether or not that error came.
 * Afterwards nothing may have reached the view or the billing server.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import ch.datatrans.payment.DisplayContext;

import com.zalvinia.ent.onetaxi.billing.BillingServer;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CreditCard;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Adding a card through the app's presenter, with the provider's stand-in set to register it. The
 * SDK's display context decodes its hidden strings in its static initialiser with a loop that reads
 * the first character before checking the length; the strings are blank, so the flow ends there,
 * before any state listener, request to the provider or card for the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataTransPaymentPresenterTest {

    @Test
    public void addCreditCardStopsAtTheBlankHiddenStringsOfDisplayContext() throws Exception {
        BillingServer billing = BillingServer.start();
        // Registration is switched on, so a request that did reach the server would succeed; an
        // empty request log then shows that none was sent.
        billing.setRegisterCards(true);
        final List<String> calls = new ArrayList<>();
        DataTransPaymentPresenter presenter = new DataTransPaymentPresenter();
        // The presenter gets a real activity that has been through create, start and resume.
        presenter.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
        presenter.setView(new DataTransPaymentPresenter.View() {
            public void onCompletion(CreditCard creditCard) { calls.add("onCompletion"); }
            public void onError() { calls.add("onError"); }
            public void onResponseError(RestResponseError error) { calls.add("onResponseError"); }
            public void putAddCreditCardOnDataTransComplete(CreditCard creditCard) { calls.add("putAdd"); }
        });
        try {
            presenter.addCreditCard();
            // Reaching this line means addCreditCard returned normally, which the test counts as a
            // failure.
            fail("the payment process started");
        } catch (ExceptionInInitializerError e) {
            assertTrue(e.getCause() instanceof ArrayIndexOutOfBoundsException);
            // The cause's top stack frame must lie in DisplayContext, which ties the error to that
            // class's initialisation and not to some other step.
            assertEquals(DisplayContext.class.getName(), e.getCause().getStackTrace()[0].getClassName());
        } finally {
            // Posted work runs before the checks, so a callback queued on the main looper would
            // still appear in calls.
            shadowOf(Looper.getMainLooper()).idle();
            // Stopping in finally frees the server even when an assertion fails.
            billing.stop();
        }
        // Both lists must stay empty: no view callback ran and no request reached billing.
        assertTrue(calls.isEmpty());
        assertTrue(billing.getRequests().isEmpty());
    }
}
