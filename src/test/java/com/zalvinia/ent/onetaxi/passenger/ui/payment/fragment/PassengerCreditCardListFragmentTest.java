/*
 * Exercises the payment section of the profile. Cards are created directly on the backend through
 * call, then the profile screen is opened and the card list, the default marker and the edit
 * screen are checked as the default moves and cards are removed. Each test logs a passenger in
 * first and closes the profile controller at the end. The helpers open the payment section only
 * when it is collapsed, tap a row and build the edit screen from the intent it started, and resume
 * the profile so it fetches its list again. The second test calls the fragment's add callback
 * directly to see which card becomes the default.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.payment.fragment;

import static com.zalvinia.ent.onetaxi.passenger.ui.profile.ProfileTestSupport.call;
import static com.zalvinia.ent.onetaxi.passenger.ui.profile.ProfileTestSupport.click;
import static com.zalvinia.ent.onetaxi.passenger.ui.profile.ProfileTestSupport.pressInDialog;
import static com.zalvinia.ent.onetaxi.passenger.ui.profile.ProfileTestSupport.section;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.ent.onetaxi.core.rest.model.customer.CreditCard;
import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.payment.activity.PassengerEditCreditCardActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.ProfileTestSupport;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerProfileActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Payment methods in the profile: the cards listed, one made the default, one removed.
 * Cards are put in place on the backend: adding one through the payment SDK stops at its blank
 * hidden strings (DataTransPaymentPresenterTest).
 */
@RunWith(RobolectricTestRunner.class)
public class PassengerCreditCardListFragmentTest {

    /**
     * Assigned by each test through openProfile and closed in tearDown. Closing also unpauses the
     * choreographer that openProfile paused.
     */
    private ActivityController<PassengerProfileActivity> controller;

    @Before
    public void setUp() {
        AppTestSupport.start();
        // call sends the stored bearer token, so the backend calls and the app act on this
        // logged-in account.
        AppTestSupport.logIn("anna@example.com");
    }

    @After
    public void tearDown() {
        ProfileTestSupport.close(controller);
    }

    /**
     * Reads the default card id straight from the backend profile, independently of what the
     * screen shows.
     */
    private static String favourite() {
        return call("GET", "customer/profile", null).getAsJsonObject().get("favouriteCreditCardId").getAsString();
    }

    /** The payment section, opened; returns its card list. */
    private RecyclerView cards() {
        // Position 1 is the payment section. Its title toggles the layout open and shut, so it is
        // tapped only when the layout is not visible; a tap on an open section would collapse it.
        RecyclerView.ViewHolder payment = section(controller.get(), 1);
        if (payment.itemView.findViewById(R.id.passengerProfile_paymentLayout).getVisibility() != View.VISIBLE) {
            click(payment.itemView.findViewById(R.id.passengerProfile_paymentTitle));
        }
        return payment.itemView.findViewById(R.id.passengerCreditCardList_creditCardList);
    }

