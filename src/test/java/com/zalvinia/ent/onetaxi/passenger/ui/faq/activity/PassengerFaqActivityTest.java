/*
 * Checks the FAQ screen against the test backend. After start-up the list holds the three entries
 * the backend serves. A search term narrows the list, and an empty term restores all three. The
 * search is run once from the button and once from the keyboard's search action.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.faq.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
import com.zalvinia.ent.onetaxi.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** FAQ: GET info-item/list/0, then the search by button and by the keyboard action. */
@RunWith(RobolectricTestRunner.class)
public class PassengerFaqActivityTest {

    @Test
    public void listsFaqAndSearchesByButtonAndKeyboard() {
        AppTestSupport.start();
        PassengerFaqActivity faq = Robolectric.buildActivity(PassengerFaqActivity.class).setup().get();
        // Waits for the list request to be answered before the rows are counted.
        AppTestSupport.settle();
        RecyclerView list = faq.findViewById(R.id.passengerFaq_faqList);
        assertEquals(3, list.getAdapter().getItemCount());

        EditText search = faq.findViewById(R.id.passengerFaq_search_text);
        search.setText("bezahle");
        faq.findViewById(R.id.passengerFaq_searchBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        // Until it is measured and laid out, the RecyclerView has no size and creates no child
        // views, so there would be no row title to read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("Wie bezahle ich?", ((TextView) list.getChildAt(0).findViewById(R.id.passengerFaqItem_title)).getText().toString());

        search.setText("");
        // An empty term sent through the IME search action, not the button, brings back all three
        // entries.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
