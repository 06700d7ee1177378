package com.obreto.gymblocks;

import static com.obreto.gymblocks.GymWorld.place;
import static com.obreto.gymblocks.GymWorld.said;
import static com.obreto.gymblocks.GymWorld.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.Test;

class SwitchPuzzleTest {
    private final Level level = new Level(false);
    private final BlockPos electric = place(level, CobblemonGymBlocks.ELETRIC_BLOCK, 0, 0, 0);
    private final BlockPos canA = place(level, CobblemonGymBlocks.TRASH_BLOCK, 0, 0, 5);
    private final BlockPos canB = place(level, CobblemonGymBlocks.TRASH_BLOCK, 0, 0, 7);
    private final ServerPlayer player = GymWorld.playerOn(level, new BlockPos(0, 0, 3));
    private final ItemStack tool = GymWorld.tool();

    private String linkOf(BlockPos can) { return ((TrashBlockEntity) level.getBlockEntity(can)).getLinkId(); }

    private String click(BlockPos can) {
        level.getBlockState(can).useWithoutItem(level, player, new BlockHitResult(can));
        return said(player);
    }

    private static String text(String key) { return Component.translatable(key).getString(); }

    @Test
    void toolLinksCansOnlyAfterAnElectricBlock() {
        assertEquals(InteractionResult.CONSUME, use(player, tool, canA));
        assertTrue(said(player).startsWith("§cSelect an Electric Block first"));
        assertEquals("", linkOf(canA));

        assertEquals(InteractionResult.CONSUME, use(player, tool, electric));
        String id = ((ElectricBlockEntity) level.getBlockEntity(electric)).getLinkId();
        assertEquals(8, id.length());
        assertEquals(id, tool.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("SavedElectricId"));
        use(player, tool, canA);
        use(player, tool, canB);
        assertEquals(id, linkOf(canA));
        assertEquals(id, linkOf(canB));

        assertEquals(InteractionResult.SUCCESS, use(player, tool, place(level, CobblemonGymBlocks.ROTATOR_BLOCK, 9, 0, 0)));
        assertEquals(InteractionResult.SUCCESS, use(player, tool, place(level, CobblemonGymBlocks.STOPPER_BLOCK, 9, 0, 1)));
        assertEquals(InteractionResult.PASS, use(player, tool, place(level, CobblemonGymBlocks.INVISIBLE_BLOCK, 9, 0, 2)));
    }

    @Test
    void rightOrderTearsDownTheTouchingWallOnly() {
        BlockPos wall = place(level, CobblemonGymBlocks.ELETRIC_BLOCK, 1, 0, 0);
        BlockPos wallTop = place(level, CobblemonGymBlocks.ELETRIC_BLOCK, 1, 1, 0);
        BlockPos apart = place(level, CobblemonGymBlocks.ELETRIC_BLOCK, 3, 0, 0);
        assertEquals(InteractionResult.PASS, level.getBlockState(canA).useWithoutItem(level, player, new BlockHitResult(canA)));
        use(player, tool, electric);
        use(player, tool, canA);
        use(player, tool, canB);

        // A wrong can resets the puzzle with a new random target, so click A until it is the first.
        String stage1 = text("gymblocks.message.puzzle_stage_1");
        for (int i = 0; i < 60 && !click(canA).equals(stage1); i++) assertEquals(text("gymblocks.message.puzzle_fail"), said(player));
        assertEquals(text("gymblocks.message.puzzle_fail"), click(canA));
        for (int i = 0; i < 60 && !click(canA).equals(stage1); i++);
        assertEquals(text("gymblocks.message.puzzle_complete"), click(canB));

        for (BlockPos gone : new BlockPos[] {electric, wall, wallTop}) assertTrue(level.getBlockState(gone).getCollisionShape(level, gone, null).isEmpty());
        assertSame(CobblemonGymBlocks.ELETRIC_BLOCK.get(), level.getBlockState(apart).getBlock());
    }

    @Test
    void linkIdsAndPuzzleStageSurviveReloading() {
        use(player, tool, electric);
        use(player, tool, canA);
        use(player, tool, canB);
        for (int i = 0; i < 60 && !click(canA).equals(text("gymblocks.message.puzzle_stage_1")); i++);

        TrashBlockEntity can = new TrashBlockEntity(canA, level.getBlockState(canA));
        can.loadWithComponents(level.getBlockEntity(canA).saveWithoutMetadata(null), null);
        assertEquals(linkOf(canA), can.getLinkId());
        ElectricBlockEntity controller = new ElectricBlockEntity(electric, level.getBlockState(electric));
        controller.loadWithComponents(level.getBlockEntity(electric).saveWithoutMetadata(null), null);
        assertEquals(linkOf(canA), controller.getLinkId());
        assertEquals(1, controller.saveWithoutMetadata(null).getInt("PuzzleStage"));
    }
}
