// Stand-in for the game's DataComponentType: a key for an ItemStack's data.
package net.minecraft.core.component;

public final class DataComponentType<T> {}
