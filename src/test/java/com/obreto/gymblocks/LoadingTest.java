package com.obreto.gymblocks;

import static com.obreto.gymblocks.GymWorld.place;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import org.junit.jupiter.api.Test;

class LoadingTest {
    private final ModContainer mod = GymWorld.MOD;

    @Test
    void registersTheGymTabWithItsItemsInOrder() {
        CreativeModeTab tab = CobblemonGymBlocks.GYM_TAB.get();
        assertEquals("Gym Blocks", tab.getDisplayName().getString());
        assertSame(CobblemonGymBlocks.STOPPER_BLOCK_ITEM.get(), tab.getIconItem().getItem());
        assertEquals(List.of("Configuration Tool", "Invisible Block", "Teleport Block", "Rotator Block", "Stopper Block", "Electric Block", "Trash Can"),
                tab.getDisplayItems().stream().map(stack -> stack.getHoverName().getString()).toList());
    }

    @Test
    void eachBlockEntityBlockMakesItsOwnBlockEntity() {
        Level level = new Level(false);
        assertInstanceOf(TeleportBlockEntity.class, level.getBlockEntity(place(level, CobblemonGymBlocks.TELEPORT_BLOCK, 0, 0, 0)));
        assertInstanceOf(RotatorBlockEntity.class, level.getBlockEntity(place(level, CobblemonGymBlocks.ROTATOR_BLOCK, 1, 0, 0)));
        assertInstanceOf(ElectricBlockEntity.class, level.getBlockEntity(place(level, CobblemonGymBlocks.ELETRIC_BLOCK, 2, 0, 0)));
        assertInstanceOf(TrashBlockEntity.class, level.getBlockEntity(place(level, CobblemonGymBlocks.TRASH_BLOCK, 3, 0, 0)));
    }

    @Test
    void clientSetupSetsCutoutLayersAndTheConfigScreen() {
        assertSame(Config.SPEC, mod.configs.get(ModConfig.Type.COMMON));
        for (var block : List.of(CobblemonGymBlocks.INVISIBLE_BLOCK, CobblemonGymBlocks.ELETRIC_BLOCK, CobblemonGymBlocks.TRASH_BLOCK)) {
            assertSame(RenderType.cutout(), ItemBlockRenderTypes.getChunkRenderType(block.get().defaultBlockState()));
        }
        IConfigScreenFactory factory = mod.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        assertInstanceOf(ConfigurationScreen.class, factory.createScreen(mod, null));
    }
}
