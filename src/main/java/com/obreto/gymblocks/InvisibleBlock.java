package com.obreto.gymblocks;

import net.minecraft.world.level.block.Block;

/**
 * A solid wall that players cannot see: its blank texture is drawn through the cutout layer.
 */
public class InvisibleBlock extends Block {
    /**
     * Adds nothing to Block; what it does comes from its properties and render layer.
     */
    public InvisibleBlock(Properties properties) {
        super(properties);
    }
}
