package bea.jolt.beans;

import java.beans.PropertyEditorSupport;

/**
 * Property editor of a bean's joltFieldName: the name is typed as text, even while the value is
 * still null, and written back as a quoted Java string.
 */
public class ElementEditor extends PropertyEditorSupport {

    public void setAsText(String text) {
	setValue(text);
    }

    public String getJavaInitializationString() {
	Object value = getValue();
	if (value == null)
	    return "null";
	return "\"" + value.toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
