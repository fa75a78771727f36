// Stand-in for the maker's librariescore: marks the fields (or, on a class, every field) a config file keeps.
package ru.quateria.librariescore.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Configurable {
}
