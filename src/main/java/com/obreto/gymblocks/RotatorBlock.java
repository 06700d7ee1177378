/*
 * Declares a block with one horizontal facing, stored as a block-state property and taken from the
 * placer's view at placement. Each tick a player stands on it, stepOn hands the player, position
 * and state to GymEvents.tryStartRotator, which runs the slide, and then does the base block's
 * step; other entities get only the base step. Each rotator also carries a RotatorBlockEntity.
 */
package com.obreto.gymblocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/**
 * Slides a player who steps on it toward the next stopper or rotator in the direction it faces.
 */
public class RotatorBlock extends Block implements EntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;

    public RotatorBlock(Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING must be declared here, or setting it in the constructor and at placement fails.
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Faces the way the placer looks: a placer looking east gives an east-facing rotator that
        // slides players east.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection());
    }

    // Called every tick a player stands here; GymEvents ignores the calls made mid-slide.
    @Override
    public void stepOn(Level level, BlockPos pos, BlockState state, Entity entity) {
        if (entity instanceof Player player) GymEvents.tryStartRotator(player, pos, state);
        super.stepOn(level, pos, state, entity);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new RotatorBlockEntity(pos, state);
    }
}
