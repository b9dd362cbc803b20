// Stand-in for Minecraft's ItemStack: one item that wears until it breaks.
package net.minecraft.world.item;

import java.util.function.*;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;

public class ItemStack {
    public final Item item;
    public int damage, count = 1;

    public ItemStack(Item item) { this.item = item; }
    public boolean is(String tag) { return item.tags().contains(tag); }
    public boolean isEmpty() { return count <= 0; }
    @Override public String toString() { return item.name(); }

    /**
     * Adds the full amount; Minecraft's Unbreaking and creative-mode checks are absent.
     */
    public void hurtAndBreak(int amount, ServerLevel level, Player player, Consumer<Item> onBroken) {
        damage += amount;
        if (damage >= item.maxDamage()) { count = 0; onBroken.accept(item); }
    }
}
