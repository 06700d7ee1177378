/*
 * Block entity for rotator blocks; it adds no fields or behaviour beyond binding its registered
 * type.
 */
package com.obreto.gymblocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class RotatorBlockEntity extends BlockEntity {

    public RotatorBlockEntity(BlockPos pos, BlockState blockState) {
        // The type is read from its registry holder, so registration must finish before any
        // instance is built.
        super(CobblemonGymBlocks.ROTATOR_BE.get(), pos, blockState);
    }

}
