// Stand-in for Forge's EventBus.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.*;

public class EventBus {
    final List<Object> targets = new ArrayList<>();
    public void register(Object target) { targets.add(target); }
    public boolean post(Event event) {
        for(Object target : targets) {
            for(Method m : target.getClass().getMethods()) {
                // Handlers keep being called after a cancel, but Forge skips those that don't set
                // receiveCanceled.
                if(!m.isAnnotationPresent(SubscribeEvent.class) || !m.getParameterTypes()[0].isInstance(event))continue;
                try {
                    m.invoke(target, event);
                }catch(ReflectiveOperationException ex) {
                    throw new IllegalStateException(ex);
                }
            }
        }
        return event.isCanceled();
    }
}
