// Example, not part of the mod: plays NeoForge's and the game's part to fell a tree, and prints the result.
package example;

import java.util.*;

import mc.gmricker.collectall.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.level.*;
import net.neoforged.neoforge.event.tick.*;

public class Example {
    public static void main(String[] args) {
        new Collectall(BusBuilder.builder().build(), new ModContainer());

        ServerLevel level = new ServerLevel();
        level.setBlockAndUpdate(new BlockPos(0, 0, 0), Blocks.DIRT.defaultBlockState());
        BlockPos.betweenClosedStream(-2, 4, -2, 2, 6, 2).forEach(p -> level.setBlockAndUpdate(p, Blocks.OAK_LEAVES.defaultBlockState()));
        for (int y = 1; y <= 5; y++) level.setBlockAndUpdate(new BlockPos(0, y, 0), Blocks.OAK_LOG.defaultBlockState());

        ServerPlayer player = new ServerPlayer(new ItemStack(new Item("axe", 250, Set.of(ItemTags.AXES))));
        player.crouching = true;
        BlockPos base = new BlockPos(0, 1, 0);
        NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, base, level.getBlockState(base), player));
        level.destroyBlock(base, true, player);
        System.out.println("Drops: " + level.drops + ", axe wear: " + player.getMainHandItem().damage);

        for (int tick = 0; tick < 100; tick++) NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(level));
        System.out.println("Leaves left after 100 ticks: " + count(level, BlockTags.LEAVES));
    }

    static long count(ServerLevel level, String tag) { return BlockPos.betweenClosedStream(-2, 0, -2, 2, 6, 2).filter(p -> level.getBlockState(p).is(tag)).count(); }
}
