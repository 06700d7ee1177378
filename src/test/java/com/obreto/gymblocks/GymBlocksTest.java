/*
 * Drives the mod end to end on the stub game classes: creative tab, client setup, tool linking,
 * the electric puzzle, saving, teleport pads and rotator slides. The mod loads once per run; each
 * test gets its own level, player and tool, plus an electric block at (0,10,0) and trash cans at
 * (0,10,5) and (0,10,7) from field initialisers. Results are read from block states, the player's
 * position and the last message the player got.
 */
package com.obreto.gymblocks;

import static com.obreto.gymblocks.CobblemonGymBlocks.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obreto.gymblocks.example.GymBlocksExample;
import java.util.List;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityLeaveLevelEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import org.junit.jupiter.api.Test;

class GymBlocksTest {
    // The registers are static, so the mod loads once per test run.
    private static final ModContainer MOD = GymBlocksExample.load();
    private final Level level = new Level(false);
    private final ServerPlayer player = new ServerPlayer(level);
    private final ItemStack tool = new ItemStack(CONFIGURATION_TOOL.get());

    /**
     * Sets the block's default state, so a rotator placed this way faces north.
     */
    private BlockPos place(DeferredBlock<?> block, int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        level.setBlock(pos, block.get().defaultBlockState(), 3);
        return pos;
    }

    private InteractionResult use(BlockPos pos) { return tool.getItem().useOn(new UseOnContext(player, tool, pos)); }

    /**
     * Fails if nothing has been sent yet, since lastMessage starts null.
     */
    private String said() { return player.lastMessage.getString(); }

    /**
     * Gives the English text the player sees for a puzzle message key suffix.
     */
    private static String puzzle(String message) { return Component.translatable("gymblocks.message.puzzle_" + message).getString(); }

    /**
     * Each tick applies the pending velocity, runs stepOn of the block below and posts the tick
     * event.
     */
    private Vec3 ticks(int count) {
        for (int i = 0; i < count; i++) player.tick();
        return player.position();
    }

    /**
     * The tolerance applies to the squared distance, so 1e-9 allows about 3e-5 blocks of error.
     */
    private static void assertAt(double x, double y, double z, Vec3 pos) { assertEquals(0, pos.distanceToSqr(new Vec3(x, y, z)), 1e-9); }

    @Test
    void registersTheGymTabWithItsItemsInOrder() {
        CreativeModeTab tab = GYM_TAB.get();
        assertEquals("Gym Blocks", tab.getDisplayName().getString());
        assertSame(STOPPER_BLOCK_ITEM.get(), tab.getIconItem().getItem());
        assertEquals(List.of("Configuration Tool", "Invisible Block", "Teleport Block", "Rotator Block", "Stopper Block", "Electric Block", "Trash Can"),
                tab.getDisplayItems().stream().map(stack -> stack.getHoverName().getString()).toList());
    }

    @Test
    void clientSetupSetsCutoutLayersAndTheConfigScreen() {
        assertSame(Config.SPEC, MOD.configs.get(ModConfig.Type.COMMON));
        for (var block : List.of(INVISIBLE_BLOCK, ELETRIC_BLOCK, TRASH_BLOCK)) {
            // In the stub an unset block reads null, so each of the three must have been set to
            // cutout.
            assertSame(RenderType.cutout(), ItemBlockRenderTypes.getChunkRenderType(block.get().defaultBlockState()));
        }
        IConfigScreenFactory factory = MOD.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        assertInstanceOf(ConfigurationScreen.class, factory.createScreen(MOD, null));
    }

    /**
     * JUnit makes a new instance per test, so every test starts with this electric block and
     * unlinked cans five and seven blocks south of it.
     */
    private final BlockPos electric = place(ELETRIC_BLOCK, 0, 10, 0);
    private final BlockPos canA = place(TRASH_BLOCK, 0, 10, 5);
    private final BlockPos canB = place(TRASH_BLOCK, 0, 10, 7);

