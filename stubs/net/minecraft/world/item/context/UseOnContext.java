// Stand-in for the game's UseOnContext.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UseOnContext {
    private final Player player;
    private final ItemStack stack;
    private final BlockPos pos;

    public UseOnContext(Player player, ItemStack stack, BlockPos pos) { this.player = player; this.stack = stack; this.pos = pos; }

    /**
     * The level is read from the player here, unlike the game's context, which stores its own
     * level.
     */
    public Level getLevel() { return player.level(); }
    public Player getPlayer() { return player; }
    public ItemStack getItemInHand() { return stack; }
    public BlockPos getClickedPos() { return pos; }
}
