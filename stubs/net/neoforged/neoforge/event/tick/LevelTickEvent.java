// Stand-in for NeoForge's LevelTickEvent.
package net.neoforged.neoforge.event.tick;

import net.minecraft.server.level.*;
import net.neoforged.bus.api.*;

public class LevelTickEvent {
    public static class Post extends Event {
        final ServerLevel level;

        public Post(ServerLevel level) { this.level = level; }
        public ServerLevel getLevel() { return level; }
    }
}
