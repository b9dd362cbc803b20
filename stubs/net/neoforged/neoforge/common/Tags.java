// Stand-in for NeoForge's Tags; a tag is its name.
package net.neoforged.neoforge.common;

public class Tags {
    public static class Blocks {
        public static final String ORES = "c:ores";
    }
}
