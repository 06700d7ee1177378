// Stand-in for the game's RenderType: a named layer, nothing is drawn.
package net.minecraft.client.renderer;

public class RenderType {
    private static final RenderType CUTOUT = new RenderType();

    public static RenderType cutout() { return CUTOUT; }
}
