/*
 * Holds the mod id passed to @Mod and a display name.
 */
package mc.gmricker.collectall;

public class Constants {

    public static final String MOD_ID = "collectall";
    public static final String MOD_NAME = "CollectAll";
}
