// Stand-in for Forge's Configuration: a key is a comment, "Category.Name {", a value a line, then "}".
package net.minecraftforge.common.config;

import java.io.*;
import java.nio.file.*;
import java.util.*;

public class Configuration
{
   private final Path path;
   private final List<String> lines = new ArrayList<>();

   public Configuration(File file)
   {
      path = file.toPath();
   }

   public void load()
   {
      try
      {
         if(Files.exists(path))
         {
            lines.addAll(Files.readAllLines(path));
         }
      }
      catch(IOException e)
      {
         throw new UncheckedIOException(e);
      }
   }

   public String[] getStringList(String name, String category, String[] defaults, String comment)
   {
      // Unlike Forge, which nests keys in category blocks and writes lists as S:name < >, this
      // stub keeps flat lines.
      String key = category + "." + name + " {";
      if(!lines.contains(key))
      {
         lines.add("# " + comment);
         lines.add(key);
         lines.addAll(Arrays.asList(defaults));
         lines.add("}");
      }
      int start = lines.indexOf(key) + 1, end = start;
      while(end < lines.size() && !lines.get(end).equals("}"))
      {
         end++;
      }
      return lines.subList(start, end).toArray(new String[0]);
   }

   public boolean getBoolean(String name, String category, boolean defaultValue, String comment)
   {
      return Boolean.parseBoolean(String.join("", getStringList(name, category, new String[]{"" + defaultValue}, comment)).trim());
   }

   public void save()
   {
      try
      {
         Files.createDirectories(path.getParent());
         Files.write(path, lines);
      }
      catch(IOException e)
      {
         throw new UncheckedIOException(e);
      }
   }
}
