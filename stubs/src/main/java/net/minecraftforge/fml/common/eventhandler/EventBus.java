// Stand-in for Forge's EventBus: calls each registered object's public @SubscribeEvent methods
// whose one parameter the posted event is an instance of.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {

    private final Map<Object, List<Method>> listeners = new LinkedHashMap<Object, List<Method>>();

    public void register(Object target) {
        if (listeners.containsKey(target)) return;
        List<Method> handlers = new ArrayList<Method>();
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                method.setAccessible(true);
                handlers.add(method);
            }
        }
        listeners.put(target, handlers);
    }

    public void unregister(Object target) {
        listeners.remove(target);
    }

    public boolean post(Event event) {
        // A copy, so a handler may unregister itself while the bus posts.
        for (Map.Entry<Object, List<Method>> listener : new ArrayList<Map.Entry<Object, List<Method>>>(listeners.entrySet())) {
            // Handlers run in registration order and keep running after one cancels the event,
            // whereas Forge orders them by priority and skips canceled events unless a handler
            // asks to receive them.
            for (Method method : listener.getValue()) {
                if (!method.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    method.invoke(listener.getKey(), event);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return event.isCanceled();
    }
}
