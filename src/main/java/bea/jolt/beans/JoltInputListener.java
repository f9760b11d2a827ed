package bea.jolt.beans;

import java.util.EventListener;

/**
 * Told by the Jolt input beans each time the user changes their value.
 */
public interface JoltInputListener extends EventListener {

    void dataChanged(JoltInputEvent event);
}
