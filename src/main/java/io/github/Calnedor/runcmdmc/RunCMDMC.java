/*
 * Entry point of a server-only Forge mod that runs configured commands when the server becomes
 * empty or occupied. Forge calls preInit, then init, then serverStarted. preInit stores the logger
 * and loads the settings. init logs through that logger and registers the join/leave listener, so
 * it depends on preInit having run. serverStarted can run the "last leave" list once at startup.
 */
package io.github.Calnedor.runcmdmc;

import io.github.Calnedor.runcmdmc.configuration.ConfigHandler;
import io.github.Calnedor.runcmdmc.core.EventHandler;
import io.github.Calnedor.runcmdmc.lib.ModInfo;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;

import org.apache.logging.log4j.Logger;

/**
 * The "*" for remote versions lets clients connect whether or not they have this mod.
 */
@Mod(modid = ModInfo.MOD_ID, name = ModInfo.MOD_NAME, version = ModInfo.MOD_VERSION,
        serverSideOnly = true, acceptableRemoteVersions = "*", acceptedMinecraftVersions = "[1.12.2]")
public class RunCMDMC
{
   @Mod.Instance(value = ModInfo.MOD_ID)
   public static RunCMDMC INSTANCE;

   public Logger logger;

   @Mod.EventHandler
   public void preInit(FMLPreInitializationEvent event)
   {
      event.getModLog().info("Pre-Init");

      // init uses this field, so it must be set here before init runs.
      this.logger = event.getModLog();

      ConfigHandler.loadConfig(event);

      this.logger.info("Pre-Init Complete");
   }

   @Mod.EventHandler
   public void init(FMLInitializationEvent event)
   {
      this.logger.info("Init");

      MinecraftForge.EVENT_BUS.register(new EventHandler());

      this.logger.info("Init Complete");
   }

   @Mod.EventHandler
   public void serverStarted(FMLServerStartedEvent event)
   {
      // The server starts empty, so the "last leave" commands are run once on start if enabled
      if(ConfigHandler.shouldRunEmptyCommandOnServerStart)
      {
         MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
         for(String cmd : ConfigHandler.commandsToRunOnLastPlayerLeaveServer)
         {
            // The default list is a single empty string, so skipping empty entries means an
            // unedited config runs nothing.
            if(!cmd.isEmpty())
            {
               server.field_71321_q.func_71556_a(server, cmd);
            }
         }
      }
   }
}