    private String linkOf(BlockPos can) { return ((TrashBlockEntity) level.getBlockEntity(can)).getLinkId(); }

    /**
     * Returns the last message, which stays the earlier one if the click says nothing.
     */
    private String click(BlockPos can) {
        level.getBlockState(can).useWithoutItem(level, player, new BlockHitResult(can));
        return said();
    }

    // A wrong can restarts the puzzle with a new random target: click A until it is the first.
    private void findFirstSwitch() {
        // Every click before stage 1 must report fail; the loop stops after 60 clicks.
        for (int i = 0; i < 60 && !click(canA).equals(puzzle("stage_1")); i++) {
            assertEquals(puzzle("fail"), said());
        }
    }

    /**
     * The electric block goes first so both cans take its id.
     */
    private void linkPuzzle() { List.of(electric, canA, canB).forEach(this::use); }

    @Test
    void toolLinksCansOnlyAfterAnElectricBlock() {
        // With no electric block selected, the tool consumes the use and the can stays unlinked.
        assertEquals(InteractionResult.CONSUME, use(canA));
        assertTrue(said().startsWith("§cSelect an Electric Block first"));
        assertEquals("", linkOf(canA));

        linkPuzzle();
        String id = ((ElectricBlockEntity) level.getBlockEntity(electric)).getLinkId();
        assertEquals(List.of(id, id), List.of(linkOf(canA), linkOf(canB)));

        // Rotator and stopper answer the tool with SUCCESS, the invisible block with PASS.
        assertEquals(List.of(InteractionResult.SUCCESS, InteractionResult.SUCCESS, InteractionResult.PASS), List.of(use(place(ROTATOR_BLOCK, 9, 0, 0)),
                use(place(STOPPER_BLOCK, 9, 0, 1)), use(place(INVISIBLE_BLOCK, 9, 0, 2))));
    }

    @Test
    void rightOrderTearsDownTheTouchingWallOnly() {
        // wall touches the linked block and wallTop sits on wall; apart at x 3 is cut off by the
        // empty x 2.
        BlockPos wall = place(ELETRIC_BLOCK, 1, 10, 0);
        BlockPos wallTop = place(ELETRIC_BLOCK, 1, 11, 0);
        BlockPos apart = place(ELETRIC_BLOCK, 3, 10, 0);
        assertEquals(InteractionResult.PASS, level.getBlockState(canA).useWithoutItem(level, player, new BlockHitResult(canA)));
        linkPuzzle();
        findFirstSwitch();
        // Clicking A again after stage 1 fails and restarts; once A is first again, B completes
        // it.
        assertEquals(puzzle("fail"), click(canA));
        findFirstSwitch();
        assertEquals(puzzle("complete"), click(canB));
        // The linked block and the electric blocks joined to it go; the one across the gap stays.
        for (BlockPos gone : List.of(electric, wall, wallTop)) assertSame(Blocks.AIR, level.getBlockState(gone).getBlock());
        assertSame(ELETRIC_BLOCK.get(), level.getBlockState(apart).getBlock());
    }

    @Test
    void linkIdsAndPuzzleStageSurviveReloading() {
        linkPuzzle();
        findFirstSwitch();
        TrashBlockEntity can = new TrashBlockEntity(canA, level.getBlockState(canA));
        // A fresh entity loaded from the saved tag must report the same id.
        can.loadWithComponents(level.getBlockEntity(canA).saveWithoutMetadata(null), null);
        assertEquals(linkOf(canA), can.getLinkId());
        ElectricBlockEntity controller = new ElectricBlockEntity(electric, level.getBlockState(electric));
        controller.loadWithComponents(level.getBlockEntity(electric).saveWithoutMetadata(null), null);
        assertEquals(linkOf(canA), controller.getLinkId());
        assertEquals(1, controller.saveWithoutMetadata(null).getInt("PuzzleStage"));
    }

