package com.obreto.gymblocks;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * The common config that the mod registers; no setting is read yet, so the spec holds none.
 */
public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * Registered as the COMMON config; the test checks for this same instance.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();
}
