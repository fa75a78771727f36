// Stand-in for the maker's librariescore: how a string is laid out.
package ru.quateria.librariescore.customfont;

public enum EnumStringRenderType {
    CENTERED
}
