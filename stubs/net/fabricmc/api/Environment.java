// Stand-in for the loader's marker of classes for one environment.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
