/*
 * Keeps a pad's link id, saved under the LinkId key, and finds its partner by scanning nearby
 * block entities for another pad with the same id. Each set marks the entity changed so the new id
 * is saved. An empty id means unlinked, and findTarget then gives null, as it does when there is
 * no level.
 */
package com.obreto.gymblocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds the id that pairs this pad with its partner.
 */
public class TeleportBlockEntity extends BlockEntity {
    private String linkId = "";

    public TeleportBlockEntity(BlockPos pos, BlockState blockState) {
        super(CobblemonGymBlocks.TELEPORT_BE.get(), pos, blockState);
    }

    public void setLinkId(String id) {
        this.linkId = id;
        setChanged();
    }

    public String getLinkId() { return linkId; }

    // The other pad with this link id in the cube that ElectricBlockEntity.scanForTrash searches.
    public BlockPos findTarget() {
        if (level == null || linkId.isEmpty()) return null;
        int radius = 15;
        // Radius 15 covers a cube 31 blocks on each side, centred here; the first matching pad met
        // in scan order wins, which need not be the nearest.
        for (BlockPos pos : BlockPos.betweenClosed(worldPosition.offset(-radius, -radius, -radius), worldPosition.offset(radius, radius, radius))) {
            if (!pos.equals(worldPosition) && level.getBlockEntity(pos) instanceof TeleportBlockEntity other && other.getLinkId().equals(linkId)) {
                return pos.immutable();
            }
        }
        return null;
    }

    @Override protected void saveAdditional(CompoundTag tag, HolderLookup.Provider reg) {
        super.saveAdditional(tag, reg);
        tag.putString("LinkId", this.linkId);
    }
    @Override public void loadAdditional(CompoundTag tag, HolderLookup.Provider reg) {
        super.loadAdditional(tag, reg);
        if (tag.contains("LinkId")) this.linkId = tag.getString("LinkId");
    }
}
