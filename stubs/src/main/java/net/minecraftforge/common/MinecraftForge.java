// Stand-in for Forge's MinecraftForge and its event bus.
package net.minecraftforge.common;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.*;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class MinecraftForge
{
   public static final EventBus EVENT_BUS = new EventBus();

   public static class EventBus
   {
      private final List<Object> listeners = new ArrayList<>();

      public void register(Object listener)
      {
         listeners.add(listener);
      }

      public void post(Object event)
      {
         // Listeners run in register order, with none of the priorities or cancelling that Forge's
         // bus has.
         listeners.forEach(listener -> call(listener, SubscribeEvent.class, event));
      }

      // Calls the target's methods that bear the annotation and take the event.
      public static void call(Object target, Class<? extends Annotation> annotation, Object event)
      {
         for(Method method : target.getClass().getMethods())
         {
            if(method.isAnnotationPresent(annotation) && method.getParameterTypes()[0].isInstance(event))
            {
               try
               {
                  method.invoke(target, event);
               }
               catch(ReflectiveOperationException e)
               {
                  throw new RuntimeException(e);
               }
            }
         }
      }
   }
}
