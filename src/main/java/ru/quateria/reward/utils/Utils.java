/*
 * Converts between millisecond durations and text: toMilliSec parses a count followed by a unit
 * suffix, and toStringTime renders a duration in the largest whole unit it reaches, using Russian
 * unit words. The constants are the millisecond sizes of each unit, with mo equal to 30 days.
 */
package ru.quateria.reward.utils;

public final class Utils {
    public static long mo =  2592000000L;
    public static long week =  604800000L;
    public static long day =  86400000L;
    public static long hour = 3600000L;
    public static long minute = 60000L;
    public static long sec = 1000L;

    public static long toMilliSec(String s){
        s = s.toLowerCase();
        // Splits at every boundary between digits and non-digits, so "2mo" gives ["2","mo"] and
        // "1h30m" gives ["1","h","30","m"], of which only the first two parts are read.
        String[] digit = s.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");
        // The input must begin with digits and carry a unit after them, otherwise parseLong or
        // digit[1] throws.
        long number = Long.parseLong(digit[0]);
        switch (digit[1]){
            case "s":
                return number*sec;
            case "m":
                return number*minute;
            case "h":
                return number*hour;
            case "d":
                return number*day;
            case "w":
                return number*week;
            case "mo":
                return number*mo;
            // An unknown unit such as "x" yields 0 instead of an error.
            default:
                return 0L;

        }
    }

    public static String toStringTime(long l){
        // Checks from days down and truncates, so 129600000 (1.5 days) gives 1 day and 90000 gives
        // 1 minute; weeks and months are never used as output units.
        if(l >= day){
            int time = (int) (l/day);
            return time+" дней";
        }
        else if(l >= hour){
            int time = (int) (l/hour);
            return time+" часов";
        }
        else if(l >= minute){
            int time = (int) (l/minute);
            return time+" минут";
        }
        else if(l >= sec){
            int time = (int) (l/sec);
            return time+" секунд";
        }
        // Reached for anything under one second, including negative values.
        return "0 секунд";
    }

    /**
     * Throws so that even reflective construction fails.
     */
    private Utils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
