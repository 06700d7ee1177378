package com.obreto.gymblocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A teleport pad; GymEvents moves a player who jumps on it to its linked partner.
 */
public class TeleportBlock extends Block implements EntityBlock {
    public TeleportBlock(Properties properties) {
        super(properties);
    }

    /**
     * The entity keeps the link id; a pad without one has no partner to find.
     */
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new TeleportBlockEntity(pos, state);
    }
}
