/*
 * Single-stack tool that, on the server, writes link ids into the gym blocks' entities and
 * remembers ids in its own custom data. Clicking an electric block gives it a fresh id and saves
 * that id on the tool, and clicking a trash block afterwards copies the saved id onto the trash
 * entity, so several trash blocks can share one controller. Teleport blocks are paired in two
 * clicks: the first generates an id and saves it on the tool, and the second gives that id to the
 * clicked block and clears it. Rotator and stopper blocks only get a message, and any other block
 * passes.
 */
package com.obreto.gymblocks;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ConfigurationToolItem extends Item {
    public ConfigurationToolItem() {
        super(new Properties().stacksTo(1));
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        BlockState state = level.getBlockState(pos);
        Player player = context.getPlayer();
        ItemStack stack = context.getItemInHand();

        // The client only reports success so the hand swings; every change to block entities and
        // to the stack happens on the server.
        if (level.isClientSide) return InteractionResult.SUCCESS;

        CustomData customData = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
        // copyTag returns a copy, so edits to tag only reach the stack when a new CustomData is
        // written back with stack.set.
        CompoundTag tag = customData.copyTag();

        // --- ELECTRIC BLOCK ---
        if (state.is(CobblemonGymBlocks.ELETRIC_BLOCK.get())) {
            // The first eight characters of a random UUID string are eight hex digits, such as
            // 3f2a9c1e.
            String newId = UUID.randomUUID().toString().substring(0, 8);
            if (level.getBlockEntity(pos) instanceof ElectricBlockEntity be) {
                be.setLinkId(newId);
                // This id is never cleared here, so it stays on the tool for any number of trash
                // clicks until another electric block replaces it.
                tag.putString("SavedElectricId", newId);
                stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
                player.displayClientMessage(Component.literal("§aElectric Controller ID set: " + newId), true);
            }
            // CONSUME is returned even when the block has no matching entity, so the click is
            // taken without any change.
            return InteractionResult.CONSUME;
        }

        // --- TRASH BLOCK ---
        if (state.is(CobblemonGymBlocks.TRASH_BLOCK.get())) {
            // The stack is not written on this path, so the saved electric id remains for the next
            // trash block.
            if (tag.contains("SavedElectricId")) {
                String id = tag.getString("SavedElectricId");
                if (level.getBlockEntity(pos) instanceof TrashBlockEntity be) {
                    be.setLinkId(id);
                    player.displayClientMessage(Component.literal("§aTrash linked to Electric ID: " + id), true);
                }
            } else {
                player.displayClientMessage(Component.literal("§cSelect an Electric Block first to generate an ID!"), true);
            }
            return InteractionResult.CONSUME;
        }

        // --- TELEPORT BLOCK ---
        if (state.is(CobblemonGymBlocks.TELEPORT_BLOCK.get())) {
            // A saved teleport id means this is the second click of a pair: the clicked block
            // receives the same id as the first one.
            if (tag.contains("SavedTeleportId")) {
                String id = tag.getString("SavedTeleportId");
                if (level.getBlockEntity(pos) instanceof TeleportBlockEntity be) {
                    be.setLinkId(id);
                    player.displayClientMessage(Component.literal("§bTeleport linked successfully! ID: " + id), true);
                    // Removing the key makes the next teleport click start a new pair instead of
                    // joining this one.
                    tag.remove("SavedTeleportId");
                    stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
                }
            } else {
                // No saved id means this is the first click: this block gets a new id and the tool
                // keeps it for the destination.
                String newId = UUID.randomUUID().toString().substring(0, 8);
                if (level.getBlockEntity(pos) instanceof TeleportBlockEntity be) {
                    be.setLinkId(newId);
                    tag.putString("SavedTeleportId", newId);
                    stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
                    player.displayClientMessage(Component.literal("§bTeleport ID generated: " + newId + ". Now click the destination block."), true);
                }
            }
            return InteractionResult.CONSUME;
        }

        // --- ROTATOR / STOPPER ---
        if (state.is(CobblemonGymBlocks.ROTATOR_BLOCK.get()) || state.is(CobblemonGymBlocks.STOPPER_BLOCK.get())) {
            player.displayClientMessage(Component.literal("§eRotators are now automatic (Raycast). No linking required."), true);
            return InteractionResult.SUCCESS;
        }

        // PASS leaves clicks on any other block to the game's default handling.
        return InteractionResult.PASS;
    }
}
