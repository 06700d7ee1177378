// Stand-in for the game's BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;

public class BlockPlaceContext {
    private final Player player;

    public BlockPlaceContext(Player player) { this.player = player; }

    /**
     * A null player throws here, where the game's context gives NORTH.
     */
    public Direction getHorizontalDirection() { return Direction.fromYRot(player.getYRot()); }
}
