// Stand-in for the game's BlockEntityType; the data-fixer type is Object, the factory a BiFunction.
package net.minecraft.world.level.block.entity;

import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    public static final class Builder<T extends BlockEntity> {
        /**
         * The factory and valid blocks are ignored here. The game keeps both.
         */
        public static <T extends BlockEntity> Builder<T> of(BiFunction<BlockPos, BlockState, ? extends T> factory, Block... validBlocks) { return new Builder<>(); }

        public BlockEntityType<T> build(Object dataFixerType) { return new BlockEntityType<>(); }
    }
}
