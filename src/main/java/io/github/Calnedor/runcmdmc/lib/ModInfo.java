/*
 * Id, name and version strings read by the @Mod annotation on the main class.
 */
package io.github.Calnedor.runcmdmc.lib;

public class ModInfo
{
   public static final String MOD_ID = "runcmdmc";
   public static final String CHANNEL = "runcmdmc";
   public static final String MOD_NAME = "Run CMD MC";
   public static final String MOD_VERSION = "version";
}
