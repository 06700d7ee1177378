// Stand-in for the game's BlockStateProperties.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
    public static final DirectionProperty HORIZONTAL_FACING = new DirectionProperty();
}
