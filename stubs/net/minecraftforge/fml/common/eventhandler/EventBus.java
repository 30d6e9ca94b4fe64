// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object> targets = new ArrayList<Object>();
    private final List<Method> handlers = new ArrayList<Method>();

    /** Subscribes every @SubscribeEvent method of the object, by its one parameter type. */
    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1) {
                targets.add(target);
                handlers.add(method);
            }
        }
    }

    public List<Object> getListeners() { return targets; }

    /** Calls every handler that takes this event; true when the event ends cancelled. */
    public boolean post(Event event) {
        for (int i = 0; i < handlers.size(); i++) {
            if (!handlers.get(i).getParameterTypes()[0].isInstance(event)) continue;
            try {
                handlers.get(i).invoke(targets.get(i), event);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }
}
