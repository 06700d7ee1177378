// Stand-in for the game's Registries; keys are plain names.
package net.minecraft.core.registries;

public class Registries {
    public static final String BLOCK_ENTITY_TYPE = "block_entity_type";
    public static final String CREATIVE_MODE_TAB = "creative_mode_tab";
}
