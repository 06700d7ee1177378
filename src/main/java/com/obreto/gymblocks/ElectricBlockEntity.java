/*
 * Runs a two-step button puzzle for an electric controller that is linked by id to trash blocks.
 * On the first interaction it finds linked trash entities within 15 blocks and picks one at random
 * as the target. A correct click moves to a second target, usually one near the first, and a
 * correct second click destroys this block together with every electric block joined to it face to
 * face. A wrong click starts over with a new random target. The link id and stage are saved, but
 * the cache and target live only in memory, so after a reload the first interaction picks a new
 * target and sets the stage back to 0.
 */
package com.obreto.gymblocks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ElectricBlockEntity extends BlockEntity {
    /**
     * An empty id means unlinked; scanning does nothing while it is empty.
     */
    private String linkId = "";
    /**
     * Filled on demand by scanForTrash and cleared by setLinkId, so the next interaction scans
     * again for the new id.
     */
    private final List<BlockPos> cachedTrashPos = new ArrayList<>();
    private BlockPos currentTargetPos = null;
    /**
     * 0 waits for the first correct click and 1 waits for the second.
     */
    private int puzzleStage = 0;

    public ElectricBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(CobblemonGymBlocks.ELETRIC_BE.get(), pPos, pBlockState);
    }

    public void setLinkId(String id) {
        this.linkId = id;
        setChanged();
        cachedTrashPos.clear();
    }

    public String getLinkId() { return linkId; }

    /**
     * Visits every position in a 31 by 31 by 31 cube centred here, 29791 in all, and keeps those
     * whose trash entity carries this block's id.
     */
    public void scanForTrash() {
        if (level == null || linkId.isEmpty()) return;
        cachedTrashPos.clear();
        int radius = 15;
        BlockPos.betweenClosed(worldPosition.offset(-radius, -radius, -radius), worldPosition.offset(radius, radius, radius))
                .forEach(pos -> {
                    BlockEntity be = level.getBlockEntity(pos);
                    if (be instanceof TrashBlockEntity trashBe && trashBe.getLinkId().equals(this.linkId)) {
                        // betweenClosed reuses one mutable position, so each hit must be copied
                        // before it is stored.
                        cachedTrashPos.add(pos.immutable());
                    }
                });
    }

    public void checkInteraction(BlockPos clickedPos, Player player) {
        if (level == null || level.isClientSide) return;

        // A filled cache is reused as it stands until setLinkId clears it.
        if (cachedTrashPos.isEmpty()) scanForTrash();
        // With no linked trash found, the interaction is ignored without any message or sound.
        if (cachedTrashPos.isEmpty()) return;

        // A null target means no first interaction since load or since the cache was empty, so a
        // new random target is picked here.
        if (currentTargetPos == null) resetPuzzle();

        if (clickedPos.equals(currentTargetPos)) {
            if (puzzleStage == 0) {
                puzzleStage = 1;
                player.displayClientMessage(Component.translatable("gymblocks.message.puzzle_stage_1"), true);
                level.playSound(null, clickedPos, SoundEvents.LEVER_CLICK, SoundSource.BLOCKS, 1.0f, 1.0f);
                pickSecondTarget(clickedPos);
            } else if (puzzleStage == 1) {
                player.displayClientMessage(Component.translatable("gymblocks.message.puzzle_complete"), true);
                level.playSound(null, clickedPos, SoundEvents.IRON_DOOR_OPEN, SoundSource.BLOCKS, 1.0f, 1.0f);
                destroyLinkedGroup();
            }
        } else {
            player.displayClientMessage(Component.translatable("gymblocks.message.puzzle_fail"), true);
            level.playSound(null, clickedPos, SoundEvents.DISPENSER_FAIL, SoundSource.BLOCKS, 1.0f, 1.0f);
            resetPuzzle();
        }
        // Marks the entity so the changed stage is saved with the chunk.
        setChanged();
    }

    private void resetPuzzle() {
        puzzleStage = 0;
        if (!cachedTrashPos.isEmpty()) {
            Random rand = new Random();
            currentTargetPos = cachedTrashPos.get(rand.nextInt(cachedTrashPos.size()));
        } else {
            currentTargetPos = null;
        }
    }

    /**
     * Splits the other linked positions by squared distance from the first: (2,2,2) away gives
     * 4+4+4=12, which is nearby, while (4,1,0) gives 17, which is not. When both groups have
     * positions, a nearby one is chosen about 80 percent of the time. With a single linked trash
     * block both groups are empty, so resetPuzzle puts the stage back to 0 with that same block as
     * the target.
     */
    private void pickSecondTarget(BlockPos firstButtonPos) {
        if (cachedTrashPos.isEmpty()) return;
        List<BlockPos> nearby = new ArrayList<>();
        List<BlockPos> others = new ArrayList<>();
        for (BlockPos pos : cachedTrashPos) {
            if (pos.equals(firstButtonPos)) continue;
            if (pos.distSqr(firstButtonPos) <= 16) nearby.add(pos);
            else others.add(pos);
        }
        Random rand = new Random();
        if (!nearby.isEmpty() && (others.isEmpty() || rand.nextFloat() < 0.8F)) {
            currentTargetPos = nearby.get(rand.nextInt(nearby.size()));
        } else if (!others.isEmpty()) {
            currentTargetPos = others.get(rand.nextInt(others.size()));
        } else {
            resetPuzzle();
        }
    }

    /**
     * Breadth-first walk from this block over its six face neighbours. It follows only electric
     * blocks, whatever their link id, and leaves trash blocks alone.
     */
    public void destroyLinkedGroup() {
        if (level == null || level.isClientSide) return;
        Set<BlockPos> visited = new HashSet<>();
        Queue<BlockPos> queue = new LinkedList<>();

        queue.add(this.worldPosition);
        visited.add(this.worldPosition);

        while (!queue.isEmpty()) {
            BlockPos currentPos = queue.poll();
            // Destrói o bloco sem dropar items
            level.destroyBlock(currentPos, false);

            // Verifica vizinhos (X+, X-, Y+, Y-, Z+, Z-)
            BlockPos[] neighbors = {
                    currentPos.north(), currentPos.south(),
                    currentPos.east(), currentPos.west(),
                    currentPos.above(), currentPos.below()
            };

            for (BlockPos neighbor : neighbors) {
                if (!visited.contains(neighbor)) {
                    BlockState neighborState = level.getBlockState(neighbor);
                    // Se o vizinho for um Electric Block, ele entra na fila de destruição
                    if (neighborState.is(CobblemonGymBlocks.ELETRIC_BLOCK.get())) {
                        // Marking a position as visited when it is queued keeps it from being
                        // queued twice through another neighbour.
                        visited.add(neighbor);
                        queue.add(neighbor);
                    }
                }
            }
        }
    }

    /**
     * Only the stage and the id are written; the cached positions and the current target are not
     * saved.
     */
    @Override protected void saveAdditional(CompoundTag tag, HolderLookup.Provider reg) {
        super.saveAdditional(tag, reg);
        tag.putInt("PuzzleStage", puzzleStage);
        tag.putString("LinkId", this.linkId);
    }
    @Override public void loadAdditional(CompoundTag tag, HolderLookup.Provider reg) {
        super.loadAdditional(tag, reg);
        // getInt gives 0 for a missing key, while the id keeps its empty default unless the key is
        // present.
        puzzleStage = tag.getInt("PuzzleStage");
        if (tag.contains("LinkId")) this.linkId = tag.getString("LinkId");
    }
}
