/*
 * Mod entry point: the constructor registers the common config spec with the mod container, then
 * registers four event classes on the NeoForge game bus so their static subscriber methods receive
 * world events such as block breaks and level ticks.
 */
package mc.gmricker.collectall;

import mc.gmricker.collectall.event.HarvestEvent;
import mc.gmricker.collectall.event.HoeGrassEvent;
import mc.gmricker.collectall.event.OreEvent;
import mc.gmricker.collectall.event.TreeEvent;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;

@Mod(Constants.MOD_ID)
public class Collectall
{
    public Collectall(IEventBus modEventBus, ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        NeoForge.EVENT_BUS.register(OreEvent.class);
        NeoForge.EVENT_BUS.register(TreeEvent.class);
        NeoForge.EVENT_BUS.register(HarvestEvent.class);
        NeoForge.EVENT_BUS.register(HoeGrassEvent.class);
    }
}
