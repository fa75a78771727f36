// Stand-in for the maker's librariescore: a font at a size; renders nothing, measures half the size a character.
package ru.quateria.librariescore.customfont;

public class FontContainer {
    private final int size;

    public FontContainer(int size) {
        this.size = size;
    }

    public float width(String text) {
        return text.length() * size / 2f;
    }
}
