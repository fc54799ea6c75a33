package com.microblink.results.date;

import java.util.Calendar;
import java.util.Locale;

import decoder.CharDecoder;
import app.reflect.CharReader;
import decoder.KeyTable;
import app.reflect.RandomBits;

public final class DateUtils {

    /**
     * Has the date passed already, compared to the current date
     * @param date which should be compared to current date.
     * @return is current date after provided date
     */
    public static boolean isDatePassed(Date date) {
        Date currentDate = getCurrentDate();
        int[] currentDateParameters = new int[3];
        currentDateParameters[0] = currentDate.getYear();
        currentDateParameters[1] = currentDate.getMonth();
        currentDateParameters[2] = currentDate.getDay();
        int[] dateToCheckParameters = new int[3];
        dateToCheckParameters[0] = date.getYear();
        dateToCheckParameters[1] = date.getMonth();
        dateToCheckParameters[2] = date.getDay();

        for (int i = 0; i < 3; i++) {
            if (dateToCheckParameters[i] < currentDateParameters[i]) {
                return true;
            } else if (dateToCheckParameters[i] > currentDateParameters[i]) {
                return false;
            }
        }
        return false;
    }

    /**
     * Get current date
     * @return today's date
     */
    public static Date getCurrentDate() {
        Date returnDate;
        Calendar cal = Calendar.getInstance();
        int day, month, year;
        day = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH) + 1;
        year = cal.get(Calendar.YEAR);
        returnDate = new Date(day, month, year);
        return returnDate;
    }

    /**
     * How many years has passed between the given date and the current date
     * @param date to be compared to current date
     * @return number of whole years passed
     */
    public static int yearsPassedFrom(Date date) {
        Date currentDate = getCurrentDate();
        short key = (short) (RandomBits.intSeed() ^ 0xffffe9f4);
        short step = (short) (RandomBits.intSeed() ^ 0xffffcbed);
        int[] formatChars = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharDecoder decoder = CharDecoder.of(c);
            short[] keys = KeyTable.keys;
            short tableKey = keys[length % keys.length];
            formatChars[length] = decoder.fromCode((tableKey ^ (key + key + length * step)) + decoder.toCode(c));
            length++;
        }
        String format = new String(formatChars, 0, length);
        int checkedDateValue = Integer.parseInt(String.format(Locale.US, format, date.getYear(), date.getMonth(), date.getDay()));
        int currentDateValue = Integer.parseInt(String.format(Locale.US, format, currentDate.getYear(), currentDate.getMonth(), currentDate.getDay()));
        return (currentDateValue - checkedDateValue) / 10000;
    }
}
