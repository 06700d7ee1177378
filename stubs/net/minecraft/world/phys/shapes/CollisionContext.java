// Stand-in for the game's CollisionContext.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.Entity;

public interface CollisionContext {
    /**
     * The entity is ignored here. The game builds its context from the entity.
     */
    static CollisionContext of(Entity entity) { return new CollisionContext() {}; }
}
