package bea.jolt.beans.awt;

import bea.jolt.beans.JoltInputEvent;
import bea.jolt.beans.JoltInputListener;
import bea.jolt.beans.JoltOutputEvent;

import java.awt.List;
import java.util.Vector;

/**
 * A List bound to a Jolt field: the item the user selects is reported to the JoltInputListeners,
 * and serviceReturned shows every occurrence of the field from a service's output as the items.
 */
public class JoltList extends List {

    private String joltFieldName;

    private int occurrenceIndex;

    private JoltInputEvent joltInputEvent;

    private final Vector<JoltInputListener> listeners = new Vector<>();

    public JoltList() {
	addItemListener(e -> dataChanged(getSelectedItem()));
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

    /**
     * Replaces the entries shown.
     */
    public void setItems(String[] items) {
	removeAll();
	for (String item : items)
	    add(item);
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
     * Shows every occurrence of the joltFieldName field as the items; they stay as they were when
     * the output lacks the field.
     */
    public void serviceReturned(JoltOutputEvent event) {
	String[] occurrences = event.getOccurrences(joltFieldName);
	if (occurrences != null)
	    setItems(occurrences);
    }
}
