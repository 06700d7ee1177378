package com.obreto.gymblocks;

import com.obreto.gymblocks.example.GymBlocksExample;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.registries.DeferredBlock;

/** Loads the mod once per test run, as the registers are static, and builds small worlds. */
final class GymWorld {
    static final ModContainer MOD = GymBlocksExample.load();

    static BlockPos place(Level level, DeferredBlock<?> block, int x, int y, int z) {
        return place(level, block.get().defaultBlockState(), x, y, z);
    }

    static BlockPos place(Level level, BlockState state, int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        level.setBlock(pos, state, 3);
        return pos;
    }

    static ServerPlayer playerOn(Level level, BlockPos pos) {
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5);
        return player;
    }

    static ItemStack tool() { return new ItemStack(CobblemonGymBlocks.CONFIGURATION_TOOL.get()); }

    static InteractionResult use(Player player, ItemStack stack, BlockPos pos) {
        return stack.getItem().useOn(new UseOnContext(player, stack, pos));
    }

    static String said(Player player) { return player.lastMessage.getString(); }
}
