// Stand-in for the maker's librariescore: text renderers; each prints the string it is asked to draw.
package ru.quateria.librariescore.gui.drawmodule;

import ru.quateria.librariescore.customfont.EnumStringRenderType;
import ru.quateria.librariescore.customfont.FontContainer;

public class TextUtils {
    public static void drawStringNoScaleGui(FontContainer font, String text, float x, float y, int color) {
        System.out.println(text);
    }

    public static void drawCenteredStringNoXYScale(FontContainer font, String text, float x, float y, int color) {
        System.out.println(text);
    }

    public static void drawSplittedStringNoScale(FontContainer font, String text, float x, float y, float width, float height, int color, EnumStringRenderType type) {
        System.out.println(text);
    }
}
