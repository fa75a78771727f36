// Stand-in for the maker's librariescore: scales 1920x1080 design coordinates; the screen here is that size, so they stay.
package ru.quateria.librariescore.gui.drawmodule;

public class ScaleGui {
    public static float get(float value) {
        return value;
    }

    public static float getCenterX(float x) {
        return x;
    }

    public static float getCenterY(float y) {
        return y;
    }
}
