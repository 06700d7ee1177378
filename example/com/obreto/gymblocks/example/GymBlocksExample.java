// The start: does the loader's part for the mod, then prints the gym tab.
package com.obreto.gymblocks.example;

import com.obreto.gymblocks.CobblemonGymBlocks;
import com.obreto.gymblocks.CobblemonGymBlocksClient;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Wires the mod by hand on a fresh bus and container: both entry points are built against them,
 * then the registration and client-setup events are posted in that order. load returns the
 * container so callers can read its configs and extensions.
 */
public class GymBlocksExample {
    public static ModContainer load() {
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer();
        new CobblemonGymBlocks(modBus, container);
        new CobblemonGymBlocksClient(container);
        // Hooks the client class's static handlers to this bus; it comes before the posts below so
        // those handlers see the events.
        modBus.register(CobblemonGymBlocksClient.class);
        modBus.post(new RegisterEvent());
        modBus.post(new FMLClientSetupEvent());
        return container;
    }

    public static void main(String[] args) {
        load();
        CreativeModeTab tab = CobblemonGymBlocks.GYM_TAB.get();
        System.out.println(tab.getDisplayName().getString());
        for (ItemStack stack : tab.getDisplayItems()) System.out.println("  " + stack.getHoverName().getString());
    }
}
