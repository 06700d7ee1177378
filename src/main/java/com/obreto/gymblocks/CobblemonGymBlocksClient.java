/*
 * Client-only entry point that lets NeoForge's built-in configuration screen edit this mod's
 * config, and at client setup draws the invisible, electric and trash blocks with the cutout
 * render type.
 */
package com.obreto.gymblocks;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = CobblemonGymBlocks.MODID, dist = Dist.CLIENT)
@EventBusSubscriber(modid = CobblemonGymBlocks.MODID, value = Dist.CLIENT)
public class CobblemonGymBlocksClient {
    public CobblemonGymBlocksClient(ModContainer container) {
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    /**
     * The class annotation registers this static method, so it needs no instance.
     */
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        // With cutout, fully transparent pixels of these blocks' textures are dropped instead of
        // being drawn solid, so the blocks behind them stay visible.
        ItemBlockRenderTypes.setRenderLayer(CobblemonGymBlocks.INVISIBLE_BLOCK.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(CobblemonGymBlocks.ELETRIC_BLOCK.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(CobblemonGymBlocks.TRASH_BLOCK.get(), RenderType.cutout());

        CobblemonGymBlocks.LOGGER.info("Client Setup Complete");
    }
}
