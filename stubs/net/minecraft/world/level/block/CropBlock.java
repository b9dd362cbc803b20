// Stand-in for Minecraft's CropBlock.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.world.level.block.state.*;

/**
 * No growth on random ticks, unlike Minecraft's crops, which age on them.
 */
public class CropBlock extends Block {
    public static final BlockState.Property<Integer> AGE = new BlockState.Property<>();
    final BlockState.Property<Integer> age;
    final int maxAge;

    public CropBlock(String name) { this(name, AGE, 7); }
    public CropBlock(String name, BlockState.Property<Integer> age, int maxAge) { super(name, null); this.age = age; this.maxAge = maxAge; }
    @Override public BlockState defaultBlockState() { return getStateForAge(0); }
    public boolean isMaxAge(BlockState state) { return state.getValue(age) >= maxAge; }
    public BlockState getStateForAge(int value) { return new BlockState(this, Map.of(age, value)); }
}
