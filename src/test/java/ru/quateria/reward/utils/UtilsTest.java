/*
 * Checks the duration parser's unit suffixes and the wording of the largest whole unit a span
 * holds.
 */
package ru.quateria.reward.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class UtilsTest {
    @Test
    void toMilliSecKnowsEachUnit() {
        assertEquals(5000L, Utils.toMilliSec("5s"));
        assertEquals(120000L, Utils.toMilliSec("2m"));
        assertEquals(10800000L, Utils.toMilliSec("3H"));
        assertEquals(86400000L, Utils.toMilliSec("1d"));
        assertEquals(1209600000L, Utils.toMilliSec("2w"));
        // mo counts 30 days: 30 × 86400000 = 2592000000, above the int range.
        assertEquals(2592000000L, Utils.toMilliSec("1mo"));
        // An unknown unit such as y gives 0 instead of an error.
        assertEquals(0L, Utils.toMilliSec("7y"));
    }

    @Test
    void toStringTimeNamesTheLargestWholeUnit() {
        assertEquals("2 дней", Utils.toStringTime(2 * Utils.day + Utils.hour));
        assertEquals("5 часов", Utils.toStringTime(5 * Utils.hour + Utils.minute));
        assertEquals("3 минут", Utils.toStringTime(3 * Utils.minute + Utils.sec));
        assertEquals("4 секунд", Utils.toStringTime(4 * Utils.sec + 1));
        // Below one second rounds down to 0.
        assertEquals("0 секунд", Utils.toStringTime(999));
    }
}
