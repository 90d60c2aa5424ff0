// Stand-in for the Minecraft server: loads a mod as Forge would, then reads the console.
package net.minecraft.server;

import java.io.File;
import java.lang.reflect.Field;
import java.util.*;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class MinecraftServer
{
   public interface CommandManager
   {
      void func_71556_a(MinecraftServer sender, String command);
   }

   public interface Player
   {
      MinecraftServer func_184102_h();
   }

   public CommandManager field_71321_q = (sender, command) -> System.out.println(command);
   private final Set<String> players = new HashSet<>();

   public int func_71233_x()
   {
      return players.size();
   }

   // Takes join NAME or leave NAME; a leaving player is counted until the event is posted.
   public void runConsoleLine(String line)
   {
      String name = line.substring(line.indexOf(' ') + 1);
      if(line.startsWith("join ") && players.add(name))
      {
         post(new PlayerEvent.PlayerLoggedInEvent());
      }
      else if(line.startsWith("leave ") && players.contains(name))
      {
         post(new PlayerEvent.PlayerLoggedOutEvent());
         players.remove(name);
      }
   }

   private void post(PlayerEvent event)
   {
      event.player = () -> this;
      MinecraftForge.EVENT_BUS.post(event);
   }

   // Starts with the mod: makes it, sets its @Mod.Instance and calls its @Mod.EventHandler methods.
   public void load(String modClassName, File configDir) throws ReflectiveOperationException
   {
      FMLCommonHandler.server = this;
      Class<?> modClass = Class.forName(modClassName);
      Object mod = modClass.newInstance();
      for(Field field : modClass.getFields())
      {
         if(field.isAnnotationPresent(Mod.Instance.class))
         {
            field.set(null, mod);
         }
      }
      // Forge also sends construction, post-init and server-starting events around these, which
      // this stub skips.
      for(Object event : new Object[]{new FMLPreInitializationEvent(modClass.getAnnotation(Mod.class).modid(), configDir), new FMLInitializationEvent(), new FMLServerStartedEvent()})
      {
         MinecraftForge.EventBus.call(mod, Mod.EventHandler.class, event);
      }
   }

   public static void main(String[] args) throws ReflectiveOperationException
   {
      System.setProperty("log4j2.level", "INFO");
      MinecraftServer server = new MinecraftServer();
      server.load(args[0], new File("config"));
      Scanner in = new Scanner(System.in);
      for(String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); )
      {
         server.runConsoleLine(line);
      }
   }
}
