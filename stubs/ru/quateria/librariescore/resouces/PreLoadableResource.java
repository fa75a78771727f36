// Stand-in for the maker's librariescore: marks a texture to load ahead of use.
package ru.quateria.librariescore.resouces;

public @interface PreLoadableResource {
}
