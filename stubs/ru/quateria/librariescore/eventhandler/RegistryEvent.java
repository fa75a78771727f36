// Stand-in for the maker's librariescore: marks a class whose @SubscribeEvent methods get registered for events.
package ru.quateria.librariescore.eventhandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RegistryEvent {
}
