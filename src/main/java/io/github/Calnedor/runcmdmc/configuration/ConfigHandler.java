/*
 * Reads three settings from the mod's suggested Forge config file into public static fields that
 * the rest of the mod reads. Those fields are null until loadConfig runs during pre-init.
 * loadConfig opens the file, loads it, and reads each key from the "General" category. A missing
 * key is filled with its default and description. The file is then saved.
 */
package io.github.Calnedor.runcmdmc.configuration;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ConfigHandler
{
   private static Configuration config;

   public static String[] commandsToRunOnLastPlayerLeaveServer;
   public static String[] commandsToRunOnFirstPlayerJoinServer;
   public static boolean shouldRunEmptyCommandOnServerStart;

   /**
    * This default holds one empty string rather than being empty. Callers skip empty entries, so
    * the default runs no commands.
    */
   public static final String[] commandsToRunOnLastPlayerLeaveServerDefault = new String[]{""};
   public static final String[] commandsToRunOnFirstPlayerJoinServerDefault = new String[]{""};
   public static final boolean shouldRunEmptyCommandOnServerStartDefault = true;

   public static void loadConfig(FMLPreInitializationEvent event)
   {
      config = new Configuration(event.getSuggestedConfigurationFile());
      config.load();

      commandsToRunOnLastPlayerLeaveServer = config.getStringList("Commands to run on last leave", "General", commandsToRunOnLastPlayerLeaveServerDefault, "List of commands to run when the last player has disconnected from the server. Each line is a separate command");
      commandsToRunOnFirstPlayerJoinServer = config.getStringList("Commands to run on first join", "General", commandsToRunOnFirstPlayerJoinServerDefault, "List of commands to run when the server is no longer empty. Each line is a separate command");
      shouldRunEmptyCommandOnServerStart = config.getBoolean("Should run empty commands on start", "General", shouldRunEmptyCommandOnServerStartDefault, "Should the commands in the last leave field run when the server starts?");

      // Saving right after reading writes any missing keys, with their defaults, back to the file.
      saveConfig();
   }

   public static void saveConfig()
   {
      // config stays null until loadConfig has run, so an earlier call does nothing.
      if (config != null)
      {
         config.save();
      }
   }
}
