// Stand-in for NeoForge's LivingEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;

public class LivingEvent extends Event {
    private final Entity entity;

    public LivingEvent(Entity entity) { this.entity = entity; }

    /**
     * Typed as Entity here; NeoForge returns LivingEntity.
     */
    public Entity getEntity() { return entity; }

    public static class LivingJumpEvent extends LivingEvent {
        public LivingJumpEvent(Entity entity) { super(entity); }
    }
}
