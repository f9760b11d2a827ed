/*
 * Wraps an AWT Choice so that every item event becomes a JoltInputEvent with the field name, the
 * occurrence index and the selected entry's text. The event is stored as joltInputEvent and
 * delivered to each listener. getItems and setItems expose the entries as an array property.
 */
package bea.jolt.beans.awt;

import bea.jolt.beans.JoltInputEvent;
import bea.jolt.beans.JoltInputListener;

import java.awt.Choice;
import java.util.Vector;

/**
 * A Choice bound to a Jolt field: the item the user selects is reported to the
 * JoltInputListeners.
 */
public class JoltChoice extends Choice {

    private String joltFieldName;

    private int occurrenceIndex;

    private JoltInputEvent joltInputEvent;

    private final Vector<JoltInputListener> listeners = new Vector<>();

    public JoltChoice() {
	// Reports getSelectedItem rather than the event's item, so the value is whichever entry is
	// selected when the event is processed.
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
     * An empty choice gives an empty array.
     */
    public String[] getItems() {
	String[] items = new String[getItemCount()];
	for (int i = 0; i < items.length; i++)
	    items[i] = getItem(i);
	return items;
    }

    /**
     * Replaces the entries shown.
     */
    public void setItems(String[] items) {
	// Clearing first makes the entries exactly the given array, in its order.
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
	// A copy is iterated, so listeners may add or remove listeners while being told.
	for (JoltInputListener listener : new Vector<>(listeners))
	    listener.dataChanged(joltInputEvent);
    }
}
