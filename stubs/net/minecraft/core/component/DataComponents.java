// Stand-in for the game's DataComponents; types are plain names.
package net.minecraft.core.component;

public class DataComponents {
    public static final String CUSTOM_DATA = "custom_data";
}
