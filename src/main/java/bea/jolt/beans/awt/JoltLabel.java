package bea.jolt.beans.awt;

import bea.jolt.beans.JoltOutputEvent;

import java.awt.Label;

/**
 * A Label bound to a Jolt field: serviceReturned shows the field's occurrence from a service's
 * output.
 */
public class JoltLabel extends Label {

    private String joltFieldName;

    private int occurrenceIndex;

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
     * Shows the occurrence at occurrenceIndex of the joltFieldName field; the text stays as it was
     * when the output lacks it.
     */
    public void serviceReturned(JoltOutputEvent event) {
	String value = event.getValue(joltFieldName, occurrenceIndex);
	if (value != null)
	    setText(value);
    }
}