    private static View row(RecyclerView cards, int position) {
        // A holder exists only for rows the RecyclerView has bound. The helpers' frames lay the
        // list out before rows are read.
        return cards.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the card's row and opens the edit screen it started. */
    private PassengerEditCreditCardActivity edit(RecyclerView cards, int position, boolean favourite) {
        click(row(cards, position));
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        // The fallback given to getBooleanExtra is the opposite of the expected value. A missing
        // extra therefore fails the check instead of passing by chance.
        assertEquals(favourite, started.getBooleanExtra("creditCardIsFavourite", !favourite));
        PassengerEditCreditCardActivity screen = Robolectric.buildActivity(PassengerEditCreditCardActivity.class, started).setup().get();
        // The make-default button is hidden on the edit screen of the card that is already the
        // default.
        assertEquals(favourite ? View.GONE : View.VISIBLE, screen.findViewById(R.id.passengerEditCreditCard_makeDefaultBtn).getVisibility());
        return screen;
    }

    /** Back on the profile: its card list is fetched again. */
    private void resumeProfile() {
        // Pausing and resuming reruns the profile's resume path, which fetches the cards again.
        // settle and frames then wait for the answer and the rebind.
        controller.pause().resume();
        AppTestSupport.settle();
        ProfileTestSupport.frames();
    }

    @Test
    public void listsTheCardsMakesOneTheDefaultAndRemovesIt() {
        // Two cards are added on the backend. The second card's id is kept to check later that it
        // becomes the default.
        addCard("alias-a", "1111");
        String second = addCard("alias-b", "2222");
        // The stored profile learns the default card, as the app's own add does before listing.
        ((CustomerProfileManager) AppTestSupport.provided("providesCustomerProfileManagerProvider")).fetchCustomerProfile(null);
        AppTestSupport.settle();
        // The profile opens only after the stored profile has been updated, so its first render
        // already shows the default marker.
        controller = ProfileTestSupport.openProfile();
        RecyclerView cards = cards();
        assertEquals(2, cards.getAdapter().getItemCount());
        // The first card's last digits 1111 are shown behind three masked groups. The row carries
        // the default icon, and the second row has none.
        assertEquals("**** **** **** 1111", ((TextView) row(cards, 0).findViewById(R.id.passengerDashboardPaymentMethodItem_name)).getText().toString());
        assertNotNull(((ImageView) row(cards, 0).findViewById(R.id.passengerDashboardPaymentMethodItem_isDefault)).getDrawable());
        assertNull(((ImageView) row(cards, 1).findViewById(R.id.passengerDashboardPaymentMethodItem_isDefault)).getDrawable());

        // Row 1 is not the default, so its edit screen offers make-default.
        PassengerEditCreditCardActivity screen = edit(cards, 1, false);
        // addCard stored month 12 and year 30, which the screen shows as 12/30.
        assertEquals("Expires 12/30", ((TextView) screen.findViewById(R.id.passengerEditCreditCard_expires)).getText().toString());
        click(screen.findViewById(R.id.passengerEditCreditCard_makeDefaultBtn));
        assertTrue(screen.isFinishing());
        // Making the card the default finishes the edit screen at once, and the backend now names
        // the second card as favourite.
        assertEquals(second, favourite());
        resumeProfile();
        assertNull(((ImageView) row(cards, 0).findViewById(R.id.passengerDashboardPaymentMethodItem_isDefault)).getDrawable());
        assertNotNull(((ImageView) row(cards, 1).findViewById(R.id.passengerDashboardPaymentMethodItem_isDefault)).getDrawable());

        // Row 0, no longer the default, is removed after the two-button dialog is confirmed. The
        // backend then lists only one card.
        screen = edit(cards, 0, false);
        click(screen.findViewById(R.id.passengerEditCreditCard_removeBtn));
        pressInDialog(screen, "TwoButtonsDialogFragment", R.id.twoButtonsDialog_ok);
        assertTrue(screen.isFinishing());
        assertEquals(1, call("GET", "customer/profile/get-credit-cards", null).getAsJsonArray().size());
        resumeProfile();
        assertEquals(1, cards.getAdapter().getItemCount());
        assertEquals("**** **** **** 2222", ((TextView) row(cards, 0).findViewById(R.id.passengerDashboardPaymentMethodItem_name)).getText().toString());

        // A removal the server refuses (the card is gone there already) keeps the screen for another try.
        call("POST", "customer/profile/remove-credit-card?creditCardId=" + second, null);
        // The remaining card is now the default, so its edit screen hides make-default. The
        // backend no longer has this card, so the removal is refused; the screen stays open and
        // the remove button stays enabled.
        screen = edit(cards, 0, true);
        click(screen.findViewById(R.id.passengerEditCreditCard_removeBtn));
        pressInDialog(screen, "TwoButtonsDialogFragment", R.id.twoButtonsDialog_ok);
        assertFalse(screen.isFinishing());
        assertTrue(screen.findViewById(R.id.passengerEditCreditCard_removeBtn).isEnabled());
    }

    /** The card the payment flow hands on (alias, last digits, expiry): the first one becomes the default, a later one doesn't. */
    @Test
    public void theFirstCardAddedBecomesTheDefaultALaterOneDoesNot() {
        controller = ProfileTestSupport.openProfile();
        RecyclerView list = cards();
        // The fragment is reached directly so the test can hand it the card that the payment flow
        // would pass on.
        PassengerCreditCardListFragment fragment = (PassengerCreditCardListFragment) controller.get().getFragmentManager()
                .findFragmentById(R.id.passengerProfile_CreditCardListFragment);
        CustomerProfileManager profiles = (CustomerProfileManager) AppTestSupport.provided("providesCustomerProfileManagerProvider");
        // The first card is added while the passenger has none. waitFor polls until the list shows
        // it.
        fragment.putAddCreditCardOnDataTransComplete(new CreditCard("alias-a", "1111", "visa", "12", "30", null));
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The backend assigns the card's id, so the id is read from the backend and then compared
        // with the default in the stored profile.
        String first = call("GET", "customer/profile/get-credit-cards", null).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        AppTestSupport.waitFor(() -> first.equals(profiles.getCustomerProfileFromDb().getFavouriteCreditCardId()));

        // A second card brings the list to two entries.
        fragment.putAddCreditCardOnDataTransComplete(new CreditCard("alias-b", "2222", "visa", "12", "30", null));
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        AppTestSupport.settle();
        ProfileTestSupport.frames();
        // After everything has settled, both the stored profile and the backend still name the
        // first card, so the second add left the default where it was.
        assertEquals(first, profiles.getCustomerProfileFromDb().getFavouriteCreditCardId());
        assertEquals(first, favourite());
    }

    /** A card saved for the passenger, as the payment screens store it. */
    private static String addCard(String alias, String lastDigits) {
        // The JSON is built by concatenation, so alias and digits must not contain quotes. Returns
        // the id the backend gave the new card.
        return call("PUT", "customer/profile/add-credit-card", "{\"alias\":\"" + alias + "\",\"lastDigits\":\"" + lastDigits
                + "\",\"type\":\"visa\",\"expiresMonth\":\"12\",\"expiresYear\":\"30\"}").getAsJsonObject().get("id").getAsString();
    }
}
