/*
 * Wraps an AWT Checkbox so that every item event becomes a JoltInputEvent carrying the field name,
 * the occurrence index, and trueValue or falseValue according to the box's current state. The
 * event is stored as joltInputEvent and then delivered to each registered listener in registration
 * order.
 */
package bea.jolt.beans.awt;

import bea.jolt.beans.JoltInputEvent;
import bea.jolt.beans.JoltInputListener;

import java.awt.Checkbox;
import java.util.Vector;

/**
 * A Checkbox bound to a Jolt field: each toggle is reported to the JoltInputListeners with
 * trueValue when checked and falseValue when not.
 */
public class JoltCheckbox extends Checkbox {

    private String joltFieldName;

    private int occurrenceIndex;

    private String trueValue;

    private String falseValue;

    /**
     * The last event built; null until the first toggle.
     */
    private JoltInputEvent joltInputEvent;

    private final Vector<JoltInputListener> listeners = new Vector<>();

    public JoltCheckbox() {
	// Reads getState rather than the event's own state, so the value follows the box as it is when
	// the listener runs; an unset true or false value is reported as null.
	addItemListener(e -> dataChanged(getState() ? trueValue : falseValue));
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

    public String getTrueValue() {
	return trueValue;
    }

    public void setTrueValue(String trueValue) {
	this.trueValue = trueValue;
    }

    public String getFalseValue() {
	return falseValue;
    }

    public void setFalseValue(String falseValue) {
	this.falseValue = falseValue;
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
	// Iterates a copy, so a listener that adds or removes listeners during delivery does not
	// disturb this loop.
	for (JoltInputListener listener : new Vector<>(listeners))
	    listener.dataChanged(joltInputEvent);
    }
}
