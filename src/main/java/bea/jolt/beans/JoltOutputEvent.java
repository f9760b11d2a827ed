package bea.jolt.beans;

import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The output of a service: for each field name, its occurrences as strings.
 */
public class JoltOutputEvent extends EventObject {

    private final Map<String, List<String>> output;

    public JoltOutputEvent(Object source, Map<String, List<String>> output) {
	super(source);
	this.output = new HashMap<>(output);
    }

    /**
     * All occurrences of the field, or null when the output lacks it.
     */
    public String[] getOccurrences(String fieldName) {
	List<String> occurrences = output.get(fieldName);
	return occurrences == null ? null : occurrences.toArray(new String[0]);
    }

    /**
     * The occurrence at that index of the field, or null when the output lacks it.
     */
    public String getValue(String fieldName, int occurrenceIndex) {
	List<String> occurrences = output.get(fieldName);
	if (occurrences == null || occurrenceIndex < 0 || occurrenceIndex >= occurrences.size())
	    return null;
	return occurrences.get(occurrenceIndex);
    }
}
