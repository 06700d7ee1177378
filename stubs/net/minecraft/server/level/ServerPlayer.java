// Stand-in for the game's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();

    public ServerPlayer(Level level) { super(level); }

    public class ServerGamePacketListenerImpl {
        /**
         * Moves and turns only; the game also sends the client a packet.
         */
        public void teleport(double x, double y, double z, float yRot, float xRot) {
            teleportTo(x, y, z);
            setYRot(yRot);
            setXRot(xRot);
        }
    }
}
