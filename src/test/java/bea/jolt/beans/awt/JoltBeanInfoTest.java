/*
 * Checks, through java.beans introspection, what each of the five AWT beans tells a builder: its
 * properties, whether it has the JoltInput event set, which methods its BeanInfo describes, its
 * icon and its display names. Standard output is captured during introspection and must stay
 * empty. A second test shows generateMethodDescriptor passing on getMethod's
 * NoSuchMethodException.
 */
package bea.jolt.beans.awt;

import static org.junit.Assert.*;

import bea.jolt.beans.ElementEditor;
import bea.jolt.beans.utils.JoltBeanUtil;

import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import javax.swing.ImageIcon;
import org.junit.Test;

public class JoltBeanInfoTest {

    /**
     * The methods expected for beans that only report input; the next list is for output-only
     * beans and the third for beans doing both. They are compared as sets, so order does not
     * matter.
     */
    private static final List<String> INPUT_METHODS = List.of("getJoltInputEvent", "getOccurrenceIndex",
	"setOccurrenceIndex", "setJoltFieldName", "getJoltFieldName");

    private static final List<String> OUTPUT_METHODS = List.of("serviceReturned", "getOccurrenceIndex",
	"setOccurrenceIndex", "setJoltFieldName", "getJoltFieldName");

    private static final List<String> INPUT_OUTPUT_METHODS = List.of("serviceReturned", "getJoltInputEvent",
	"getOccurrenceIndex", "setOccurrenceIndex", "setJoltFieldName", "getJoltFieldName");

    @Test
    public void eachBeanDescribesItselfToABuilder() throws Exception {
	Object[][] beans = {
	    // bean, its own properties, has the JoltInput event set, its own methods
	    { JoltTextField.class, List.of("joltFieldName", "occurrenceIndex", "joltInputEvent"), true,
	      INPUT_OUTPUT_METHODS },
	    { JoltLabel.class, List.of("joltFieldName", "occurrenceIndex"), false, OUTPUT_METHODS },
	    { JoltChoice.class, List.of("joltFieldName", "occurrenceIndex", "items", "joltInputEvent"), true,
	      INPUT_METHODS },
	    { JoltCheckbox.class, List.of("joltFieldName", "occurrenceIndex", "falseValue", "trueValue",
					  "joltInputEvent"), true, INPUT_METHODS },
	    { JoltList.class, List.of("joltFieldName", "occurrenceIndex", "items", "joltInputEvent"), true,
	      INPUT_OUTPUT_METHODS },
	};
	String serviceReturned = ResourceBundle.getBundle("bea.jolt.beans.awt.JoltBeansResources")
	    .getString("AwtBeanInfoServiceReturned");
	PrintStream out = System.out;
	ByteArrayOutputStream printed = new ByteArrayOutputStream();
	// Clears cached BeanInfo so each BeanInfo class is introspected again while output is
	// captured; a cached result from an earlier test would print nothing and let the check pass
	// unnoticed.
	Introspector.flushCaches();
	System.setOut(new PrintStream(printed, true));
	try {
	    for (Object[] bean : beans) {
		Class<?> beanClass = (Class<?>) bean[0];
		BeanInfo info = Introspector.getBeanInfo(beanClass);
		String name = beanClass.getSimpleName();

		Map<String, PropertyDescriptor> properties = new HashMap<>();
		for (PropertyDescriptor pd : info.getPropertyDescriptors())
		    properties.put(pd.getName(), pd);
		// Presence only; the bean may have more properties than listed.
		for (Object property : (List<?>) bean[1])
		    assertTrue(name + " " + property, properties.containsKey(property));
		// font comes from the AWT superclass, so the BeanInfo must keep inherited properties.
		assertTrue(name + " keeps its parent's properties", properties.containsKey("font"));
		assertEquals("JoltFieldName", properties.get("joltFieldName").getDisplayName());
		assertEquals(ElementEditor.class, properties.get("joltFieldName").getPropertyEditorClass());
		// joltInputEvent has only a getter, so it must be read-only.
		if (properties.containsKey("joltInputEvent"))
		    assertNull(properties.get("joltInputEvent").getWriteMethod());

		boolean hasJoltInput = false;
		for (EventSetDescriptor esd : info.getEventSetDescriptors())
		    if (esd.getName().equals("JoltInput"))
			hasJoltInput = "Input data changed".equals(esd.getDisplayName());
		// A JoltInput set counts only with that display name; for the label, bean[2] is false, so
		// it must have no such set described that way.
		assertEquals(name, bean[2], hasJoltInput);

		// Keeps only descriptors tagged with a typeName value, as generateMethodDescriptor tags
		// them; their names must then equal the row's list exactly.
		Map<String, MethodDescriptor> methods = new HashMap<>();
		for (MethodDescriptor md : info.getMethodDescriptors())
		    if (md.getValue("typeName") != null)
			methods.put(md.getName(), md);
		assertEquals(name, Set.copyOf((List<?>) bean[3]), methods.keySet());
		if (methods.containsKey("serviceReturned"))
		    assertEquals(serviceReturned, methods.get("serviceReturned").getShortDescription());
		// Every bean must describe setOccurrenceIndex and getJoltFieldName; a missing one makes
		// get return null, and the test fails with a NullPointerException.
		assertEquals("int", methods.get("setOccurrenceIndex").getValue("typeName"));
		assertTrue(methods.get("setOccurrenceIndex").isPreferred());
		assertFalse(methods.get("getJoltFieldName").isPreferred());

		// The colour 16x16 icon must load at that size.
		ImageIcon icon = new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_16x16));
		assertEquals(16, icon.getIconWidth());
		assertEquals(16, icon.getIconHeight());
	    }
	    assertEquals("Jolt Label", Introspector.getBeanInfo(JoltLabel.class).getBeanDescriptor()
			 .getDisplayName());
	    assertEquals("Jolt Text Field", Introspector.getBeanInfo(JoltTextField.class)
			 .getBeanDescriptor().getDisplayName());
	} finally {
	    System.setOut(out);
	}
	// Anything the BeanInfo classes printed while being introspected fails the test.
	assertEquals("", printed.toString());
    }

    @Test(expected = NoSuchMethodException.class)
    public void generateMethodDescriptorRefusesAMethodTheClassLacks() throws Exception {
	// Null parameter types mean a no-argument method; JoltChoice has no serviceReturned, so
	// getMethod throws and the exception propagates.
	JoltBeanUtil.generateMethodDescriptor("serviceReturned", JoltChoice.class, null, null,
					      "Handle a service returned event", "JoltOutputEvent", true);
    }
}