    private Vec3 jump() {
        player.jumpFromGround();
        return ticks(1);
    }

    @Test
    void linkedPadsSendTheJumperToEachOtherAndALonePadDoesNot() {
        BlockPos padA = place(TELEPORT_BLOCK, 0, 0, 0);
        BlockPos padB = place(TELEPORT_BLOCK, 6, 2, 0);
        use(padA);
        assertTrue(said().contains("generated"));
        use(padB);
        assertTrue(said().contains("linked successfully"));
        player.setPos(0.5, 1, 0.5);
        // Landing is on the partner's top: pad B at (6,2,0) gives 6.5, 0.5 and a height of 2 + 1 +
        // 0.01 = 3.01.
        assertAt(6.5, 3.01, 0.5, jump());
        assertAt(0.5, 1.01, 0.5, jump());

        // A third pad gets a new id, so it has no partner and the jumper stays.
        use(place(TELEPORT_BLOCK, 0, 0, 9));
        assertTrue(said().contains("generated"));
        player.setPos(0.5, 1, 9.5);
        assertAt(0.5, 1, 9.5, jump());
    }

    // Places a rotator as a builder facing the yaw would, and stands the player on it.
    private void rotator(int x, int z, float yaw) {
        // A separate builder sets the yaw, leaving the tested player's yaw alone.
        ServerPlayer builder = new ServerPlayer(level);
        builder.setYRot(yaw);
        level.setBlock(new BlockPos(x, 0, z), ROTATOR_BLOCK.get().getStateForPlacement(new BlockPlaceContext(builder)), 3);
        player.setPos(x + 0.5, 1, z + 0.5);
    }

    @Test
    void slidesToTheStopperAndAlongAChain() {
        place(STOPPER_BLOCK, 5, 0, 0);
        // Yaw -90 places an east-facing rotator, so the player slides along +x and stops over the
        // stopper at x 5.
        rotator(0, 0, -90);
        assertAt(5.5, 1, 0.5, ticks(30));
        assertEquals(-90, player.getYRot(), 1e-3);
        assertInstanceOf(RotatorBlockEntity.class, level.getBlockEntity(new BlockPos(0, 0, 0)));

        // This replaces the stopper at x 5 with a north-facing rotator, so the player turns there
        // and slides on to the stopper at z -4.
        rotator(5, 0, 180);
        place(STOPPER_BLOCK, 5, 0, -4);
        player.setPos(0.5, 1, 0.5);
        assertAt(5.5, 1, -3.5, ticks(40));
    }

    @Test
    void invisibleWallBlocksThePathAndNoStopperIsReported() {
        // At y 1 the wall blocks the path at x 2, between rotator and stopper.
        BlockPos wall = place(INVISIBLE_BLOCK, 2, 1, 0);
        BlockPos stopper = place(STOPPER_BLOCK, 5, 0, 0);
        rotator(0, 0, -90);
        assertAt(0.5, 1, 0.5, ticks(30));
        assertEquals("§cPath Blocked!", said());

        level.destroyBlock(wall, false);
        level.destroyBlock(stopper, false);
        ticks(1);
        assertEquals("§eNo Stopper found ahead.", said());
    }

    @Test
    void sneakingOrLeavingTheLevelStopsTheSlide() {
        place(STOPPER_BLOCK, 8, 0, 0);
        rotator(0, 0, -90);
        // Once sneaking, the slide stops within one tick and does not resume.
        ticks(4);
        player.setShiftKeyDown(true);
        double stoppedAt = ticks(1).x;
        assertEquals(stoppedAt, ticks(30).x, 1e-9);

        // After a new slide starts, leaving the level ends it half a block along, at x 1.
        player.setPos(0.5, 1, 0.5);
        player.setShiftKeyDown(false);
        ticks(1);
        NeoForge.EVENT_BUS.post(new EntityLeaveLevelEvent(player, level));
        assertAt(1, 1, 0.5, ticks(30));
    }
}
