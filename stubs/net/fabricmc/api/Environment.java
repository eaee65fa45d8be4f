// Stand-in for Environment
package net.fabricmc.api;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
public @interface Environment { EnvType value(); }
