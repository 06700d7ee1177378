// Stand-in for the game's Property: a key for a block state's value.
package net.minecraft.world.level.block.state.properties;

public abstract class Property<T extends Comparable<T>> {}
