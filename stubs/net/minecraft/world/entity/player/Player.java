// Stand-in for the game's Player (and LivingEntity's jump).
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Player extends Entity {
    public Component lastMessage;

    protected Player(Level level) { super(level); }

    public void displayClientMessage(Component message, boolean actionBar) {
        lastMessage = message;
        System.out.println(message.getString());
    }

    public void closeContainer() {}

    /**
     * Adds no upward speed, unlike the game's jump.
     */
    public void jumpFromGround() { NeoForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this)); }

    /**
     * Applies velocity without gravity or collision, unlike the game's tick.
     */
    public void tick() {
        Vec3 p = position(), v = getDeltaMovement();
        setPos(p.x + v.x, p.y + v.y, p.z + v.z);
        setDeltaMovement(Vec3.ZERO);
        BlockPos on = getOnPos();
        BlockState state = level().getBlockState(on);
        state.getBlock().stepOn(level(), on, state, this);
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }
}
