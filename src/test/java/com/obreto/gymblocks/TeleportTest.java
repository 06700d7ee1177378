package com.obreto.gymblocks;

import static com.obreto.gymblocks.GymWorld.place;
import static com.obreto.gymblocks.GymWorld.said;
import static com.obreto.gymblocks.GymWorld.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class TeleportTest {
    private final Level level = new Level(false);
    private final BlockPos padA = place(level, CobblemonGymBlocks.TELEPORT_BLOCK, 0, 0, 0);
    private final BlockPos padB = place(level, CobblemonGymBlocks.TELEPORT_BLOCK, 6, 2, 0);
    private final ServerPlayer player = GymWorld.playerOn(level, padA);

    private String linkOf(BlockPos pad) { return ((TeleportBlockEntity) level.getBlockEntity(pad)).getLinkId(); }

    private Vec3 jump() {
        player.jumpFromGround();
        player.tick();
        return player.position();
    }

    @Test
    void linkedPadsSendTheJumperToEachOther() {
        ItemStack tool = GymWorld.tool();
        use(player, tool, padA);
        assertTrue(said(player).contains("generated"));
        use(player, tool, padB);
        assertTrue(said(player).contains("linked successfully"));
        assertEquals(linkOf(padA), linkOf(padB));
        use(player, tool, place(level, CobblemonGymBlocks.TELEPORT_BLOCK, 0, 0, 9));
        assertTrue(said(player).contains("generated"));
        assertNotEquals(linkOf(padA), linkOf(new BlockPos(0, 0, 9)));

        Vec3 atB = jump();
        assertEquals(0, atB.distanceToSqr(new Vec3(6.5, 3.01, 0.5)), 1e-9);
        Vec3 atA = jump();
        assertEquals(0, atA.distanceToSqr(new Vec3(0.5, 1.01, 0.5)), 1e-9);
    }

    @Test
    void padWithoutPartnerLeavesThePlayer() {
        use(player, GymWorld.tool(), padA);
        assertEquals(0, jump().distanceToSqr(new Vec3(0.5, 1, 0.5)), 1e-9);
    }
}
