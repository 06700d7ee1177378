// Stand-in for the game's Property: its possible values, the first being the default.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    public final List<T> values;

    protected Property(List<T> values) { this.values = values; }
}
