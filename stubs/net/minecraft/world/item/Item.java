// Stand-in for the game's Item.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;

public class Item {
    public String descriptionId;

    public Item(Item.Properties properties) {}

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    public String getDescriptionId() { return descriptionId; }

    public static class Properties {
        /**
         * Ignores the size; the game's builder stores it.
         */
        public Properties stacksTo(int maxStackSize) { return this; }
    }
}
