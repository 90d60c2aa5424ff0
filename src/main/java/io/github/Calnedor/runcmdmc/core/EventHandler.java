package io.github.Calnedor.runcmdmc.core;

import io.github.Calnedor.runcmdmc.configuration.ConfigHandler;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

/**
 * Registered in init, after preInit has filled the config lists this reads on each event.
 */
public class EventHandler
{
   @SubscribeEvent
   public void playerJoinEvent(PlayerEvent.PlayerLoggedInEvent event)
   {
      // The joining player is already counted, so a count of 1 means the server was empty
      if(event.player.func_184102_h().func_71233_x() == 1)
      {
         MinecraftServer server = event.player.func_184102_h();
         for(String cmd : ConfigHandler.commandsToRunOnFirstPlayerJoinServer)
         {
            // Skipping empty lines makes the default list a no-op.
            if(!cmd.isEmpty())
            {
               server.field_71321_q.func_71556_a(server, cmd);
            }
         }
      }
   }

   @SubscribeEvent
   public void playerLeaveEvent(PlayerEvent.PlayerLoggedOutEvent event)
   {
      // The leaving player is still counted, so a count of 1 means the server becomes empty
      if(event.player.func_184102_h().func_71233_x() == 1)
      {
         MinecraftServer server = event.player.func_184102_h();
         for(String cmd : ConfigHandler.commandsToRunOnLastPlayerLeaveServer)
         {
            if(!cmd.isEmpty())
            {
               server.field_71321_q.func_71556_a(server, cmd);
            }
         }
      }
   }
}
