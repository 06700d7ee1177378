// Stand-in for the game's HolderLookup; the mod only passes its Provider along.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {}
}
