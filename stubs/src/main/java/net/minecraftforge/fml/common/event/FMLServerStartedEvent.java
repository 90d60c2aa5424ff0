// Stand-in for Forge's server-started event.
package net.minecraftforge.fml.common.event;

public class FMLServerStartedEvent
{
}
