// Stand-in for Minecraft's Stats.
package net.minecraft.stats;

import net.minecraft.world.item.*;

public class Stats {
    public static final StatType ITEM_BROKEN = new StatType();

    public static class StatType {
        /**
         * Gives the item's name, not a Stat object.
         */
        public String get(Item item) { return item.name(); }
    }
}
