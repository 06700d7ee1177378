package com.obreto.gymblocks;

import static com.obreto.gymblocks.GymWorld.place;
import static com.obreto.gymblocks.GymWorld.said;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class RotatorTest {
    private final Level level = new Level(false);
    private final BlockPos start = rotator(0, 0, -90);
    private final ServerPlayer player = GymWorld.playerOn(level, start);

    /** Places a rotator as a builder looking along the given yaw would. */
    private BlockPos rotator(int x, int z, float yaw) {
        ServerPlayer builder = new ServerPlayer(level);
        builder.setYRot(yaw);
        return place(level, CobblemonGymBlocks.ROTATOR_BLOCK.get().getStateForPlacement(new BlockPlaceContext(builder)), x, 0, z);
    }

    private Vec3 ticks(int count) {
        for (int i = 0; i < count; i++) player.tick();
        return player.position();
    }

    @Test
    void slidesToTheStopperAndAlongAChain() {
        place(level, CobblemonGymBlocks.STOPPER_BLOCK, 5, 0, 0);
        assertEquals(0, ticks(30).distanceToSqr(new Vec3(5.5, 1, 0.5)), 1e-9);
        assertEquals(-90, player.getYRot(), 1e-3);

        rotator(5, 0, 180);
        place(level, CobblemonGymBlocks.STOPPER_BLOCK, 5, 0, -4);
        player.setPos(0.5, 1, 0.5);
        assertEquals(0, ticks(40).distanceToSqr(new Vec3(5.5, 1, -3.5)), 1e-9);
    }

    @Test
    void invisibleWallBlocksThePathAndNoStopperIsReported() {
        place(level, CobblemonGymBlocks.INVISIBLE_BLOCK, 2, 1, 0);
        place(level, CobblemonGymBlocks.STOPPER_BLOCK, 5, 0, 0);
        assertEquals(0, ticks(30).distanceToSqr(new Vec3(0.5, 1, 0.5)), 1e-9);
        assertEquals("§cPath Blocked!", said(player));

        level.destroyBlock(new BlockPos(5, 0, 0), false);
        level.destroyBlock(new BlockPos(2, 1, 0), false);
        player.tick();
        assertEquals("§eNo Stopper found ahead.", said(player));
    }

    @Test
    void sneakingStopsTheSlide() {
        place(level, CobblemonGymBlocks.STOPPER_BLOCK, 8, 0, 0);
        ticks(4);
        player.setShiftKeyDown(true);
        double stoppedAt = ticks(1).x;
        assertEquals(stoppedAt, ticks(30).x, 1e-9);
        assertEquals(true, stoppedAt < 3);
    }
}
