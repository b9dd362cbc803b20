// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;

public record Item(String name, int maxDamage, Set<String> tags) {}
