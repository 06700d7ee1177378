// Stand-in for the game's SoundEvents; sounds are plain names.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String ENDERMAN_TELEPORT = "entity.enderman.teleport";
    public static final String PISTON_EXTEND = "block.piston.extend";
    public static final String LEVER_CLICK = "block.lever.click";
    public static final String IRON_DOOR_OPEN = "block.iron_door.open";
    public static final String DISPENSER_FAIL = "block.dispenser.fail";
}
