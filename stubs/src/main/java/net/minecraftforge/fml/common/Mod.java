// Stand-in for Forge's @Mod annotations, which the stand-in server reads.
package net.minecraftforge.fml.common;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Retention;

@Retention(RUNTIME)
public @interface Mod
{
   String modid();
   /**
    * Unlike Forge, these elements have no default values.
    */
   String name();
   String version();
   boolean serverSideOnly();
   String acceptableRemoteVersions();
   String acceptedMinecraftVersions();

   @Retention(RUNTIME)
   @interface Instance
   {
      String value();
   }

   @Retention(RUNTIME)
   @interface EventHandler
   {
   }
}
