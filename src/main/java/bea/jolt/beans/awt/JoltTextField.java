package bea.jolt.beans.awt;

import bea.jolt.beans.JoltInputEvent;
import bea.jolt.beans.JoltInputListener;
import bea.jolt.beans.JoltOutputEvent;

import java.awt.TextField;
import java.util.Vector;

/**
 * A TextField bound to a Jolt field: edits of its text are reported to the JoltInputListeners, and
 * serviceReturned shows the field's occurrence from a service's output.
 */
public class JoltTextField extends TextField {

    private String joltFieldName;

    private int occurrenceIndex;

    private JoltInputEvent joltInputEvent;

    private final Vector<JoltInputListener> listeners = new Vector<>();

    public JoltTextField() {
	addTextListener(e -> dataChanged(getText()));
    }

    public String getJoltFieldName() {
	return joltFieldName;
    }

    public void setJoltFieldName(String joltFieldName) {
	this.joltFieldName = joltFieldName;
    }

    public int getOccurrenceIndex() {
	return occurrenceIndex;
    }

    public void setOccurrenceIndex(int occurrenceIndex) {
	this.occurrenceIndex = occurrenceIndex;
    }

    public JoltInputEvent getJoltInputEvent() {
	return joltInputEvent;
    }

    public void addJoltInputListener(JoltInputListener listener) {
	listeners.addElement(listener);
    }

    public void removeJoltInputListener(JoltInputListener listener) {
	listeners.removeElement(listener);
    }

    private void dataChanged(String value) {
	joltInputEvent = new JoltInputEvent(this, joltFieldName, occurrenceIndex, value);
	for (JoltInputListener listener : new Vector<>(listeners))
	    listener.dataChanged(joltInputEvent);
    }

    /**
     * Shows the occurrence at occurrenceIndex of the joltFieldName field; the text stays as it was
     * when the output lacks it.
     */
    public void serviceReturned(JoltOutputEvent event) {
	String value = event.getValue(joltFieldName, occurrenceIndex);
	if (value != null)
	    setText(value);
    }
}
