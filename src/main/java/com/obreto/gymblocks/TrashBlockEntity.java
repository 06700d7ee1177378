/*
 * Keeps the link id that pairs this trash can with an electric block, marks the entity changed on
 * each set so the id is saved, and writes and reads it under the LinkId key. An empty id means the
 * can is unlinked; a tag lacking the key leaves the current id as it was.
 */
package com.obreto.gymblocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds the id of the electric block that this trash can switches.
 */
public class TrashBlockEntity extends BlockEntity {
    private String linkId = "";

    public TrashBlockEntity(BlockPos pos, BlockState blockState) {
        super(CobblemonGymBlocks.TRASH_BE.get(), pos, blockState);
    }

    public void setLinkId(String id) {
        this.linkId = id;
        setChanged();
    }

    public String getLinkId() { return linkId; }

    @Override protected void saveAdditional(CompoundTag tag, HolderLookup.Provider reg) {
        super.saveAdditional(tag, reg);
        tag.putString("LinkId", this.linkId);
    }
    @Override public void loadAdditional(CompoundTag tag, HolderLookup.Provider reg) {
        super.loadAdditional(tag, reg);
        if (tag.contains("LinkId")) this.linkId = tag.getString("LinkId");
    }
}
