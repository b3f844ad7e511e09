package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.manager;

import android.content.DialogInterface;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;

import javax.inject.Singleton;

import org.joda.time.DateTime;

/**
 * Class for managing Joda time and DatePicker which is used for preorder of the ride
 */
@Singleton
public class PreorderDatePickerManager {

    private DateTime preorderDateTime = DateTime.now();
    private DateTime minDate;

    private int year;
    private int monthOfYear;
    private int dayOfMonth;

    private int hourOfDay;
    private int minuteOfHour;

    public DateTime getPreorderDateTime() {
        return preorderDateTime;
    }

    public void setPreorderDateTime(DateTime preorderDateTime) {
        this.preorderDateTime = preorderDateTime;
    }

    public DateTime getMinDate() {
        return minDate;
    }

    public PreorderDatePickerManager() {
        setMinDateToNow();
    }

    /**
     * Save selected date values
     *
     * @param year
     * @param monthOfYear
     * @param dayOfMonth
     */
    public void updateSelectedDate(int year, int monthOfYear, int dayOfMonth) {
        this.year = year;
        this.monthOfYear = monthOfYear;
        this.dayOfMonth = dayOfMonth;
    }

    /**
     * Save selected time values
     *
     * @param hourOfDay
     * @param minutes
     */
    public void updateSelectedTime(int hourOfDay, int minutes) {
        this.hourOfDay = hourOfDay;
        this.minuteOfHour = minutes;
    }

    /**
     * Create preorder date from previous selected values
     */
    public void createPreorderDateFromProperties() {
        // Calendar and the picker count months from 0 while Joda counts from 1, so for example
        // picked month 11 becomes December (12). Fields never set are still 0, which Joda rejects
        // as a month value of 1 or a day of 0.
        preorderDateTime = new DateTime(year, monthOfYear+1, dayOfMonth, hourOfDay, minuteOfHour);
    }

    /**
     * Get new instance of DatePickerDialog
     *
     * @param onDateSetListener
     * @return
     */
    public DatePickerDialog getDatePickerDialog(DatePickerDialog.OnDateSetListener onDateSetListener, DialogInterface.OnCancelListener onCancelListener) {
        // The dialog opens on the day one hour from now, so late in the evening it already shows
        // tomorrow.
        Calendar now = getCalendarMinDate();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(onDateSetListener, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        datePickerDialog.setMinDate(getCalendarMinDate());
        datePickerDialog.setMaxDate(getCalendarMaxDate());
        datePickerDialog.setOnCancelListener(onCancelListener);
        return datePickerDialog;
    }

    /**
     * Get new instance of TimePickerDialog
     *
     * @param onTimeSetListener
     * @return
     */
    public TimePickerDialog getTimePickerDialog(TimePickerDialog.OnTimeSetListener onTimeSetListener, DialogInterface.OnCancelListener onCancelListener) {
        Calendar now = getCalendarMinDate();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minutes = roundMinutesTo5Multiple(now.get(Calendar.MINUTE));
        // catch case when rounding is up to 60
        if(minutes == 60) {
            hour++;
            minutes = 0;
        }
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                onTimeSetListener,
                hour,
                minutes,
                0,
                true
        );
        timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);
        timePickerDialog.setOnCancelListener(onCancelListener);
        return timePickerDialog;
    }

    public void setMinDateToNow() {
        // The stored minimum is one hour ahead, the same offset the picker dialogs use, and it is
        // fixed when this method runs, not when it is read.
        this.minDate = DateTime.now().plusHours(1);
    }

    private Calendar getCalendarMinDate() {

        // set min time to one hour from now
        Calendar minimumTime = Calendar.getInstance();
        // A fresh Calendar on each call, so minimum and start values follow the clock when each
        // dialog is built.
        minimumTime.add(Calendar.HOUR_OF_DAY, 1);
        return minimumTime;
    }

    private Calendar getCalendarMaxDate() {
        Calendar maximumTime = Calendar.getInstance();

        // Counted from the moment the dialog is built, not from the stored minimum date.
        maximumTime.add(Calendar.DAY_OF_YEAR, 14); // set maximum date up to 14 days
        return maximumTime;
    }

    /**
     * Round minutes to minutes multiple of 5 (used for TimePickerDialog)
     * @param minutes
     * @return
     */
    private int roundMinutesTo5Multiple(int minutes) {
        // Rounds up, never down: 0 stays 0, 1 to 5 become 5, and 57 becomes 60, which the caller
        // has to handle.
        return ((minutes + 4) / 5) * 5;
    }
}
