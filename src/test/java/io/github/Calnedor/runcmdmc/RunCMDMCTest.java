/*
 * Drives the mod through MinecraftServer: setup writes a config of first-join and last-leave
 * commands, loads the mod, and records each command the server would run in a shared list. Tests
 * clear that list, fire server start, join/leave lines or pre-init, then check the list or
 * ConfigHandler's static fields.
 */
package io.github.Calnedor.runcmdmc;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import io.github.Calnedor.runcmdmc.configuration.ConfigHandler;

import java.io.File;
import java.nio.file.*;
import java.util.*;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.event.*;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class RunCMDMCTest
{
   @ClassRule
   public static TemporaryFolder folder = new TemporaryFolder();

   static List<String> ran = new ArrayList<>();
   static MinecraftServer server = new MinecraftServer();

   // The event bus is static, so the mod is loaded once.
   @BeforeClass
   public static void load() throws Exception
   {
      Files.write(folder.newFile("runcmdmc.cfg").toPath(), asList("General.Commands to run on last leave {", "say last", "", "say bye", "}",
            "General.Commands to run on first join {", "say first", "", "say hi", "}"));
      server.field_71321_q = (sender, command) -> ran.add(command);
      // Loading also fires server-started, so commands may be recorded here; each test clears the
      // list first.
      server.load(RunCMDMC.class.getName(), folder.getRoot());
   }

   static void preInit(File configDir)
   {
      RunCMDMC.INSTANCE.preInit(new FMLPreInitializationEvent("runcmdmc", configDir));
   }

   @Test
   public void serverStartRunsTheLastLeaveCommandsWhenEnabled()
   {
      ran.clear();
      RunCMDMC.INSTANCE.serverStarted(new FMLServerStartedEvent());
      ConfigHandler.shouldRunEmptyCommandOnServerStart = false;
      RunCMDMC.INSTANCE.serverStarted(new FMLServerStartedEvent());
      assertEquals(asList("say last", "say bye"), ran);
   }

   @Test
   public void onlyTheFirstJoinAndTheLastLeaveRunCommands()
   {
      ran.clear();
      // Joins post after adding and leaves post before removing, so the player counts at the four
      // events are 1, 2, 2 and 1.
      asList("join Alex", "join Sam", "leave Sam", "leave Alex").forEach(server::runConsoleLine);
      assertEquals(asList("say first", "say hi", "say last", "say bye"), ran);
   }

   @Test
   public void firstStartWritesTheKeysAndAnEditIsRead() throws Exception
   {
      File configDir = folder.newFolder();
      preInit(configDir);
      Path file = configDir.toPath().resolve("runcmdmc.cfg");
      String text = new String(Files.readAllBytes(file));
      assertTrue(text.matches("(# .+\nGeneral.[\\w ]+ \\{\n\n}\n){2}# .+\nGeneral.Should run empty commands on start \\{\ntrue\n}\n"));
      // Inserting after the key keeps the old empty default line, so the block holds say a, say b
      // and a blank, hence the trailing empty string below.
      Files.write(file, text.replace("join {\n", "join {\nsay a\nsay b\n").replace("true", "false").getBytes());
      preInit(configDir);
      assertArrayEquals(new String[]{"say a", "say b", ""}, ConfigHandler.commandsToRunOnFirstPlayerJoinServer);
      assertFalse(ConfigHandler.shouldRunEmptyCommandOnServerStart);
      // ConfigHandler's fields are static, so reloading the class's config keeps later tests on
      // the original commands.
      preInit(folder.getRoot());
   }
}
