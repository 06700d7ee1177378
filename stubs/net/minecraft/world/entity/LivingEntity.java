// Stand-in for the game's LivingEntity: jumping posts the jump event and nothing more.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
    protected LivingEntity(Level level) { super(level); }

    public void jumpFromGround() { NeoForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this)); }
}
