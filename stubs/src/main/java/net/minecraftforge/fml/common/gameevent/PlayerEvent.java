// Stand-in for Forge's player log-in and log-out events.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.server.MinecraftServer;

public class PlayerEvent
{
   public MinecraftServer.Player player;

   public static class PlayerLoggedInEvent extends PlayerEvent
   {
   }

   public static class PlayerLoggedOutEvent extends PlayerEvent
   {
   }
}
