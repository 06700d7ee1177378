package com.obreto.gymblocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A switch of the puzzle: clicking a linked can reports it to the electric block of the same id.
 */
public class TrashBlock extends Block implements EntityBlock {
    public TrashBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new TrashBlockEntity(pos, state);
    }

    // Searches the cube that ElectricBlockEntity.scanForTrash searches; an unlinked or unreached
    // can passes, so a tool in hand goes on to link it.
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The client answers at once; the puzzle runs on the server only.
        if (level.isClientSide) return InteractionResult.SUCCESS;
        // An unlinked can skips the search.
        if (level.getBlockEntity(pos) instanceof TrashBlockEntity trash && !trash.getLinkId().isEmpty()) {
            int radius = 15;
            // Radius 15 gives a 31-block cube; if several electric blocks share the id, the first
            // in scan order takes the click.
            for (BlockPos scan : BlockPos.betweenClosed(pos.offset(-radius, -radius, -radius), pos.offset(radius, radius, radius))) {
                if (level.getBlockEntity(scan) instanceof ElectricBlockEntity electric && electric.getLinkId().equals(trash.getLinkId())) {
                    electric.checkInteraction(pos, player);
                    // One electric block handles the click, and the search stops.
                    return InteractionResult.SUCCESS;
                }
            }
        }
        return InteractionResult.PASS;
    }
}
