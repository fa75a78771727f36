/*
 * Read-only holder for two date strings and a background string; no code in this class assigns
 * them.
 */
package ru.quateria.reward.utils;

public class BackgroundObject {
    private String date1;
    private String date2;
    private String background;

    public String getDate1() {
        return date1;
    }

    public String getDate2() {
        return date2;
    }

    public String getBackground() {
        return background;
    }
}
