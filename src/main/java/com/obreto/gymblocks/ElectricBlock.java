package com.obreto.gymblocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A piece of the electric wall; its block entity runs the switch puzzle of the linked trash cans.
 */
public class ElectricBlock extends Block implements EntityBlock {
    public ElectricBlock(Properties properties) {
        super(properties);
    }

    /**
     * Every electric block gets an entity, so each one can keep a link id and puzzle stage.
     */
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ElectricBlockEntity(pos, state);
    }
}
