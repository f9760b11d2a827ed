package bea.jolt.beans;

import java.util.EventObject;

/**
 * A change made by the user to an input bean: the bean's field name and occurrence index, with the
 * new value as a string.
 */
public class JoltInputEvent extends EventObject {

    private final String joltFieldName;

    private final int occurrenceIndex;

    private final String value;

    public JoltInputEvent(Object source, String joltFieldName, int occurrenceIndex, String value) {
	super(source);
	this.joltFieldName = joltFieldName;
	this.occurrenceIndex = occurrenceIndex;
	this.value = value;
    }

    public String getJoltFieldName() {
	return joltFieldName;
    }

    public int getOccurrenceIndex() {
	return occurrenceIndex;
    }

    public String getValue() {
	return value;
    }
}
