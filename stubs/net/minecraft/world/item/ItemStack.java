// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.network.chat.Component;

public final class ItemStack {
    private final Item item;
    private final Map<String, Object> components = new HashMap<>();

    public ItemStack(Item item) { this.item = item; }

    public Item getItem() { return item; }
    /**
     * Ignores any custom name, which the game's version would show first.
     */
    public Component getHoverName() { return Component.translatable(item.getDescriptionId()); }

    @SuppressWarnings("unchecked")
    public <T> T getOrDefault(String type, T fallback) { return components.containsKey(type) ? (T) components.get(type) : fallback; }

    @SuppressWarnings("unchecked")
    public <T> T set(String type, T value) { return (T) components.put(type, value); }
}
